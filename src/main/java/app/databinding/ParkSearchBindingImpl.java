/*
 * Maps a search screen's views into the ImageListBinding2 fields but binds no data. setVariable
 * accepts id 32 only to cast it, bindImageItem ignores its argument, onFieldChange reports no
 * change, and executeBindings just clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.R;
import app.phonebook.viewmodel.SearchViewModel;

public class ParkSearchBindingImpl extends ImageListBinding2  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 hold the id-mapped views; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view139, 2);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.search_view, 3);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView74, 4);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_search, 5);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_park, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_company, 7);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView252, 8);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ParkSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ParkSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 only makes hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 32 returns true even though nothing is stored. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            // the variable is not used by this layout, only its type is checked
            SearchViewModel item = (SearchViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindImageItem(@Nullable SearchViewModel ImageItem) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
