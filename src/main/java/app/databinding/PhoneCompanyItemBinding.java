/*
 * Shows a PhoneCompanyListBean's name in nameText and its people count, wrapped in parentheses, in
 * countText. setVariable stores the bean and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings rereads both values whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.phonebook.model.PhoneCompanyListBean;

import app.common.util.CommonUtils;

public class PhoneCompanyItemBinding extends PhoneCompanyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView countText;
    /**
     * Dirty bits: 1 is a new bean, 2 a full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView72, 3);
    }

    public PhoneCompanyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 and 2 come from the layout's binding tags, and 3 comes
        // through the id in sViewsWithIds. countText is held in this class, while the other views
        // are passed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PhoneCompanyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3] // imageView72
                , (TextView) bindings[1] // name
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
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
        int companyBeanPeopleNumber = 0;
        java.lang.String companyBeanPeopleNumberText = null;
        java.lang.String companyBeanName = null;
        PhoneCompanyListBean companyBean = mCompanyBean;

        if ((dirtyFlags & 3L) != 0) {
            if ((dirtyFlags & 3L) != 0) {

                // A null bean leaves the count at 0 and the name null. countText still gets text
                // built from 0, while nameText is cleared.
                if (companyBean != null) {
                    // read companyBean.peopleNumber
                    companyBeanPeopleNumber = companyBean.getPeopleNumber();
                    // read companyBean.name
                    companyBeanName = companyBean.getName();
                }
                // "(" + companyBean.peopleNumber + ")"
                companyBeanPeopleNumberText = CommonUtils.concatStrings(CommonUtils.concatInt("(", companyBeanPeopleNumber), ")");
            }
        }
        if ((dirtyFlags & 3L) != 0) {

            // Both texts are written together whenever the bean bit or the full-refresh bit is
            // set. The count is a primitive int, so the count text has no null case.
            TextViewBindingAdapter.setText(this.countText, companyBeanPeopleNumberText);
            TextViewBindingAdapter.setText(this.nameText, companyBeanName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15, the bean, is accepted; any other id returns false.
        if (15 == variableId) {
            mCompanyBean = (PhoneCompanyListBean) variable;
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
            // Bit 2 alone satisfies the 3 mask, so the first pass writes both texts even before a
            // bean has been set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
