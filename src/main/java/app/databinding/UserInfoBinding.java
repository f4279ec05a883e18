/*
 * Binds a user info screen to a UserViewModel. It observes the model's user LiveData to show the
 * real name, the phone and a company or organization name. It attaches a listener built around
 * this binding to the submit button, and onItemClick launches the sign-up coroutine on the model.
 * setModel and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears them, rereads the user through a null-guarded chain and writes
 * the three texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import com.dratavia.dolphin.ui.user.model.User;
import com.luck.picture.lib.R;

import app.util.CoroutineUtils;
import app.util.DisplayFormatUtils;
import app.viewmodel6.SignUpCoroutine;
import app.viewmodel6.UserViewModel;

public class UserInfoBinding extends ModelToolbarBinding implements app.listener.PositionClickListener.ItemClickListener {

    /**
     * Maps ids of views that have no expressions to slots 5 to 10 of the 11-entry bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view99, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view100, 7);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view101, 8);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView151, 9);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView152, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView phoneText;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;
    @androidx.annotation.NonNull
    public final android.widget.Button submitButton;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public UserInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, used for model.userData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[2];
        this.phoneText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it passes both the 0x7 and the 0x4 masks in
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout's model variable uses id 31, not 32; only that id is accepted and the value
        // must be a UserViewModel or null.
        if (31 == variableId) {
            setModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserViewModel Model) {
        this.model = Model;
        synchronized(this) {
                // 0x2 marks the model as replaced, so the next pass calls getUser() again and
                // re-registers the observer.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserData(androidx.lifecycle.MutableLiveData ModelUserData, int fieldId) {
        // Only fieldId 0 marks the user data dirty; returning true asks for a rebind.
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
        // Take and clear under the lock so changes during binding set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserDataGetValueCompanyOrOrgName = null;
        UserViewModel model = this.model;
        java.lang.String modelUserDataGetValuePhone = null;
        androidx.lifecycle.LiveData modelUserData = null;
        User modelUserDataGetValue = null;
        java.lang.String modelUserDataGetValueRealName = null;

        // 0x7 is 1|2|4: a new user value, a new model or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.userData
                    modelUserData = model.getUser();
                }
                // Called even with null, so observation always follows the current model's
                // LiveData.
                updateLiveDataRegistration(0, modelUserData);


                if (modelUserData != null) {
                    // read model.userData.getValue()
                    modelUserDataGetValue = (User) modelUserData.getValue();
                }

            // read DisplayFormatUtils.getCompanyOrOrgName(model.userData.getValue())
            modelUserDataGetValueCompanyOrOrgName = DisplayFormatUtils.getCompanyOrOrgName(modelUserDataGetValue);


            // Without a user, name and phone stay null and both text views are given null.
            if (modelUserDataGetValue != null) {
                // read model.userData.getValue().phone
                modelUserDataGetValuePhone = modelUserDataGetValue.getPhone();
                // read model.userData.getValue().realName
                modelUserDataGetValueRealName = modelUserDataGetValue.getRealName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, modelUserDataGetValueRealName);
            TextViewBindingAdapter.setText(this.phoneText, modelUserDataGetValuePhone);
            TextViewBindingAdapter.setText(this.statusText, modelUserDataGetValueCompanyOrOrgName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on the full-rebind bit, since the same listener object is reused for the
            // binding's lifetime.
            this.submitButton.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View rootView) {
        // localize variables for thread safety
        // model
        UserViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // The field is read once into a local, so the null check and the launch below use the same
        // model.
        modelJavaLangObjectNull = (model) != (null);
        // Each click with a model bound starts a new SignUpCoroutine in the model's
        // viewModelScope, with the model's exception handler combined with model.scope as its
        // context; with no model, the click is ignored.
        if (modelJavaLangObjectNull) {
            // launch the coroutine in the view model's scope
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), (model.createExceptionHandler()).plus(model.scope), null, (scope, continuation) -> new SignUpCoroutine(model).run(continuation), 2, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userData
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
