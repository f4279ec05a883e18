/*
 * Holds the views of a chart list layout: a circle statistics view, a RecyclerView, a TextView and
 * a plain View. It binds no data to any of them. The items list can be stored through setVariable
 * or setItems, but neither sets a dirty bit, and executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemInfoListBinding2 extends ChartListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every child view is found by layout id and fills slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view116, 1);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView184, 2);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv_edu, 3);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.csv, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemInfoListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemInfoListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratavia.dolphin.widget.CircleStatisticalView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, so hasPendingBindings stays true until the first
        // executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Id 8 stores the items with no dirty bit and no rebind; every other id returns false.
        if (8 == variableId) {
            this.items = (java.util.List<com.dratavia.dolphin.vo.ItemInfo>) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the items are not bound to any view, so no rebind is requested
    @Override
    public void setItems(@Nullable java.util.List<com.dratavia.dolphin.vo.ItemInfo> Items) {
        this.items = Items;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
