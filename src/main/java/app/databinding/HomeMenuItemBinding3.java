/*
 * Binds a home-menu entry to a row. The entry's thumbnail URL is loaded into iconView, with an
 * error drawable as fallback, and its title goes into titleView. A click anywhere on the root
 * layout is passed to the menu click listener together with the bound entry. Two variables feed
 * the row: the entry (id 15, bit 0x1) and the listener (id 12, bit 0x2); bit 0x4 marks a full
 * rebind. The click handler reads both fields at click time, so changing the listener needs no
 * view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.main.model.HomePageBean;

import app.binding.BindingAdapters;
import app.department.adapter.HomeMenuAdapter;
import app.listener.PositionClickListener;

public class HomeMenuItemBinding3 extends HomeMenuBinding6 implements PositionClickListener.ItemClickListener{

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // Only the guideline has no binding tag, so it alone is placed by id, in slot 3.
        idIndexMap.put(R.id.guideline4, 3);
    }
    /**
     * Starts as all ones so the first pass runs every branch, including the one that attaches the
     * click listener.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    /**
     * Created once in the constructor from this binding and the id 1, and attached to the root
     * layout by the first full pass.
     */
    @Nullable
    public final View.OnClickListener clickListener;


    public HomeMenuItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }

    private HomeMenuItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[3], (ImageView) bindings[1]);

        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);

        setRootTag(root);
        // Must be assigned before invalidateAll, because the pass that call requests attaches it
        // to the root layout.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Copies the current entry and listener into locals, so a concurrent setVariable cannot swap
     * them mid-call. With no listener the click is dropped; a null entry is still passed on.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // homeMenu
        HomePageBean.HomeMenuBean homeMenu = mHomeMenu;
        // menuItem
        HomeMenuAdapter.MenuClickListener menuItem = mMenuItem;
        // menuItem != null
        boolean menuItemJavaLangObjectNull = false;



        menuItemJavaLangObjectNull = ((menuItem) != (null));
        if (menuItemJavaLangObjectNull) {


            menuItem.onItemClick(homeMenu);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePageBean.HomeMenuBean homeMenu = mHomeMenu;
        String titleView = null;
        String homeMenuThumbnail = null;

        // 0x5 is the entry bit plus the full-rebind bit, so a change of listener alone (0x2)
        // leaves the row as it is. A null entry leaves thumbnail and title null: the loader gets a
        // null URL and the title is cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (homeMenu != null) {
                    // read homeMenu.thumbnail
                    homeMenuThumbnail = homeMenu.getThumbnail();
                    // read homeMenu.title
                    titleView = homeMenu.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The fallback drawable is resolved from the icon view's own context on every pass
            // that reaches this line.
            BindingAdapters.loadImageUrl(this.iconView, homeMenuThumbnail, AppCompatResources.getDrawable(iconView.getContext(), R.drawable.error));
            TextViewBindingAdapter.setText(this.titleView, titleView);
        }
        // Only a full rebind attaches the listener. The listener object never changes, so
        // attaching it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted variable sets its own dirty bit, notifies observers of the same id and
        // requests a rebind. An unknown id returns false.
        if (15 == variableId) {
            this.mHomeMenu = (HomePageBean.HomeMenuBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (12 == variableId) {
            this.mMenuItem = (HomeMenuAdapter.MenuClickListener) variable;
            synchronized(this) {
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
}
