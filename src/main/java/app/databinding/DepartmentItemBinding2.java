/*
 * Shows one department row and, given a selection state, which of two markers applies to it. The
 * department's name and has-child flag drive nameText and iconImage. The Selected flag, together
 * with a comparison of name against the department id, decides whether countText or statusText is
 * visible. Each of the three variables set through setVariable has its own dirty bit, and
 * executeBindings derives extra local bits from Selected before it reads the id. Nothing is
 * observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;

import com.dratavia.dolphin.ui.main.model.DepartmentBean;
import app.binding.BindingAdapters;

public class DepartmentItemBinding2 extends DepartmentItemBinding
    {
    /**
     * Bit 0x1 marks Selected, 0x2 the department, 0x4 the name and 0x8 a full rebind; bits 0x10 to
     * 0x80 appear only in the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    public DepartmentItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // No id map is passed, so all five views are taken by index: the root at 0 and the four
        // child views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));}
    private DepartmentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
        this.iconImage.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();}
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted; each stores its value, sets its own bit, announces the change
        // and requests a rebind, and any other id returns false.
        if (26 == variableId) {
            this.mSelected = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.mDepartment = (DepartmentBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (4 == variableId) {
            this.mName = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        java.lang.Boolean selected = this.mSelected;
        java.lang.String departmentGetName = null;
        boolean departmentHasChild = false;
        boolean selectedGetSafeUnbox = false;
        java.lang.String departmentId = null;
        boolean nameEqualsDepartmentId = false;
        boolean selectedGetSafeUnboxNameEqualsDepartmentId = false;
        DepartmentBean department = this.mDepartment;
        java.lang.String name = this.mName;
        boolean selectedGetSafeUnboxNameEqualsDepartmentId1 = false;
        boolean selectedGetSafeUnboxNameEqualsDepartmentId2 = false;
        if ((dirtyFlags & 0xfL) != 0) {
            // A null Selected unboxes to false, the same as Boolean.FALSE.
            if (selected != null) {
                // read Selected.getSafeUnbox()
                    selectedGetSafeUnbox = selected.booleanValue();
                }
                if ((dirtyFlags & 0xfL) != 0) {
                    // A true selection sets 0x20 and 0x80, which gate the read of the department
                    // id below; false sets 0x10 and 0x40 and skips that read.
                    if(selectedGetSafeUnbox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The name and has-child flag are read only when the department changed or on a full
            // rebind; a null department leaves the name null and has-child false.
            if (department != null) {
                // read department.getName()
                    departmentGetName = department.getName();
                // read department.getHasChild()
                    departmentHasChild = department.getHasChild();
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (department != null) {
                // read department.getId()
                    departmentId = department.getId();
            }
            // A null name never matches, so nameEqualsDepartmentId stays false and, when selected,
            // countText shows.
            if(name!=null){
            nameEqualsDepartmentId = name.equals(departmentId);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                    selectedGetSafeUnboxNameEqualsDepartmentId1 = !nameEqualsDepartmentId;
            }
        }
        // Selected with a name equal to the id shows statusText only; selected with a different
        // name, for example name "3" against id "7", shows countText only; not selected hides
        // both.
        if ((dirtyFlags & 0xfL) != 0) {
                if(!selectedGetSafeUnbox) {
                    selectedGetSafeUnboxNameEqualsDepartmentId1 = false;
                }
                if(selectedGetSafeUnbox) {
                    selectedGetSafeUnboxNameEqualsDepartmentId2 = nameEqualsDepartmentId;
                }
                selectedGetSafeUnboxNameEqualsDepartmentId = selectedGetSafeUnboxNameEqualsDepartmentId1;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Runs only for bits 0x2 or 0x8, so a change to Selected or name alone leaves
                // nameText and iconImage as they are.
                BindingAdapters.setVisibleGone(this.iconImage, departmentHasChild);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, departmentGetName);
        }
        if ((dirtyFlags & 0xfL) != 0) {
                BindingAdapters.setVisibleGone(this.countText, selectedGetSafeUnboxNameEqualsDepartmentId);
                BindingAdapters.setVisibleGone(this.statusText, selectedGetSafeUnboxNameEqualsDepartmentId2);
        }
    }
}
