/*
 * Each bind reads the menu bean's thumbnail and title and passes them to the image adapter and the
 * text view. A new menuBean sets bit 0x1 and a new listener sets bit 0x2, but only 0x1 and the
 * invalidate bit 0x4 are in the 0x5 mask that writes views. The row's click listener is attached
 * once, under bit 0x4. On a click, onItemClick reads the listener and bean fields at that moment.
 */
package app.databinding;

import app.listener.PositionClickListener;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.main.model.SecondMenuBean;

/**
 * Binds a menu entry's thumbnail and title and forwards a click on the row, together with the
 * entry, to the listener.
 */
public class SecondMenuItemBinding2 extends SecondMenuBinding3 implements PositionClickListener.ItemClickListener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Built in the constructor as a PositionClickListener that wraps this binding with id 1, and
     * set on the root layout in executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback21;

    public SecondMenuItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SecondMenuItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new app.listener.PositionClickListener(this, 1);
        // mCallback21 is assigned before invalidateAll, so it already exists when the rebind
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 swaps the bean and sets bit 0x1, which reloads the image and title.
        if (15 == variableId) {
            this.menuBean = (SecondMenuBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (12 == variableId) {
            this.listener = (ui.servicemenu.MostUsedAdapter.OnMostUsedClickListener) variable;
            synchronized(this) {
                // Changing the listener (0x2) rewrites no view, because onItemClick reads
                // listener at click time.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuBeanThumbnail = null;
        java.lang.String menuBeanTitle = null;
        SecondMenuBean menuBean = this.menuBean;

        // Mask 0x5 is the bean bit plus the invalidate bit. A null bean passes a null thumbnail
        // and title.
        if ((dirtyFlags & 0x5L) != 0) {

                if (menuBean != null) {
                    // read menuBean.thumbnail
                    menuBeanThumbnail = menuBean.getThumbnail();
                    // read menuBean.title
                    menuBeanTitle = menuBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The error drawable is resolved from the image view's context on every such bind and
            // handed to loadImageUrl with the URL.
            app.binding.BindingAdapters.loadImageUrl(this.imageView, menuBeanThumbnail, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.error));
            TextViewBindingAdapter.setText(this.titleText, menuBeanTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Guarded by 0x4 alone, so the listener is attached during the full bind and not again
            // when the bean changes.
            this.rootLayout.setOnClickListener(mCallback21);
        }
    }
    // passes the bound menu item to the click listener
    @Override
    public final void onItemClick(int position, android.view.View clickedView) {
        // Both fields are read when the click happens, so a bean or listener swapped after binding
        // is still the one used.
        SecondMenuBean menuBean = this.menuBean;
        boolean listenerJavaLangObjectNull = false;
        ui.servicemenu.MostUsedAdapter.OnMostUsedClickListener listener = this.listener;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click is ignored. Otherwise the current bean is passed on, possibly
        // null.
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(menuBean);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuBean
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
