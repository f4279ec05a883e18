/*
 * Fills three InfoItem widgets from a list of ItemInfo. setItems stores the list and marks it
 * dirty, and executeBindings reads the number and type of elements 0, 1 and 2 and pushes each pair
 * to one widget. A pending-change mask, guarded by the instance lock, links the setter,
 * invalidateAll and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.ItemInfo;
import com.dratavia.dolphin.widget.InfoItem;

import java.util.List;

public class ItemInfoListBinding extends InfoItemsBinding {

    /**
     * Slots 4 and 5 are only found by id; they receive no data.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view116, 4);
        sViewsWithIds.put(R.id.textView186, 5);
    }

    /**
     * Bit 0x1 marks a new list and 0x2 a full rebind. Either one redraws all three widgets.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemInfoListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root, three widgets, one view and one text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemInfoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (InfoItem) bindings[2]
            , (InfoItem) bindings[1]
            , (InfoItem) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[4]
            );
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only variable id 5, the item list, is accepted.
        if (5 == variableId) {
            setItems((List<ItemInfo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable List<ItemInfo> Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
        String itemsValue2Type = null;
        ItemInfo itemsValue2 = null;
        int itemsValue1Num = 0;
        int itemsValue2Num = 0;
        ItemInfo itemsValue1 = null;
        ItemInfo itemsValue0 = null;
        String itemsValue0Type = null;
        List<ItemInfo> items = this.items;
        int itemsValue0Num = 0;
        String itemsValue1Type = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A non-null list must hold at least three elements, or get throws
                // IndexOutOfBoundsException. A null list leaves every widget at number 0 and a
                // null type.
                if (items != null) {
                    // read items.get(2)
                    itemsValue2 = items.get(2);
                    // read items.get(0)
                    itemsValue0 = items.get(0);
                    // read items.get(1)
                    itemsValue1 = items.get(1);
                }


                // A null element only blanks its own widget, to 0 and null. The other two are
                // still filled.
                if (itemsValue2 != null) {
                    // read items.get(2).num
                    itemsValue2Num = itemsValue2.getNum();
                    // read items.get(2).type
                    itemsValue2Type = itemsValue2.getType();
                }


                if (itemsValue0 != null) {
                    // read items.get(0).num
                    itemsValue0Num = itemsValue0.getNum();
                    // read items.get(0).type
                    itemsValue0Type = itemsValue0.getType();
                }


                if (itemsValue1 != null) {
                    // read items.get(1).num
                    itemsValue1Num = itemsValue1.getNum();
                    // read items.get(1).type
                    itemsValue1Type = itemsValue1.getType();
                }
        }
        // The order is rotated: firstItem shows element 2, secondItem shows element 0, and
        // thirdItem shows element 1. For example, a list [A, B, C] appears as C, A, B.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstItem.setNum(itemsValue2Num);
            this.firstItem.setType(itemsValue2Type);
            this.secondItem.setNum(itemsValue0Num);
            this.secondItem.setType(itemsValue0Type);
            this.thirdItem.setNum(itemsValue1Num);
            this.thirdItem.setType(itemsValue1Type);
        }
    }
}
