/*
 * Binds a PhoneBookListBean to an organization row that shows the organization name and the member
 * count in parentheses. setVariable stores the bean under id 15 and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings refreshes both text views when either bit is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.util.CommonUtils;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean;

public class PhoneBookListBinding extends PhoneBookItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imageView72 has no binding expression. It is found by id into slot 3 and passed to the
        // base class.
        sViewsWithIds.put(R.id.imageView72, 3);
    }
    
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    public PhoneBookListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PhoneBookListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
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
        if (15 == variableId) {
            this.phoneBook = (PhoneBookListBean) variable;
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
        // The count is held as an Object, so whatever type the bean returns is turned into text by
        // string concatenation.
        String PhoneBookOrgPeopleNumberConcatACache1String = null;
        String PhoneBookOrgName = null;
        Object PhoneBookOrgPeopleNumber = null;
        PhoneBookListBean phoneBook = this.phoneBook;

        // Java concatenation turns the count into text. A count of 12 gives "(12" before
        // concatStrings adds the closing part, and a null count, including one from a null bean,
        // gives "(null".
        if ((dirtyFlags & 0x3L) != 0) {
                if (phoneBook != null) {
                    // read PhoneBook.orgName
                    PhoneBookOrgName = phoneBook.getOrgName();
                    // read PhoneBook.orgPeopleNumber
                    PhoneBookOrgPeopleNumber = phoneBook.getOrgPeopleNumber();
                }

                // read ("(" + (PhoneBook.orgPeopleNumber) + ")")
                PhoneBookOrgPeopleNumberConcatACache1String = CommonUtils.concatStrings("(" + PhoneBookOrgPeopleNumber, ")");
        }
        // Both views are written together on each pass because the name and the count come from
        // the same bean.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, PhoneBookOrgPeopleNumberConcatACache1String);
            TextViewBindingAdapter.setText(this.nameText, PhoneBookOrgName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
