/*
 * Binds a ChildMenu to a single CheckedTextView row, showing the menu's name as text and its
 * status as the checked state. setVariable stores the menu under variable id 15 and sets a dirty
 * bit. executeBindings reads and clears dirtyFlags under this object's monitor and then applies
 * both values. The constructor calls invalidateAll so the row binds once even without a menu.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.vo.ChildMenu;

public class ChildMenuBinding2 extends ChildMenuBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CheckedTextView checkedNameView;

    /**
     * Bit 0x1 marks a new menu and 0x2 a full rebind. The initial -1 is replaced during
     * construction.
     */
    public long dirtyFlags = -1;

    public ChildMenuBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the CheckedTextView at 1. No id map is needed
        // because both views are tagged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
                null));
    }

    private ChildMenuBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkedNameView = (CheckedTextView) bindings[1];
        this.checkedNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.childMenu = (ChildMenu) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean childMenuStatus = false;
        String childMenuName = null;
        ChildMenu childMenu = this.childMenu;

        // If the menu is null, the row is bound as unchecked with null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (childMenu != null) {
                childMenuName = childMenu.getName();
                childMenuStatus = childMenu.getStatus();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Either dirty bit reapplies both the checked state and the text, so a new menu never
            // leaves a stale check mark.
            this.checkedNameView.setChecked(childMenuStatus);
            TextViewBindingAdapter.setText(this.checkedNameView, childMenuName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x2 rather than OR-ing it, because that bit alone already matches mask
            // 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
