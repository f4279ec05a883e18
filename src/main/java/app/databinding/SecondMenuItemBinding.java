/*
 * Concrete binding for a clickable menu row that shows a SecondMenuBean's thumbnail in iconImage
 * and its title in mboundView2. The menu and the click handler arrive through setVariable, each
 * setting its own dirty bit and requesting a rebind. executeBindings refreshes the image and text
 * only when the menu bit or the initial listener bit is set. The root's listener mCallback3 is
 * built with this binding as its ItemClickListener, and onItemClick reads menu and selection at
 * click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class SecondMenuItemBinding extends MenuItemBinding implements app.listener.PositionClickListener.ItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by id; the root, icon and title come from the layout's
        // binding tags, giving a four-slot bindings array.
        sViewsWithIds.put(R.id.guideline4, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    // dirty flag: 0x1 menu, 0x2 selection, 0x4 listeners
    public  long mDirtyFlags = -1L;

    public SecondMenuItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SecondMenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4, which the 0x5 masks also accept, so the first pass
                // loads the menu data and attaches the click listener.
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
        if (15 == variableId) {
            this.menu = (com.dratavia.dolphin.ui.main.model.SecondMenuBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (12 == variableId) {
            // Example: setting only selection leaves 0x2; executeBindings then finds 0x2 & 0x5 and
            // 0x2 & 0x4 both zero and touches no view, and the new handler is used at the next
            // click.
            this.selection = (ui.servicemenu.ServiceMenuAdapter.OnServiceMenuClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else {
            // Any other id does not belong to this layout and yields false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuThumbnail = null;
        com.dratavia.dolphin.ui.main.model.SecondMenuBean menu = this.menu;
        java.lang.String menuTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (menu != null) {
                    // read Menu.thumbnail
                    menuThumbnail = menu.getThumbnail();
                    // read Menu.title
                    menuTitle = menu.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The thumbnail URL and an error drawable go to the app's loadImageUrl adapter; a null
            // menu passes a null URL and null title text.
            app.binding.BindingAdapters.loadImageUrl(this.iconImage, menuThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.error));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on the 0x4 pass, so the same listener instance stays attached afterwards.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // menu
        com.dratavia.dolphin.ui.main.model.SecondMenuBean menu = this.menu;
        // selection
        ui.servicemenu.ServiceMenuAdapter.OnServiceMenuClickListener selection = this.selection;
        // selection != null
        boolean selectionJavaLangObjectNull = false;



        // With no selection set, the click is ignored; menu is passed as it is and may be null.
        selectionJavaLangObjectNull = (selection) != (null);
        if (selectionJavaLangObjectNull) {



            selection.onItemClick(menu);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
