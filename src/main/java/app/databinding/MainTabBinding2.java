/*
 * Binds a tab-and-pager screen layout that has no variables and no observed data. The constructor
 * only resolves the root, toolbar, tab strip, pager and search views by id and hands them to the
 * parent type. Invalidation and hasPendingBindings track a single dirty bit, and executeBindings
 * only clears it, since no view value depends on any input.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainTabBinding2 extends TabPagerBinding7 {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // Six views found by id fill slots 1 to 6; slot 0 is the tagged root, which gives the
        // seven slots passed to mapBindings.
        sViewIds = new android.util.SparseIntArray()
        ;
        sViewIds.put(com.luck.picture.lib.R.id.toolbar, 1);
        sViewIds.put(com.dratavia.dolphin.rg.R.id.view34, 2);
        sViewIds.put(com.dratavia.dolphin.rg.R.id.view_search, 3);
        sViewIds.put(com.dratavia.dolphin.rg.R.id.textView165, 4);
        sViewIds.put(com.dratavia.dolphin.rg.R.id.tab, 5);
        sViewIds.put(com.dratavia.dolphin.rg.R.id.viewPager, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MainTabBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private MainTabBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields, so onFieldChange never has a
        // registration to answer.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; it makes hasPendingBindings report true until the
                // next executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, the pass only resets the flag, and the views keep whatever state
        // the parent type or a caller gives them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
