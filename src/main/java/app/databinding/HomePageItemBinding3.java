/*
 * Binds one home page entry, loading its thumbnail into iconView and its title into titleText.
 * setVariable stores the entry under id 15, sets bit 0x1 and requests a rebind; executeBindings
 * snapshots and clears dirtyFlags, then reads both fields with null checks. The entry is a plain
 * object that is not observed, so later changes to its fields appear only after another
 * setVariable or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.rg.R;
import app.binding.BindingAdapters;

@SuppressWarnings({"unchecked","deprecation"})
public class HomePageItemBinding3 extends ItemHomePageBinding 
 {
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Slots 3 and 4 are found by view id.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.line, 3);
        sViewIds.put(R.id.rv, 4);
    }
    
    
    // 0x1 marks a new entry and 0x2 a full invalidation.
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;
    
    
    public HomePageItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
        
    }
    
    private HomePageItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No observable slots, because the entry is read once per bind.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
        
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            // A value of another type fails the cast; null is accepted and binds a null URL and
            // title.
            this.homePage = (com.dratavia.dolphin.ui.main.model.HomePageBean) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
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
            // Snapshot and clear under the lock so bits set during binding are kept.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String homePageThumbnail = null;
        com.dratavia.dolphin.ui.main.model.HomePageBean HomePage = this.homePage;
        java.lang.String homePageTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read HomePage.thumbnail
                homePageThumbnail = ((HomePage != null) ? (HomePage.getThumbnail()) : (null));
                // read HomePage.title
                homePageTitle = ((HomePage != null) ? (HomePage.getTitle()) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The error drawable is resolved from the icon's own context on each bind and passed
            // as the third argument with the URL.
            BindingAdapters.loadImageUrl(this.iconView, homePageThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.error));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, homePageTitle);
        }
    }
}
