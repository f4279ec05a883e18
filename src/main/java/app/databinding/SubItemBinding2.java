/*
 * Shows a SubItem's name and value, each in its own text colour. setVariable stores the item and
 * sets dirty bit 1. executeBindings reads the strings and colour resource ids from the item and
 * resolves the colours against the root view's context. It then applies the text and colour to
 * nameText and valueText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.vo.SubItem;

public class SubItemBinding2 extends SubItemBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView valueText;
    /**
     * Dirty bits: 1 is a new item, 2 a full refresh.
     */
    public long mDirtyFlags = -1L;

    public SubItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all from the layout's binding tags. Slot 0 is the root, slot 1 goes to the
        // parent, and slot 2 is kept here as valueText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SubItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1] // name
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int subItemValueColor = 0;
        java.lang.String subItemValue = null;
        java.lang.String subItemName = null;
        int valueTextColor = 0;
        int nameTextColor = 0;
        SubItem subItem = mSubItem;
        int subItemNameColor = 0;

        if ((dirtyFlags & 3L) != 0) {
            if ((dirtyFlags & 3L) != 0) {

                // getValueColor and getNameColor are used as colour resource ids, so a non-null
                // item must carry ids that resolve. ContextCompat.getColor throws
                // Resources.NotFoundException for an id that does not.
                if (subItem != null) {
                    // read subItem.valueColor
                    subItemValueColor = subItem.getValueColor();
                    // read subItem.value
                    subItemValue = subItem.getValue();
                    // read subItem.name
                    subItemName = subItem.getName();
                    // read subItem.nameColor
                    subItemNameColor = subItem.getNameColor();
                    // resolve the colour resources of subItem.valueColor and subItem.nameColor
                    valueTextColor = ContextCompat.getColor(getRoot().getContext(), subItemValueColor);
                    nameTextColor = ContextCompat.getColor(getRoot().getContext(), subItemNameColor);
                }
            }
        }
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, subItemValue);
            // With a null item both colours stay 0, which as an ARGB value is fully transparent,
            // and both texts are set to null.
            this.valueText.setTextColor(valueTextColor);
            TextViewBindingAdapter.setText(this.nameText, subItemName);
            this.nameText.setTextColor(nameTextColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15, the item, is accepted; any other id returns false.
        if (15 == variableId) {
            mSubItem = (SubItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the 3 mask, so the first pass writes texts and colours even
            // before an item has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
