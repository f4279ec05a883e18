/*
 * Binds an asset form layout to an AssetTreeViewModel held in settings and to an ActionCallback
 * held in handler. It keeps five MutableLiveData values and the view model's dataResult in step
 * with the views. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock, then
 * refreshes just the views whose bits are set. In the other direction, five InverseBindingListener
 * fields copy text or checked state from the views back into the matching LiveData. The save
 * button's click launches a submit coroutine on the view model, and onPosition forwards to the
 * handler's onAction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.assets.viewmodel.AssetTreeViewModel;
import app.assets.viewmodel.SubmitCheckOrderAction;
import app.binding.BindingAdapters;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import app.util.CoroutineUtils;
import presenters.ActionCallback;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;

/**
 * Implements both listener interfaces itself, so the two listener objects built in the
 * constructor, which each receive this, can call back into onItemClick and onPosition.
 */
public class AssetFormBinding extends SettingsBinding implements PositionClickListener.ItemClickListener, PositionAction.PositionCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Installed on editText by the text watcher set during a full rebind, and copies the current
     * text into settings.keyword. While settings or its keyword LiveData is null, the edit stays
     * only in the view. The write fires the observer on local field 4, and the following rebind
     * calls TextViewBindingAdapter.setText. That call leaves the view untouched when the text is
     * equal, which stops the round trip from looping.
     */
    public InverseBindingListener editTextAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.keyword.getValue()
            String textviewBankCardInfoTextString = TextViewBindingAdapter.getTextString(editText);
            AssetTreeViewModel settingsKeywordValue = settings;
            if ((settingsKeywordValue != null)) {
                // Variable is loaded and its not null.
                MutableLiveData<String> androidxLifecycleMutableLiveDataStringSettingsKeyword = settingsKeywordValue.getKeyword();
                if ((androidxLifecycleMutableLiveDataStringSettingsKeyword != null)) {
                    // Set value of " settings.keyword".
                    androidxLifecycleMutableLiveDataStringSettingsKeyword.setValue(((String) (textviewBankCardInfoTextString)));
                }
            }
        }
    };
    /**
     * Same write-back for editTextStartTime into settings.orgName. The view is a plain TextView,
     * so the watcher also fires when the text is set from code, not only when the user types.
     */
    public InverseBindingListener editTextStartTimeAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.orgName.getValue()
            String textviewBankCardInfoTextString = TextViewBindingAdapter.getTextString(editTextStartTime);
            AssetTreeViewModel settingsOrgNameValue = settings;
            if ((settingsOrgNameValue != null)) {
                // Variable is loaded and its not null.
                MutableLiveData<String> androidxLifecycleMutableLiveDataStringSettingsOrgName = settingsOrgNameValue.getOrgName();
                if ((androidxLifecycleMutableLiveDataStringSettingsOrgName != null)) {
                    // Set value of " settings.orgName".
                    androidxLifecycleMutableLiveDataStringSettingsOrgName.setValue(((String) (textviewBankCardInfoTextString)));
                }
            }
        }
    };
    /**
     * Copies editTextEndTime's text into settings.realName. Because realName is one of the two
     * inputs to the save button's enabled state, each change here also re-evaluates that button on
     * the next rebind.
     */
    public InverseBindingListener editTextEndTimeAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.realName.getValue()
            String textviewBankCardInfoTextString = TextViewBindingAdapter.getTextString(editTextEndTime);
            AssetTreeViewModel settingsRealNameValue = settings;
            if ((settingsRealNameValue != null)) {
                // Variable is loaded and its not null.
                MutableLiveData<String> androidxLifecycleMutableLiveDataStringSettingsRealName = settingsRealNameValue.getRealName();
                if ((androidxLifecycleMutableLiveDataStringSettingsRealName != null)) {
                    // Set value of " settings.realName".
                    androidxLifecycleMutableLiveDataStringSettingsRealName.setValue(((String) (textviewBankCardInfoTextString)));
                }
            }
        }
    };
    /**
     * Same write-back, from editText2 (the remark) into settings.responsibleName.
     */
    public InverseBindingListener editTextAndroidTextAttrChanged2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.responsibleName.getValue()
            String textviewBankCardInfoTextString = TextViewBindingAdapter.getTextString(editText2);
            AssetTreeViewModel settingsBuildingValue = settings;
            if ((settingsBuildingValue != null)) {
                // Variable is loaded and its not null.
                MutableLiveData<String> androidxLifecycleMutableLiveDataStringSettingsBuilding = settingsBuildingValue.getResponsibleName();
                if ((androidxLifecycleMutableLiveDataStringSettingsBuilding != null)) {
                    // Set value of " settings.responsibleName".
                    androidxLifecycleMutableLiveDataStringSettingsBuilding.setValue(((String) (textviewBankCardInfoTextString)));
                }
            }
        }
    };
    /**
     * Hooked to radioOff through CompoundButtonBindingAdapter.setListeners. It writes radioOff's
     * checked state, true or false, into settings.expanded, skipping the write when settings or
     * expanded is null.
     */
    public InverseBindingListener rbMaleBooleanAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of settings.expanded.getValue()
            boolean rbMaleChecked = radioOff.isChecked();
            AssetTreeViewModel settingsExpandedValue = settings;
            if ((settingsExpandedValue != null)) {
                // Variable is loaded and its not null.
                MutableLiveData<Boolean> androidxLifecycleMutableLiveDataBooleanSettingsExpanded = settingsExpandedValue.getExpanded();
                if ((androidxLifecycleMutableLiveDataBooleanSettingsExpanded != null)) {
                    // Set value of " settings.expanded".
                    androidxLifecycleMutableLiveDataBooleanSettingsExpanded.setValue(((boolean) (rbMaleChecked)));
                }
            }
        }
    };
    // Dirty bits: 0x1-0x20 view-model LiveData fields, 0x40 included header, 0x80 handler,
    // 0x100 settings, 0x200 full rebind, 0x400/0x800 whether the keyword is empty or not
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final NestedScrollView layoutScroll;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView editTextStartTime;
    @NonNull
    public final TextView editTextEndTime;
    @NonNull
    public final EditText editText2;
    /**
     * Created once in the constructor with source id 1 and attached to saveButton on a full
     * rebind, so clicks arrive at onItemClick.
     */
    @Nullable
    public final View.OnClickListener mSubmitListener;
    /**
     * Created with source id 2 and handed to the included header through setProgressState on a
     * full rebind.
     */
    @Nullable
    public final ActionCallback mRetryListener;

    static {
        // The 27 is the size of the bindings array. The include entry places the loading_state
        // layout under root slot 0 and stores its binding at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{8}, new int[]{R.layout.loading_state});
        // Gives slots 9 to 26 to views that have ids but no binding expressions, so mapBindings
        // can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 9);
        sViewsWithIds.put(R.id.textView340, 10);
        sViewsWithIds.put(R.id.textView342, 11);
        sViewsWithIds.put(R.id.textView412, 12);
        sViewsWithIds.put(R.id.textView341, 13);
        sViewsWithIds.put(R.id.radioGroup, 14);
        sViewsWithIds.put(R.id.rb_female, 15);
        sViewsWithIds.put(R.id.textView345, 16);
        sViewsWithIds.put(R.id.cl_start_time, 17);
        sViewsWithIds.put(R.id.tv_start_time, 18);
        sViewsWithIds.put(R.id.cl_end_time, 19);
        sViewsWithIds.put(R.id.tv_end_time, 20);
        sViewsWithIds.put(R.id.cl_assets_type, 21);
        sViewsWithIds.put(R.id.tv_assets_type, 22);
        sViewsWithIds.put(R.id.cl_position, 23);
        sViewsWithIds.put(R.id.tv_position, 24);
        sViewsWithIds.put(R.id.cl_choose_department, 25);
        sViewsWithIds.put(R.id.tv_department, 26);
    }

    public AssetFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 27-slot array. The private constructor then
        // casts slots by position, so each index must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private AssetFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields. It matches localFieldIds 0 to 6 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 7
                , (Button) bindings[7]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[25]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[23]
                , (ConstraintLayout) bindings[17]
                , (LoadingStateBinding) bindings[8]
                , (RadioGroup) bindings[14]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (Toolbar) bindings[9]
                , (TextView) bindings[22]
                , (TextView) bindings[26]
                , (TextView) bindings[20]
                , (TextView) bindings[24]
                , (TextView) bindings[18]
        );
        // Bound views get their layout tags cleared once they have been mapped into the array.
        this.saveButton.setTag(null);
        // Ties the included header to this binding, so its rebind requests are carried out
        // together with this one.
        setContainedBinding(this.includedHeader);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutScroll = (NestedScrollView) bindings[1];
        this.layoutScroll.setTag(null);
        this.editText = (EditText) bindings[2];
        this.editText.setTag(null);
        this.editTextStartTime = (TextView) bindings[3];
        this.editTextStartTime.setTag(null);
        this.editTextEndTime = (TextView) bindings[4];
        this.editTextEndTime.setTag(null);
        this.editText2 = (EditText) bindings[6];
        this.editText2.setTag(null);
        this.radioOff.setTag(null);
        setRootTag(root);
        // Source id 1 routes to onItemClick and id 2 routes to onPosition. The ids let one
        // callback method tell its listeners apart.
        mSubmitListener = new PositionClickListener(this, 1);
        mRetryListener = new PositionAction(this, 2);
        // Starts with every view needing a bind, so the first pass fills the views and installs
        // all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((ActionCallback) variable);
        } else if (32 == variableId) {
            setSettings((AssetTreeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ActionCallback Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSettings(@Nullable AssetTreeViewModel Settings) {
        this.settings = Settings;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSettingsResourceData((MutableLiveData<Resource<String>>) object, fieldId);
            case 1:
                return onChangeSettingsExpanded((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeSettingsBuilding((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeSettingsOrgName((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeSettingsKeyword((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeSettingsRealName((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeIncludedHeader((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 selects the 0x301 blocks, which update the header's resource and the scroll view's
     * visibility argument.
     */
    private boolean onChangeSettingsResourceData(MutableLiveData<Resource<String>> SettingsResourceData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass reread expanded and set radioOff's checked state.
     */
    private boolean onChangeSettingsExpanded(MutableLiveData<Boolean> SettingsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass rewrite editText2 from responsibleName.
     */
    private boolean onChangeSettingsBuilding(MutableLiveData<String> SettingsBuilding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 makes the next pass rewrite editTextStartTime from orgName.
     */
    private boolean onChangeSettingsOrgName(MutableLiveData<String> SettingsOrgName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 rewrites editText and also re-evaluates the save button, because keyword is part of
     * its enabled test.
     */
    private boolean onChangeSettingsKeyword(MutableLiveData<String> SettingsKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 rewrites editTextEndTime, and because 0x330 includes this bit, it also re-evaluates
     * the save button.
     */
    private boolean onChangeSettingsRealName(MutableLiveData<String> SettingsRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x40, but no block tests that bit. The header's own pass runs at the end of every
     * executeBindings call anyway.
     */
    private boolean onChangeIncludedHeader(LoadingStateBinding IncludedHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resource<String> settingsResourceDataValue = null;
        boolean settingsResourceDataJavaLangObjectNullSettingsResourceDataValue = false;
        boolean settingsExpandedValue = false;
        String settingsBuildingAndroidxLifecycleLiveDataStringGetValue = null;
        String settingsOrgNameValue = null;
        String settingsKeywordValue = null;
        boolean settingsKeywordGetValueLengthGreaterTh = false;
        LiveData<String> settingsRealName = null;
        String settingsRealNameValue = null;
        boolean settingsRealNameGetValueLengthGreaterTh100 = false;
        boolean settingsKeywordGetValueLengthGreaterTh200 = false;
        // The view model is copied once, so every block in this pass reads the same instance even
        // if setSettings runs concurrently.
        AssetTreeViewModel settings = this.settings;

        // The outer guard passes for any LiveData bit from 0x1 to 0x20, a new settings or a full
        // rebind. Only 0x40 or 0x80 on their own skip it.
        if ((dirtyFlags & 0x33fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Resource<String>> settingsResourceData = null;
                if (settings != null) {
                    // read settings.resourceData
                    settingsResourceData = settings.dataResult;
                }
                // Observes the current LiveData and drops any earlier one for slot 0. With a null
                // settings, only the old observer is removed.
                updateLiveDataRegistration(0, settingsResourceData);

                if (settingsResourceData != null) {
                    // read settings.resourceData.getValue()
                    settingsResourceDataValue = settingsResourceData.getValue();
                }
                String settingsResourceDataGetValueJavaLangStringValue = null;
                if ((settingsResourceDataValue) != null) {
                    // read settings.resourceData.getValue().data
                    settingsResourceDataGetValueJavaLangStringValue = settingsResourceDataValue.getData();
                }
                // read settings.resourceData.getValue().data != null
                settingsResourceDataJavaLangObjectNullSettingsResourceDataValue = (settingsResourceDataGetValueJavaLangStringValue) != (null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> settingsExpanded = null;
                if (settings != null) {
                    // read settings.expanded
                    settingsExpanded = settings.getExpanded();
                }
                updateLiveDataRegistration(1, settingsExpanded);

                // read androidx.databinding.ViewDataBinding.safeUnbox(settings.expanded.getValue())
                settingsExpandedValue = ViewDataBinding.safeUnbox(settingsExpanded != null ? settingsExpanded.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<String> settingsBuilding = null;
                if (settings != null) {
                    // read settings.responsibleName
                    settingsBuilding = settings.getResponsibleName();
                }
                updateLiveDataRegistration(2, settingsBuilding);

                if (settingsBuilding != null) {
                    // read settings.responsibleName.getValue()
                    settingsBuildingAndroidxLifecycleLiveDataStringGetValue = settingsBuilding.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<String> settingsOrgName = null;
                if (settings != null) {
                    // read settings.orgName
                    settingsOrgName = settings.getOrgName();
                }
                updateLiveDataRegistration(3, settingsOrgName);

                if (settingsOrgName != null) {
                    // read settings.orgName.getValue()
                    settingsOrgNameValue = settingsOrgName.getValue();
                }
            }
            // Mask 0x330 covers realName's bit as well, so a realName change also reruns this
            // keyword check that the button depends on.
            if ((dirtyFlags & 0x330L) != 0) {
                LiveData<String> settingsKeyword = null;
                if (settings != null) {
                    // read settings.keyword
                    settingsKeyword = settings.getKeyword();
                }
                updateLiveDataRegistration(4, settingsKeyword);

                if (settingsKeyword != null) {
                    // read settings.keyword.getValue()
                    settingsKeywordValue = settingsKeyword.getValue();
                }

                // read settings.keyword.getValue().length() > 0
                settingsKeywordGetValueLengthGreaterTh = (settingsKeywordValue != null ? settingsKeywordValue.length() : 0) > 0;
                // These bits go into the local copy only. Bit 0x400 is never tested, so an empty
                // keyword skips the realName length check below.
                if (settingsKeywordGetValueLengthGreaterTh) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (settings != null) {
                    // read settings.realName
                    settingsRealName = settings.getRealName();
                }
                updateLiveDataRegistration(5, settingsRealName);

                if (settingsRealName != null) {
                    // read settings.realName.getValue()
                    settingsRealNameValue = settingsRealName.getValue();
                }
            }
        }
        // the real name only matters for the submit button once a keyword is present
        if ((dirtyFlags & 0x800L) != 0) {
            // Reads realName again even if the block above already did. This way the length test
            // has a value when only the keyword changed and the 0x320 block was skipped.
            if (settings != null) {
                // read settings.realName
                settingsRealName = settings.getRealName();
            }
            updateLiveDataRegistration(5, settingsRealName);

            if (settingsRealName != null) {
                // read settings.realName.getValue()
                settingsRealNameValue = settingsRealName.getValue();
            }

            // read settings.realName.getValue().length() > 0
            settingsRealNameGetValueLengthGreaterTh100 = (settingsRealNameValue != null ? settingsRealNameValue.length() : 0) > 0;
        }

        // For example, keyword "A1" with realName "" gives true ? false, so the button is
        // disabled. Keyword "" gives false without the realName length being tested.
        if ((dirtyFlags & 0x330L) != 0) {
            // read settings.keyword.getValue().length() > 0 ? settings.realName.getValue().length() > 0 : false
            settingsKeywordGetValueLengthGreaterTh200 = settingsKeywordGetValueLengthGreaterTh ? settingsRealNameGetValueLengthGreaterTh100 : false;
        }
        if ((dirtyFlags & 0x330L) != 0) {
            this.saveButton.setEnabled(settingsKeywordGetValueLengthGreaterTh200);
        }
        // Listeners and watchers are installed only on a full rebind, and each install replaces
        // whatever watcher was set before.
        if ((dirtyFlags & 0x200L) != 0) {
            this.saveButton.setOnClickListener(mSubmitListener);
            this.includedHeader.setProgressState(mRetryListener);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextStartTime, null, null, null, editTextStartTimeAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextEndTime, null, null, null, editTextEndTimeAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText2, null, null, null, editTextAndroidTextAttrChanged2);
            CompoundButtonBindingAdapter.setListeners(this.radioOff, null, rbMaleBooleanAttrChanged);
        }
        // The header receives the whole resource, which may be null. The scroll view gets true
        // only when the data is present.
        if ((dirtyFlags & 0x301L) != 0) {
            this.includedHeader.setResource(settingsResourceDataValue);
            BindingAdapters.setVisibleGone(this.layoutScroll, settingsResourceDataJavaLangObjectNullSettingsResourceDataValue);
        }
        // Mask 0x310 leaves out realName's bit, so a realName-only change does not rewrite
        // editText.
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.editText, settingsKeywordValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.editTextStartTime, settingsOrgNameValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.editTextEndTime, settingsRealNameValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.editText2, settingsBuildingAndroidxLifecycleLiveDataStringGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioOff, settingsExpandedValue);
        }
        // Runs the header's own pending bindings after this layout's, using the resource just
        // handed to it.
        executeBindingsOn(includedHeader);
    }

    /**
     * sourceId is not checked, because the only PositionClickListener built here has id 1. Without
     * a view model the click does nothing. Otherwise it launches SubmitCheckOrderAction.submit in
     * the view model's viewModelScope. The coroutine context is the view model's exception handler
     * joined with its scope.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // settings
        AssetTreeViewModel settings = this.settings;
        // settings != null
        boolean settingsJavaLangObjectNull = false;

        settingsJavaLangObjectNull = (settings) != (null);
        if (settingsJavaLangObjectNull) {
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(settings), (settings.createExceptionHandler()).plus(settings.scope), null, (scope, continuation) -> new SubmitCheckOrderAction(settings).submit(continuation), 2, null);
        }
    }

    /**
     * handler is read when the callback fires, not at bind time. A null handler makes the call a
     * no-op.
     */
    @Override
    public final void onPosition(int sourceId) {
        // handler
        ActionCallback handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onAction();
        }
    }
}
