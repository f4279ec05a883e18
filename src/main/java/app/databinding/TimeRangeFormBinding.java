/*
 * Binds a time-range form to a RoomFilterViewModel. It has start and end time texts, a two-way
 * remark field tied to participants, and two radio buttons tied to deviceFlag. Four LiveData
 * fields are observed in slots 0–3, and each has its own dirty bit, so an emit re-reads and
 * rewrites only its own views. The click listeners and inverse listeners are attached once per
 * full invalidation. Clicks come back through onItemClick by source id. Ids 2 and 3 set the
 * start-edited and end-edited flags. Id 1 checks that start and end are both set or both empty
 * before it sets isParticipantsEdited.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimeRangeFormBinding extends TabBinding implements app.listener.PositionClickListener.ItemClickListener {

    /**
     * Maps layout ids of untagged views to slots 9–15 of the bindings array; mapBindings fills
     * those slots by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sIncludedViewIds = new android.util.SparseIntArray();
    static {
        sIncludedViewIds.put(com.luck.picture.lib.R.id.toolbar, 9);
        sIncludedViewIds.put(com.dratavia.dolphin.rg.R.id.textView144, 10);
        sIncludedViewIds.put(com.dratavia.dolphin.rg.R.id.imageView44, 11);
        sIncludedViewIds.put(com.dratavia.dolphin.rg.R.id.iv_share, 12);
        sIncludedViewIds.put(com.dratavia.dolphin.rg.R.id.cl_participants, 13);
        sIncludedViewIds.put(com.dratavia.dolphin.rg.R.id.cl_projection_equipment, 14);
        sIncludedViewIds.put(com.dratavia.dolphin.rg.R.id.radioGroup, 15);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView startTimeText;
    @NonNull
    public final android.widget.TextView endTimeText;
    @NonNull
    public final android.widget.EditText remarkInput;
    /**
     * Each listener carries a source id for onItemClick: startTimeClickListener uses 2,
     * submitClickListener uses 1 and endTimeClickListener uses 3.
     */
    @Nullable
    public final android.view.View.OnClickListener startTimeClickListener;
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;
    @Nullable
    public final android.view.View.OnClickListener endTimeClickListener;

    /**
     * Dirty bits: 0x1 means startTime emitted, 0x2 means deviceFlag emitted, 0x4 means endTime
     * emitted, 0x8 means participants emitted, 0x10 means setTabModel was called, and 0x20 means
     * invalidateAll was called.
     */
    public long mDirtyFlags = -1L;

    /**
     * Copies remarkInput's text into tabModel.participants; it does nothing when the model or the
     * LiveData is null.
     */
    public androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tabModel.participants.getValue()
            String participantsJava = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkInput);
            // tabModel
            app.meetingroom3.RoomFilterViewModel tabModel = TimeRangeFormBinding.this.tabModel;
            // tabModel.participants.setValue(((java.lang.String) participantsJava))
            boolean tabModelJavaNull = false;
            tabModelJavaNull = (tabModel) != (null);
            if (tabModelJavaNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> tabModelParticipants = null;
                tabModelParticipants = tabModel.getParticipants();
                boolean tabModelParticipantsJavaNull = false;
                tabModelParticipantsJavaNull = (tabModelParticipants) != (null);
                if (tabModelParticipantsJavaNull) {
                    tabModelParticipants.setValue(((java.lang.String) (participantsJava)));
                }
            }
        }
    };
    /**
     * firstRadio shows the negation of deviceFlag, so its checked state is inverted again before
     * storing; for example, checking firstRadio stores false.
     */
    public androidx.databinding.InverseBindingListener invertedCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !tabModel.deviceFlag.getValue()
            boolean inverted = firstRadio.isChecked();
            // tabModel
            app.meetingroom3.RoomFilterViewModel tabModel = TimeRangeFormBinding.this.tabModel;
            // tabModel.deviceFlag.setValue(!inverted)
            boolean tabModelJavaNull = false;
            tabModelJavaNull = (tabModel) != (null);
            if (tabModelJavaNull) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> tabModelDeviceFlag = null;
                tabModelDeviceFlag = tabModel.getDeviceFlag();
                boolean tabModelDeviceFlagJavaNull = false;
                tabModelDeviceFlagJavaNull = (tabModelDeviceFlag) != (null);
                if (tabModelDeviceFlagJavaNull) {
                    tabModelDeviceFlag.setValue(!(inverted));
                }
            }
        }
    };
    /**
     * secondRadio shows deviceFlag directly; checking it stores true, and firstRadio becoming
     * unchecked in the same group also stores true, so both listeners agree.
     */
    public androidx.databinding.InverseBindingListener checkListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of tabModel.deviceFlag.getValue()
            boolean check = secondRadio.isChecked();
            // tabModel
            app.meetingroom3.RoomFilterViewModel tabModel = TimeRangeFormBinding.this.tabModel;
            // tabModel.deviceFlag.setValue((check))
            boolean tabModelJavaNull = false;
            tabModelJavaNull = (tabModel) != (null);
            if (tabModelJavaNull) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> tabModelDeviceFlag = null;
                tabModelDeviceFlag = tabModel.getDeviceFlag();
                boolean tabModelDeviceFlagJavaNull = false;
                tabModelDeviceFlagJavaNull = (tabModelDeviceFlag) != (null);
                if (tabModelDeviceFlagJavaNull) {
                    tabModelDeviceFlag.setValue(check);
                }
            }
        }
    };

    public TimeRangeFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sIncludedViewIds));
    }
    private TimeRangeFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots; the indices match the updateLiveDataRegistration calls and
        // onFieldChange cases: 0 is startTime, 1 is deviceFlag, 2 is endTime and 3 is
        // participants.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.topPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (android.widget.TextView) bindings[1];
        this.headerText.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[3];
        this.startTimeText.setTag(null);
        this.endTimeText = (android.widget.TextView) bindings[5];
        this.endTimeText.setTag(null);
        this.remarkInput = (android.widget.EditText) bindings[6];
        this.remarkInput.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        setRootTag(root);
        // listeners
        startTimeClickListener = new app.listener.PositionClickListener(this, 2);
        submitClickListener = new app.listener.PositionClickListener(this, 1);
        endTimeClickListener = new app.listener.PositionClickListener(this, 3);
        // The initial full invalidation is what attaches every listener and fills every view on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 still re-reads every field, because each field mask below
                // includes 0x20.
                mDirtyFlags = 0x20L;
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
        if (32 == variableId) {
            setTabModel((app.meetingroom3.RoomFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabModel(@Nullable app.meetingroom3.RoomFilterViewModel TabModel) {
        this.tabModel = TabModel;
        synchronized(this) {
            // A new model sets 0x10, and every field mask includes it, so all four LiveData are
            // re-read and re-registered on the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the dirty bit, so changing a registration index in executeBindings
        // needs the matching case changed here.
        switch (localFieldId) {
            case 0 :
                return onChangeTabModelStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTabModelDeviceFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTabModelEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTabModelParticipants((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabModelStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> TabModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabModelDeviceFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TabModelDeviceFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabModelEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> TabModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabModelParticipants(androidx.lifecycle.MutableLiveData<java.lang.String> TabModelParticipants, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabModelEndTimeJavaLangStringValue = null;
        app.meetingroom3.RoomFilterViewModel tabModel = this.tabModel;
        java.lang.String tabModelStartTimeJavaLangStringValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> tabModelDeviceFlag = null;
        java.lang.Boolean tabModelDeviceFlagJavaLangBooleanValue = null;
        boolean invertedTabModelDeviceFlagBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> tabModelParticipants = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> tabModelEndTimeJavaLangStringLiveData = null;
        java.lang.String tabModelParticipantsJavaLangStringValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> tabModelStartTimeJavaLangStringLiveData = null;
        boolean check = false;

        // 0x3f is the union of all six bits; the per-field blocks inside narrow it down further.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is startTime's own bit (0x1) plus new model (0x10) plus full invalidation
            // (0x20); the masks 0x32, 0x34 and 0x38 follow the same pattern for the other fields.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (tabModel != null) {
                        // read tabModel.startTime
                        tabModelStartTimeJavaLangStringLiveData = tabModel.getStartTime();
                    }
                    // Registering null drops the observer for this slot, so a model without
                    // startTime stops triggering rebinds for it.
                    updateLiveDataRegistration(0, tabModelStartTimeJavaLangStringLiveData);


                    if (tabModelStartTimeJavaLangStringLiveData != null) {
                        // read tabModel.startTime.getValue()
                        tabModelStartTimeJavaLangStringValue = tabModelStartTimeJavaLangStringLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (tabModel != null) {
                        // read tabModel.deviceFlag
                        tabModelDeviceFlag = tabModel.getDeviceFlag();
                    }
                    updateLiveDataRegistration(1, tabModelDeviceFlag);


                    if (tabModelDeviceFlag != null) {
                        // read tabModel.deviceFlag.getValue()
                        tabModelDeviceFlagJavaLangBooleanValue = tabModelDeviceFlag.getValue();
                    }


                    // safeUnbox maps a null Boolean to false. An unset deviceFlag therefore checks
                    // secondRadio off and firstRadio on.
                    check = androidx.databinding.ViewDataBinding.safeUnbox(tabModelDeviceFlagJavaLangBooleanValue);

                    // read !tabModel.deviceFlag.getValue()
                    invertedTabModelDeviceFlagBoolean = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!check));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (tabModel != null) {
                        // read tabModel.endTime
                        tabModelEndTimeJavaLangStringLiveData = tabModel.getEndTime();
                    }
                    updateLiveDataRegistration(2, tabModelEndTimeJavaLangStringLiveData);


                    if (tabModelEndTimeJavaLangStringLiveData != null) {
                        // read tabModel.endTime.getValue()
                        tabModelEndTimeJavaLangStringValue = tabModelEndTimeJavaLangStringLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (tabModel != null) {
                        // read tabModel.participants
                        tabModelParticipants = tabModel.getParticipants();
                    }
                    updateLiveDataRegistration(3, tabModelParticipants);


                    if (tabModelParticipants != null) {
                        // read tabModel.participants.getValue()
                        tabModelParticipantsJavaLangStringValue = tabModelParticipants.getValue();
                    }
            }
        }
        // Listeners are bound only on full invalidation; they read tabModel when fired, so a new
        // model needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            // bottomPanel sends source 2 (start edit), headerText sends source 1 (submit) and
            // topPanel sends source 3 (end edit).
            this.bottomPanel.setOnClickListener(startTimeClickListener);
            this.headerText.setOnClickListener(submitClickListener);
            this.topPanel.setOnClickListener(endTimeClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, textChangeListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstRadio, null, invertedCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondRadio, null, checkListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, tabModelStartTimeJavaLangStringValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, tabModelEndTimeJavaLangStringValue);
        }
        // The participants value is written into remarkInput, closing the two-way loop with
        // textChangeListener; an equal text is not rewritten.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkInput, tabModelParticipantsJavaLangStringValue);
        }
        // Both radios are set on the same pass, so they always show opposite states of deviceFlag.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadio, invertedTabModelDeviceFlagBoolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadio, check);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners built in the constructor; an unknown id falls through and
        // does nothing.
        switch(sourceId) {
            case 2: {
                // tabModel != null
                boolean TabModel1JavaLangObjectNull = false;
                // tabModel
                app.meetingroom3.RoomFilterViewModel TabModel1 = tabModel;
                // tabModel != null
                TabModel1JavaLangObjectNull = (TabModel1) != (null);
                if (TabModel1JavaLangObjectNull) {


                    // tabModel.isStartEdited.setValue((true))
                    boolean boolean_ = true;
                    // The conditional gives true either way, so this always stores true.
                    TabModel1.isStartEdited().setValue((((boolean)boolean_)?(true):(true)));
                }
                break;
            }
            case 1: {
                // tabModel != null
                boolean TabModel3JavaLangObjectNull = false;
                // tabModel
                app.meetingroom3.RoomFilterViewModel TabModel3 = tabModel;
                // tabModel != null
                TabModel3JavaLangObjectNull = (TabModel3) != (null);
                // Example: start "09:00" with an empty end posts the first error and returns; an
                // empty start with end "10:00" posts the second. Both empty or both set pass
                // through to isParticipantsEdited.
                if (TabModel3JavaLangObjectNull) {
                    // a start time without an end time
                    java.lang.CharSequence tabModelStartTimeGetValue = TabModel3.getStartTime().getValue();
                    // An empty string counts the same as null here, so a cleared time text is
                    // treated as not selected.
                    if (tabModelStartTimeGetValue != null && tabModelStartTimeGetValue.length() != 0) {
                        java.lang.CharSequence tabModelEndTimeGetValue = TabModel3.getEndTime().getValue();
                        if (tabModelEndTimeGetValue == null || tabModelEndTimeGetValue.length() == 0) {
                            TabModel3.postError(new api.AuthException("请选择结束时间"));
                            // Returning early leaves isParticipantsEdited unchanged, so the submit
                            // has no effect until the pair is fixed.
                            return;
                        }
                    }
                    // an end time without a start time
                    java.lang.CharSequence isParamsFieldGetValue = TabModel3.getStartTime().getValue();
                    if (isParamsFieldGetValue == null || isParamsFieldGetValue.length() == 0) {
                        java.lang.CharSequence tabModelEndTimeGetValue = TabModel3.getEndTime().getValue();
                        if (tabModelEndTimeGetValue != null && tabModelEndTimeGetValue.length() != 0) {
                            TabModel3.postError(new api.AuthException("请选择开始时间"));
                            return;
                        }
                    }

                    // Reached only when start and end are both filled or both empty.
                    TabModel3.isParticipantsEdited().setValue(java.lang.Boolean.TRUE);
                }
                break;
            }
            case 3: {
                // tabModel != null
                boolean TabModel2JavaLangObjectNull = false;
                // tabModel
                app.meetingroom3.RoomFilterViewModel TabModel2 = tabModel;
                // tabModel != null
                TabModel2JavaLangObjectNull = (TabModel2) != (null);
                if (TabModel2JavaLangObjectNull) {


                    // tabModel.isEndEdited.setValue((true))
                    boolean boolean_ = false;
                    // With boolean_ false the conditional gives true, so this always stores true.
                    TabModel2.isEndEdited().setValue((((boolean)boolean_)?(false):(true)));
                }
                break;
            }
        }
    }
}
