/*
 * Binds a ResponsibleBean to a list row: realName and workNo are formatted through one string
 * resource into nameWorkNumberText, and orgName goes into nameText. setVariable with id 15 stores
 * the bean and sets bit 0x1. executeBindings copies and clears the flags, and when bit 0x1 or the
 * invalidate-all bit 0x2 is set it reads the bean and writes both texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.assets.model.ResponsibleBean;

public class ResponsibleBinding extends ItemResponsibleBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image view has no expressions, so mapBindings places it in slot 3 through this map.
        sViewsWithIds.put(R.id.iv, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameWorkNumberText;

    public ResponsibleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: the root in slot 0, the two tagged text views in slots 1
        // and 2, and the image in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ResponsibleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameWorkNumberText = (android.widget.TextView) bindings[2];
        this.nameWorkNumberText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is included in the 0x3 mask below, so one full bind recomputes both texts.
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
        // Id 15 is the responsible variable; other ids return false, and a bean of the wrong type
        // throws ClassCastException.
        if (15 == variableId) {
            this.responsible = (ResponsibleBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bean set during binding
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.ui.assets.model.ResponsibleBean responsible = this.responsible;
        java.lang.String responsibleRealName = null;
        java.lang.String responsibleWorkNo = null;
        java.lang.String responsibleNameWorkNumber = null;
        java.lang.String responsibleOrgName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null; format is still called, and it
                // receives null arguments.
                if (responsible != null) {
                    // read responsible.realName
                    responsibleRealName = responsible.getRealName();
                    // read responsible.orgName
                    responsibleOrgName = responsible.getOrgName();
                    // read responsible.workNo
                    responsibleWorkNo = responsible.getWorkNo();
                }


                // read String.format(@string/responsible_name_work_number, responsible.realName, responsible.workNo)
                responsibleNameWorkNumber = java.lang.String.format(nameWorkNumberText.getResources().getString(com.dratavia.dolphin.rg.R.string.responsible_name_work_number), responsibleRealName, responsibleWorkNo);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameWorkNumberText, responsibleNameWorkNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, responsibleOrgName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }
    // flag mapping
    //   flag 0 (0x1L): responsible
    //   flag 1 (0x2L): invalidate all
}
