/*
 * Two-way binds the real name of the view model's current user to an editable text view. In the
 * forward direction, executeBindings reads viewModel.user, registers it as observed LiveData slot
 * 0 and writes the name into stateText; each change of that LiveData arrives through onFieldChange
 * and sets bit 0x1 for a rebind. In the reverse direction, a text watcher installed on the first
 * full pass calls realNameChangeListener, which copies the text into the current User object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.complaint.RepairOrderViewModel;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.user.model.User;

public class UserNameBinding extends ItemStateBinding  {

    /**
     * Slot 2 holds the one unbound view, found by ID and passed to the superclass as its second
     * text view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView270, 2);
    }
    /**
     * Walks viewModel, then user, then its current value, and stops silently at the first null, so
     * typed text is dropped when no user is loaded; otherwise it changes the User held by the
     * LiveData and posts no new value itself.
     */
    public androidx.databinding.InverseBindingListener realNameChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.realName
            //         is viewModel.user.realName = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stateText);
            // viewModel.user
            androidx.lifecycle.LiveData<User> viewModelUser = null;
            // viewModel.user.getValue()
            User viewModelUserValue = null;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel
            RepairOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user.getValue() != null
            boolean viewModelUserValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.getUser();

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    viewModelUserValue = viewModelUser.getValue();
                    viewModelUserValueJavaLangObjectNull = (viewModelUserValue) != (null);
                    if (viewModelUserValueJavaLangObjectNull) {


                        viewModelUserValue.setRealName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Three slots: the root and stateText are tagged, and slot 2 comes from the ID map.
     */
    public UserNameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private UserNameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the count of observed fields, which is the single LiveData slot used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which passes both the 0x7 text test and the 0x4 watcher test, so the first
     * pass binds the text and installs the watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only id 31 is accepted; a new view model sets 0x2, so executeBindings re-reads its user
     * LiveData and moves the observer to it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            this.mViewModel = (RepairOrderViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user LiveData registered in executeBindings, and no other slot
        // exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<User> ViewModelUser, int fieldId) {
        // fieldId 0 signals that the LiveData's value changed; returning true tells the framework
        // to schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserValueRealName = null;
        androidx.lifecycle.LiveData<User> viewModelUser = null;
        User viewModelUserValue = null;
        RepairOrderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Registers even when viewModelUser is null, which drops the observer on any
                // previous LiveData; updates arrive only once a lifecycle owner has been set on
                // the binding.
                updateLiveDataRegistration(0, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserValue = viewModelUser.getValue();
                }


                // For example, a user with realName "abc" puts "abc" in stateText; with no view
                // model, user or value, the text is set to null.
                if (viewModelUserValue != null) {
                    // read viewModel.user.getValue().realName
                    viewModelUserValueRealName = viewModelUserValue.getRealName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, viewModelUserValueRealName);
        }
        // The watcher is installed once, on full invalidation; later passes change only the text.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stateText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realNameChangeListener);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
