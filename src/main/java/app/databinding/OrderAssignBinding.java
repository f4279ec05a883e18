/*
 * Binds a form screen to a WorkerListViewModel and a page ActionCallback, in both directions,
 * through the androidx data binding library. Model changes arrive through five LiveData
 * registrations and the included loading binding, and each is recorded as a bit in mDirtyFlags.
 * executeBindings re-reads only the LiveData whose own bit, or the model or invalidate bit, is
 * set, then updates the toolbar title, submit button, text field, image view and three groups.
 * Input flows back the other way: textChangeListener copies the field's text into the message
 * LiveData, and the click listeners route to onItemClick or onPosition, which write into the model
 * or call the page callback. Listeners are attached only on the full-invalidate pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import app.deal.WorkerListViewModel;
import presenters.ActionCallback;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Status;

import java.util.List;

/**
 * Both listener interfaces are implemented so the PositionClickListener and PositionAction
 * instances built in the constructor can take this binding as their target; the id each is built
 * with picks the branch taken.
 */
public class OrderAssignBinding extends FormBinding3 implements PositionClickListener.ItemClickListener, PositionAction.PositionCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes loading_state into binding slot 10; 15 is the total slot
        // count, also passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {10},
            new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        // These views are found by id into slots 11 to 14; together with slots 1 to 9 they are
        // cast and passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view60, 11);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.bg_start, 12);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view71, 13);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    public final android.widget.ImageView mImageView;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView submitText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mFirstClickListener;
    @Nullable
    public final ActionCallback mLoadingClickListener;
    @Nullable
    public final android.view.View.OnClickListener mSecondClickListener;
    @Nullable
    public final android.view.View.OnClickListener mThirdClickListener;
    @Nullable
    public final android.view.View.OnClickListener mFourthClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher attached in executeBindings reports an edit to inputField,
        // and reads the field's current text as a String.
        @Override
        public void onChange() {
            // Inverse of formState.message.value
            //         is formState.message.setValue(inputText)
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // formState != null
            boolean formStateJavaLangObjectNull = false;
            // formState
            WorkerListViewModel formState = OrderAssignBinding.this.formState;
            // formState.message
            androidx.lifecycle.MutableLiveData<java.lang.String> formStateMessage = null;
            // formState.message != null
            boolean formStateMessageJavaLangObjectNull = false;



            // The text is dropped when the model or its message LiveData is null, so typing before
            // a model is set changes nothing in the model.
            formStateJavaLangObjectNull = (formState) != (null);
            if (formStateJavaLangObjectNull) {


                formStateMessage = formState.getMessage();

                formStateMessageJavaLangObjectNull = (formStateMessage) != (null);
                if (formStateMessageJavaLangObjectNull) {




                    // Writing the message comes back through onFieldChange id 4 and sets the same
                    // text on inputField; TextViewBindingAdapter.setText leaves the field alone
                    // when the text is unchanged, which keeps this round trip from looping.
                    formStateMessage.setValue(((java.lang.String) (inputText)));
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x100.
     */
    public long mDirtyFlags = -1;

    public OrderAssignBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderAssignBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local ids handled by onFieldChange.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (LoadingStateBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        // Each bound view loses the tag used to find it in mapBindings; cancelText and submitText
        // are slots 2 and 4, the same views also passed to the superclass.
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        this.groupA.setTag(null);
        this.groupB.setTag(null);
        this.groupC.setTag(null);
        setContainedBinding(this.includedToolbarBinding);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mImageView = (android.widget.ImageView) bindings[5];
        this.mImageView.setTag(null);
        this.toolbar.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[2];
        this.cancelText.setTag(null);
        this.submitText = (android.widget.TextView) bindings[4];
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        mFirstClickListener = new PositionClickListener(this, 1);
        mLoadingClickListener = new PositionAction(this, 5);
        mSecondClickListener = new PositionClickListener(this, 2);
        mThirdClickListener = new PositionClickListener(this, 3);
        mFourthClickListener = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask tested by executeBindings, so the next pass re-reads all
                // LiveData and re-applies all values; it is also the only bit that attaches the
                // listeners and the text watcher.
                mDirtyFlags = 0x100L;
        }
        includedToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The loading include is the only child binding, so it is the only other binding checked.
        if (includedToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets the page callback and id 31 sets the model; any other id returns false.
        if (3 == variableId) {
            setPageState((ActionCallback) variable);
        }
        else if (31 == variableId) {
            setFormState((WorkerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormState(@Nullable WorkerListViewModel FormState) {
        this.formState = FormState;
        synchronized(this) {
            // 0x80 is in 0x19f and in every 0x18x sub-mask, so a new model re-registers all five
            // LiveData and refreshes every bound view; it does not re-attach listeners, which
            // needs 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPageState(@Nullable ActionCallback PageState) {
        this.pageState = PageState;
        synchronized(this) {
            // 0x40 appears in no mask in executeBindings; pageState is read when onPosition runs,
            // so no view needs updating.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loading include gets the same lifecycle owner as this binding.
        includedToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 orderId, 1 submitted, 2
        // workersSnapshot, 3 dataResult, 4 message. 5 is the included layout.
        switch (localFieldId) {
            case 0 :
                return onChangeFormStateOrderId((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFormStateSubmitted((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFormStateWorkersSnapshot((MutableLiveData<java.util.List>) object, fieldId);
            case 3 :
                return onChangeFormSaveResult((MutableLiveData<Resource>) object, fieldId);
            case 4 :
                return onChangeFormStateMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeContentProgressState((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit named in the flag mapping for its id and returns true so a rebind
     * is scheduled; any fieldId other than 0 is ignored.
     */
    private boolean onChangeFormStateMessage(MutableLiveData<java.lang.String> FormStateMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentProgressState(LoadingStateBinding ContentProgressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStateSubmitted(MutableLiveData<java.lang.Boolean> FormStateSubmitted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStateOrderId(MutableLiveData<java.lang.String> FormStateOrderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStateWorkersSnapshot(MutableLiveData<java.util.List> FormStateWorkersSnapshot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormSaveResult(MutableLiveData<Resource> FormSaveResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that land during the pass set
        // new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkerListViewModel formState = this.formState;
        java.lang.String formStateIsEditableTitle = null;
        java.lang.String formStateIsEditableButtonText = null;
        boolean formStateOrderIdValueJavaLangObjectNotNull = false;
        boolean formSubmittedValue = false;
        boolean formStateSubmittedValue = false;
        boolean formStateWorkersSnapshotJavaLangObjectNotNull = false;
        Resource formSaveResult = null;
        boolean formSaveResultValueStatusSUCCESS = false;
        java.lang.String formStateMessageValue = null;
        boolean formStateMessageValueJavaLangStringLengthInt0 = false;

        // 0x19f covers every data input, and each nested block tests the model and invalidate bits
        // (0x180) plus its own bit; for example, a message edit (0x10) runs only the 0x190 block.
        if (((dirtyFlags & 0x19fL) != 0)) {
            if ((dirtyFlags & 0x180L) != 0) {
                    // isEditable is a plain call, not LiveData, so it is re-read only when the
                    // model is replaced or everything is invalidated; the title and button text
                    // keep their current values until then.
                    boolean isEditable = false;
                    if (formState != null) {
                        // read formState.isEditable
                        isEditable = formState.isEditable();
                    }
                    // True gives the dispatch title and button text and false gives the assign
                    // ones; a null model counts as false.
                    if (isEditable) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    // read isEditable ? order_dispatch : order_assign
                    formStateIsEditableTitle = toolbar.getResources().getString(isEditable ? R.string.order_dispatch : R.string.order_assign);
                    // read isEditable ? confirm_order_dispatch : confirm_order_assign
                    formStateIsEditableButtonText = (isEditable) ? (submitButton.getResources().getString(R.string.confirm_order_dispatch)) : (submitButton.getResources().getString(R.string.confirm_order_assign));
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    LiveData formStateOrderId = null;
                    if (formState != null) {
                        // read formState.orderId
                        formStateOrderId = formState.getOrderId();
                    }
                    // Each block moves its LiveData observer (here id 0) to the model's current
                    // object, or drops it for a null model, before reading the value.
                    updateLiveDataRegistration(0, formStateOrderId);
                    // read formState.orderId.value != null
                    formStateOrderIdValueJavaLangObjectNotNull = (formStateOrderId != null ? formStateOrderId.getValue() : null) != null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    LiveData formStateSubmitted = null;
                    if (formState != null) {
                        // read formState.submitted
                        formStateSubmitted = formState.getSubmitted();
                    }
                    updateLiveDataRegistration(1, formStateSubmitted);
                    // read formState.submitted.value
                    formSubmittedValue = ViewDataBinding.safeUnbox(formStateSubmitted != null ? (java.lang.Boolean) formStateSubmitted.getValue() : null);
                    // read !formState.submitted.value
                    formStateSubmittedValue = ViewDataBinding.safeUnbox(!formSubmittedValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    LiveData formStateWorkersSnapshot = null;
                    if (formState != null) {
                        // read formState.workersSnapshot
                        formStateWorkersSnapshot = formState.getWorkersSnapshot();
                    }
                    updateLiveDataRegistration(2, formStateWorkersSnapshot);
                    // read formState.workersSnapshot.value != null
                    formStateWorkersSnapshotJavaLangObjectNotNull = (formStateWorkersSnapshot != null ? (List) formStateWorkersSnapshot.getValue() : null) != null;
            }
            // Only the status of dataResult matters here; any status other than SUCCESS, or no
            // value at all, leaves the flag false and hides groupA.
            if ((dirtyFlags & 0x188L) != 0) {
                    LiveData formSaveResult2 = null;
                    if (formState != null) {
                        // read formState.dataResult
                        formSaveResult2 = formState.dataResult;
                    }
                    updateLiveDataRegistration(3, formSaveResult2);
                    if (formSaveResult2 != null) {
                        // read formState.dataResult.value
                        formSaveResult = (Resource) formSaveResult2.getValue();
                    }
                    Status formSaveResultValueStatus = null;
                    if (formSaveResult != null) {
                        // read formState.dataResult.value.status
                        formSaveResultValueStatus = formSaveResult.getStatus();
                    }
                    // read formState.dataResult.value.status == com.dratavia.dolphin.vo.Status.SUCCESS
                    formSaveResultValueStatusSUCCESS = (formSaveResultValueStatus) == (Status.SUCCESS);
            }
            // A null message counts as length 0, so clearing it to empty or to null hides
            // mImageView.
            if ((dirtyFlags & 0x190L) != 0) {
                    LiveData formStateMessage = null;
                    if (formState != null) {
                        // read formState.message
                        formStateMessage = formState.getMessage();
                    }
                    updateLiveDataRegistration(4, formStateMessage);
                    if (formStateMessage != null) {
                        // read formState.message.value
                        formStateMessageValue = (java.lang.String) formStateMessage.getValue();
                    }
                    // read formState.message.value.length() > 0
                    formStateMessageValueJavaLangStringLengthInt0 = (formStateMessageValue != null ? formStateMessageValue.length() : 0) > 0;
            }
        }

        // submitButton is enabled exactly when orderId holds a non-null value; until an id is set
        // the button stays disabled.
        if ((dirtyFlags & 0x181L) != 0) {
            this.submitButton.setEnabled(formStateOrderIdValueJavaLangObjectNotNull);
        }
        // Listeners and the text watcher are attached only on the full-invalidate pass:
        // submitButton runs case 4, mImageView case 3, cancelText case 1, and the loading include
        // gets the page-callback action.
        if ((dirtyFlags & 0x100L) != 0) {

            this.submitButton.setOnClickListener(mFourthClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
            this.includedToolbarBinding.setProgressState(mLoadingClickListener);
            this.mImageView.setOnClickListener(mThirdClickListener);
            this.cancelText.setOnClickListener(mFirstClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, formStateIsEditableButtonText);
            this.toolbar.setTitle(formStateIsEditableTitle);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, formStateMessageValue);
            // mImageView shows only for a non-empty message; tapping it (case 3) empties the
            // message, which in turn hides it.
            BindingAdapters.setVisibleGone(this.mImageView, formStateMessageValueJavaLangStringLengthInt0);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // groupA is visible only for a SUCCESS status; the same Resource, null included, is
            // passed to the loading include.
            BindingAdapters.setVisibleGone(this.groupA, formSaveResultValueStatusSUCCESS);
            this.includedToolbarBinding.setResource(formSaveResult);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Both groups take the same value with opposite sense: submitted true shows groupC and
            // hides groupB.
            BindingAdapters.setVisibleGone(this.groupB, formStateSubmittedValue);
            BindingAdapters.setVisibleGone(this.groupC, formSubmittedValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // setOnClick attaches the case-2 listener and makes submitText clickable only when
            // workersSnapshot holds a non-null value, so taps do nothing until a snapshot exists.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.submitText, mSecondClickListener, formStateWorkersSnapshotJavaLangObjectNotNull);
        }
        // The loading include's pending bindings run in the same pass.
        executeBindingsOn(includedToolbarBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Every case repeats the null check on formState, so a click that arrives before a model
        // is set does nothing.
        switch(position) {
            case 1: {
                // localize variables for thread safety
                // formState
                WorkerListViewModel formState = this.formState;
                // formState != null
                boolean formStateJavaLangObjectNull = false;



                formStateJavaLangObjectNull = (formState) != (null);
                if (formStateJavaLangObjectNull) {


                    // Id 1 (cancelText): submitted false switches back to groupB, and the empty
                    // message clears the field and hides mImageView on the next pass.
                    formState.getSubmitted().setValue(false);
                    formState.getMessage().setValue("");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // formState
                WorkerListViewModel formState = this.formState;
                // formState != null
                boolean formStateJavaLangObjectNull = false;



                formStateJavaLangObjectNull = (formState) != (null);
                if (formStateJavaLangObjectNull) {


                    // Id 2 (submitText): submitted true shows groupC and hides groupB.
                    formState.getSubmitted().setValue(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // formState
                WorkerListViewModel formState = this.formState;
                // formState != null
                boolean formStateJavaLangObjectNull = false;



                formStateJavaLangObjectNull = (formState) != (null);
                if (formStateJavaLangObjectNull) {


                    // Id 3 (mImageView): clears the message, which empties inputField and hides
                    // the image itself.
                    formState.getMessage().setValue("");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // formState
                WorkerListViewModel formState = this.formState;
                // formState != null
                boolean formStateJavaLangObjectNull = false;



                formStateJavaLangObjectNull = (formState) != (null);
                if (formStateJavaLangObjectNull) {


                    // Id 4 (submitButton): only sets the model's loading LiveData to true; nothing
                    // else is done here.
                    formState.getLoading().setValue(true);
                }
                break;
            }
        }
    }
    @Override
    public final void onPosition(int position) {
        // localize variables for thread safety
        // pageState
        ActionCallback pageState = this.pageState;
        // pageState != null
        boolean pageStateJavaLangObjectNull = false;


        // The action id is not used; the page callback runs only when one is set.
        pageStateJavaLangObjectNull = (pageState) != (null);
        if (pageStateJavaLangObjectNull) {


            pageState.onAction();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): formState.orderId
        flag 1 (0x2L): formState.submitted
        flag 2 (0x4L): formState.workersSnapshot
        flag 3 (0x8L): formState.saveResult
        flag 4 (0x10L): formState.message
        flag 5 (0x20L): loading state include
        flag 6 (0x40L): pageState
        flag 7 (0x80L): formState
        flag 8 (0x100L): invalidateAll
        flags 9, 11 (0x200L, 0x800L): !formState.isEditable
        flags 10, 12 (0x400L, 0x1000L): formState.isEditable
    flag mapping end*/
}
