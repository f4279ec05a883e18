/*
 * Binds a visitor-record form two-way to a LicensePlateViewModelImpl. executeBindings pushes the
 * view model's plateNumber, ownerName, carType, remark and searchEnabled LiveData into text views,
 * an edit field and a checkable button. From those values it also derives the submit button's
 * enabled state and the visibility of a hint. Three InverseBindingListener fields carry user edits
 * back into ownerName, carType and searchEnabled. The two click listeners route to onItemClick,
 * which either marks selected or launches VisitorApplySubmitter. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind, and every listener reads mFormData at the
 * moment it fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.xw.repo.xedittext.XEditText;

import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import app.util.CoroutineUtils;
import app.visitor.viewmodel.LicensePlateViewModel;
import app.visitor.viewmodel.LicensePlateViewModelImpl;
import app.visitor.viewmodel.VisitorApplySubmitter;

import java.util.Objects;

public class VisitorRecordBinding extends EditFormBinding3 implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Copies the inputField text into formData.ownerName after each edit; attached as a text
     * watcher in executeBindings, and does nothing while no view model or no ownerName LiveData is
     * set.
     */
    public InverseBindingListener nameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formData.ownerName.getValue()
            String ownerNameValue = TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // formData
            LicensePlateViewModel formData = VisitorRecordBinding.this.mFormData;
            // formData.ownerName
            MutableLiveData<String> formDataOwnerName = null;
            // formData != null
            boolean formDataJavaLangObjectNull = false;
            // formData.ownerName != null
            boolean formDataOwnerNameJavaLangObjectNull = false;



            formDataJavaLangObjectNull = (formData) != (null);
            if (formDataJavaLangObjectNull) {


                formDataOwnerName = formData.ownerName;

                formDataOwnerNameJavaLangObjectNull = (formDataOwnerName) != (null);
                if (formDataOwnerNameJavaLangObjectNull) {




                    // The forward binding writes ownerName back into inputField, but
                    // TextViewBindingAdapter.setText leaves the field alone when the text is
                    // unchanged, so this write does not loop into another edit.
                    formDataOwnerName.setValue(((String) (ownerNameValue)));
                }
            }
        }
    };
    /**
     * Reads phoneEditText and writes the text into formData.carType, the value that
     * executeBindings shows in phoneEditText, with the same null checks as above.
     */
    public InverseBindingListener phoneChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formData.carType.getValue()
            String carTypeValue = TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            // formData
            LicensePlateViewModel formData = VisitorRecordBinding.this.mFormData;
            // formData.carType
            MutableLiveData<String> formDataCarType = null;
            // formData != null
            boolean formDataJavaLangObjectNull = false;
            // formData.carType != null
            boolean formDataCarTypeJavaLangObjectNull = false;



            formDataJavaLangObjectNull = (formData) != (null);
            if (formDataJavaLangObjectNull) {


                formDataCarType = formData.carType;

                formDataCarTypeJavaLangObjectNull = (formDataCarType) != (null);
                if (formDataCarTypeJavaLangObjectNull) {




                    formDataCarType.setValue(((String) (carTypeValue)));
                }
            }
        }
    };
    /**
     * Copies genderButton's checked state into formData.searchEnabled; the forward setChecked acts
     * only when the state differs, so the round trip stops there.
     */
    public InverseBindingListener genderChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formData.searchEnabled.getValue()
            boolean searchEnabledValue = genderButton.isChecked();
            // localize variables for thread safety
            // formData
            LicensePlateViewModel formData = VisitorRecordBinding.this.mFormData;
            // formData.searchEnabled
            MutableLiveData<Boolean> formDataSearchEnabled = null;
            // formData != null
            boolean formDataJavaLangObjectNull = false;
            // formData.searchEnabled != null
            boolean formDataSearchEnabledJavaLangObjectNull = false;



            formDataJavaLangObjectNull = (formData) != (null);
            if (formDataJavaLangObjectNull) {


                formDataSearchEnabled = formData.searchEnabled;

                formDataSearchEnabledJavaLangObjectNull = (formDataSearchEnabled) != (null);
                if (formDataSearchEnabledJavaLangObjectNull) {




                    formDataSearchEnabled.setValue(((boolean) (searchEnabledValue)));
                }
            }
        }
    };

    static {
        // Ids 9 to 28 are views reached by id only; indexes 0 to 8 are the tagged views that carry
        // expressions or listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_visitor_record, 10);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.cl_company, 11);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView124, 12);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.cl_visitor_name, 13);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView123, 14);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.iv_phone_book, 15);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view73, 16);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.cl_gender, 17);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_gender, 18);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.radioGroup, 19);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rb_female, 20);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.cl_contact_details, 21);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_contact, 22);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView248, 23);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_visiting_time, 24);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView12, 25);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.cl_visitor_car, 26);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView125, 27);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 28);
    }

    /**
     * Bits: 0x1 plateNumber, 0x2 ownerName, 0x4 searchEnabled, 0x8 carType, 0x10 remark, 0x20
     * formData, 0x40 full invalidation. 0x80 and 0x100 are set only on the local copy in
     * executeBindings, to record which side of the length check ownerName took.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final TextView titleText2;
    @NonNull
    public final XEditText phoneEditText;
    @NonNull
    public final TextView titleText;
    /**
     * Sends clicks to onItemClick case 2; attached to submitButton.
     */
    @Nullable
    public final View.OnClickListener submitClickListener;
    /**
     * Sends clicks to onItemClick case 1; attached to phoneLayout.
     */
    @Nullable
    public final View.OnClickListener phoneClickListener;

    public VisitorRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: indexes 0 to 8 come from tags and 9 to 28 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private VisitorRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 5 matches local ids 0 to 4, used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5,
                (Button) bindings[8],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[21],
                (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[26],
                (ConstraintLayout) bindings[13],
                (EditText) bindings[4],
                (ImageView) bindings[25],
                (ImageView) bindings[15],
                (RadioGroup) bindings[19],
                (RadioButton) bindings[20],
                (RadioButton) bindings[3],
                (RecyclerView) bindings[28],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[27],
                (TextView) bindings[23],
                (Toolbar) bindings[9],
                (TextView) bindings[22],
                (TextView) bindings[5],
                (TextView) bindings[18],
                (TextView) bindings[24],
                (TextView) bindings[10],
                (View) bindings[16]);
        this.submitButton.setTag(null);
        this.nameLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.inputField.setTag(null);
        // These three views are kept as fields of this class instead of being passed to the parent
        // constructor.
        this.titleText2 = (TextView) bindings[1];
        this.titleText2.setTag(null);
        this.phoneEditText = (XEditText) bindings[2];
        this.phoneEditText.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.genderButton.setTag(null);
        this.hintText.setTag(null);
        super.setRootTag(root);
        // Ids 1 and 2 are the cases of onItemClick.
        this.submitClickListener = new PositionClickListener(this, 2);
        this.phoneClickListener = new PositionClickListener(this, 1);
        // Leaves only bit 0x40, which lies in every mask, so the first pass reads all values and
        // attaches all listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View argView) {
        // Unknown ids and a missing view model do nothing.
        switch(index) {
            case 1: {
                // localize variables for thread safety
                // formData
                LicensePlateViewModel formData = VisitorRecordBinding.this.mFormData;
                // formData != null
                boolean formDataJavaLangObjectNull = false;



                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {
                    // Tapping phoneLayout does nothing here beyond writing true into selected.
                    formData.selected.setValue(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // formData
                LicensePlateViewModelImpl formData = VisitorRecordBinding.this.mFormData;
                // formData != null
                boolean formDataJavaLangObjectNull = false;



                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {
                    Objects.requireNonNull(formData);
                    // Launches VisitorApplySubmitter as a coroutine through CoroutineUtils in the
                    // view model's viewModelScope, with createFallbackHandler combined with the
                    // scope field as the context. This path does not recheck the fields behind the
                    // submit button's enabled state.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(formData), (formData.createFallbackHandler()).plus(formData.scope), null, (scope, continuation) -> new VisitorApplySubmitter(formData).invoke(continuation), 2, null);
                }
                break;
            }
        }
    }

    @Override
    public void setFormData(@Nullable LicensePlateViewModelImpl FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            // 0x20 is in every value mask, so a new view model re-reads and re-registers all five
            // LiveData values; the listeners need no rework because they read mFormData when they
            // fire.
            mDirtyFlags |= 0x20L;
        }
        // 32 is the id that setVariable accepts.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving mid-pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LicensePlateViewModel formData = VisitorRecordBinding.this.mFormData;
        LiveData<String> formDataPlateNumber = null;
        LiveData<String> formDataOwnerName = null;
        LiveData<String> formDataCarType = null;
        LiveData<String> formDataRemark = null;
        LiveData<Boolean> formDataSearchEnabled = null;
        String formDataPlateNumberValue = null;
        String formDataOwnerNameValue = null;
        String formDataCarTypeValue = null;
        String formDataRemarkValue = null;
        int formDataOwnerNameValueLength = 0;
        boolean formDataOwnerNameLengthNotEq11 = false;
        boolean formDataFieldsComplete = false;
        boolean formDataSearchEnabledValueBoolean = false;

        // 0x7f covers bits 0x1 through 0x40, every input bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means plateNumber, the view model, or everything changed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (formData != null) {
                        // read formData.plateNumber
                        formDataPlateNumber = formData.plateNumber;
                    }
                // Passing null drops the old LiveData's observer after a view model swap; local id
                // 0 sends later updates to onChangeFormDataPlateNumber.
                updateLiveDataRegistration(0, formDataPlateNumber);


                if (formDataPlateNumber != null) {
                    // read formData.plateNumber.getValue()
                    formDataPlateNumberValue = formDataPlateNumber.getValue();
                }
            }
            // 0x7a means ownerName, carType, remark, the view model, or everything changed. All
            // three values are read together because formDataFieldsComplete needs each of them
            // even when only one changed.
            if ((dirtyFlags & 0x7aL) != 0) {

                    if (formData != null) {
                        // read formData.ownerName
                        formDataOwnerName = formData.ownerName;
                        // read formData.carType
                        formDataCarType = formData.carType;
                        // read formData.remark
                        formDataRemark = formData.remark;
                    }
                // Local ids 1, 3 and 4; id 2 is searchEnabled, registered further down.
                updateLiveDataRegistration(1, formDataOwnerName);
                updateLiveDataRegistration(3, formDataCarType);
                updateLiveDataRegistration(4, formDataRemark);


                if (formDataOwnerName != null) {
                    // read formData.ownerName.getValue()
                    formDataOwnerNameValue = formDataOwnerName.getValue();
                }
                if (formDataCarType != null) {
                    // read formData.carType.getValue()
                    formDataCarTypeValue = formDataCarType.getValue();
                }
                if (formDataRemark != null) {
                    // read formData.remark.getValue()
                    formDataRemarkValue = formDataRemark.getValue();
                }
                // 0x62 narrows to ownerName, the view model, or everything, the only inputs of the
                // length test and the hint.
                if ((dirtyFlags & 0x62L) != 0) {
                    // A null ownerName leaves the length at 0.
                    if (formDataOwnerNameValue != null) {
                        // read formData.ownerName.getValue().length()
                        formDataOwnerNameValueLength = formDataOwnerNameValue.length();
                    }
                    // read formData.ownerName.getValue().length() != 11
                    formDataOwnerNameLengthNotEq11 = formDataOwnerNameValueLength != 11;
                    // Records the outcome in the local flags, 0x100 when the length is not 11 and
                    // 0x80 when it is; the hint expression below tests 0x100.
                    if (formDataOwnerNameLengthNotEq11) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // carType and remark not empty and ownerName exactly 11 characters long
                formDataFieldsComplete = formDataCarTypeValue != null && formDataCarTypeValue.length() > 0 && formDataOwnerNameValue != null && formDataOwnerNameValue.length() == 11 && formDataRemarkValue != null && formDataRemarkValue.length() > 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (formData != null) {
                        // read formData.searchEnabled
                        formDataSearchEnabled = formData.searchEnabled;
                    }
                updateLiveDataRegistration(2, formDataSearchEnabled);

                // read formData.searchEnabled.getValue()
                formDataSearchEnabledValueBoolean = ViewDataBinding.safeUnbox(formDataSearchEnabled != null ? formDataSearchEnabled.getValue() : null);
            }
        }
        // Computed once because both the hint and the inputField text depend on it.
        long dirtyFlagsOwnerName = dirtyFlags & 0x62L;
        // shown when ownerName is not empty and not 11 characters long
        boolean formDataOwnerNameInvalid = dirtyFlagsOwnerName != 0 ? formDataOwnerNameLengthNotEq11 ? (dirtyFlags & 0x100L) != 0 ? formDataOwnerNameValueLength > 0 : false : false : false;
        if ((dirtyFlags & 0x7aL) != 0) {
            // With no view model every value is null, so the button stays disabled.
            this.submitButton.setEnabled(formDataFieldsComplete);
        }
        // The listener objects are fixed, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            this.phoneLayout.setOnClickListener(phoneClickListener);
            // Only the inverse listener is supplied; it runs on each text change of inputField,
            // and the next call does the same for phoneEditText.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, nameChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, phoneChangeListener);
            // Registers genderChangeListener for checked-state changes of genderButton, with no
            // separate change callback.
            CompoundButtonBindingAdapter.setListeners(this.genderButton, null, genderChangeListener);
        }
        if (dirtyFlagsOwnerName != 0) {
            // inputField shows ownerName, the same value that nameChangeListener writes back, so
            // typing there re-runs the length test and the hint on the next pass.
            TextViewBindingAdapter.setText(this.inputField, formDataOwnerNameValue);
            BindingAdapters.setVisibleGone(this.hintText, formDataOwnerNameInvalid);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleText2, formDataPlateNumberValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // phoneEditText shows carType, the value that phoneChangeListener writes back.
            TextViewBindingAdapter.setText(this.phoneEditText, formDataCarTypeValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, formDataRemarkValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // setChecked changes the button only when the state differs, which keeps
            // genderChangeListener from firing again for the same value.
            CompoundButtonBindingAdapter.setChecked(this.genderButton, formDataSearchEnabledValueBoolean);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no included bindings, so only its own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x40 alone selects every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls: 0 plateNumber, 1 ownerName, 2
        // searchEnabled, 3 carType, 4 remark. A true return requests a rebind, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFormDataPlateNumber((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeFormDataOwnerName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeFormDataSearchEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeFormDataCarType((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeFormDataRemark((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormDataPlateNumber(MutableLiveData<String> FormDataPlateNumber, int fieldId) {
        // LiveData updates arrive with fieldId 0; the handlers below follow the same pattern with
        // their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormDataOwnerName(MutableLiveData<String> FormDataOwnerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls in the 0x7a and 0x62 masks, so an ownerName change re-evaluates
                    // the submit state, the inputField text and the hint.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormDataCarType(MutableLiveData<String> FormDataCarType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 falls in 0x7a and 0x68: the submit state and phoneEditText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormDataSearchEnabled(MutableLiveData<Boolean> FormDataSearchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls only in 0x64: the checked state of genderButton.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormDataRemark(MutableLiveData<String> FormDataRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 falls in 0x7a and 0x70: the submit state and titleText.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (32 == variableId) {
            setFormData((LicensePlateViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
