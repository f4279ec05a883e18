/*
 * Binds a patrol point detail screen to a PatrolPointDetailViewModel. Five LiveData fields of the
 * model are observed: the result status, remark, input text, point detail and editable flag. Each
 * change sets a bit in mDirtyFlags, and executeBindings later reads those bits and updates only
 * the views the changed fields drive. The constructor takes views from the mapped layout, clears
 * their tags, creates two click callbacks and calls invalidateAll so the first pass refreshes
 * every bound view. Typing in inputField flows back into the model's remark through
 * textChangeListener, and button clicks return through onItemClick, which calls into the model.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.ui.patrol.model.PatrolPointDetailBean;
import com.dratavia.dolphin.ui.patrol.model.Statistics;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Status;

import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import app.common.util.CommonUtils;
import app.util.ColorUtil;
import app.util.CoroutineUtils;
import app.viewmodel.PatrolPointDetailViewModel;
import app.viewmodel.PatrolSubmitTask;
import presenters.ActionCallback;

/**
 * Fills the view fields declared by ActionFormBinding from the mapped layout array and adds views
 * of its own; as the ItemClickListener it receives the clicks routed through its two
 * PositionClickListener callbacks.
 */
public class PatrolPointDetailBinding extends ActionFormBinding implements PositionClickListener.ItemClickListener {

    /**
     * Built with source id 2 and attached to deleteButton, so its clicks reach onItemClick with
     * sourceId 2.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Built with source id 1 and attached to cancelButton, so its clicks reach onItemClick with
     * sourceId 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Maps layout view ids to fixed slots 20 to 36 of the bindings array; the private constructor
     * casts each slot to its view type by index, so a slot that moves breaks those casts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 20);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view, 21);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.iv_locate, 22);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView108, 23);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView109, 24);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView11, 25);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView7, 26);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.line11, 27);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view2, 28);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView78, 29);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv_key_point, 30);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view3, 31);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView79, 32);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView286, 33);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view65, 34);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view4, 35);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 36);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * setVisibleGone receives true for this container only when the model's dataResult holds a
     * Resource whose status is SUCCESS.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    /**
     * Shares confirmVisible with confirmButton, so both are shown only when the in-time and
     * timeout counts are each exactly "0".
     */
    @NonNull
    public final android.widget.TextView emptyStateText;
    /**
     * Shows the string resource picked from the point's patrol type.
     */
    @NonNull
    public final android.widget.TextView typeText;
    /**
     * setVisibleGone receives true only when inputText is exactly "10".
     */
    @NonNull
    public final android.widget.TextView typeTenText;
    /**
     * setVisibleGone receives true only when inputText is exactly "20".
     */
    @NonNull
    public final android.widget.TextView typeTwentyText;
    /**
     * Shows the total count from the point's statistics inside a colored HTML span.
     */
    @NonNull
    public final android.widget.TextView allCountText;

    /**
     * mapBindings fills a 37-slot array from the inflated root view; the private constructor reads
     * it by fixed index.
     */
    public PatrolPointDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    /**
     * The 5 passed up is the number of LiveData registration slots, matching slots 0 to 4 used by
     * updateLiveDataRegistration in executeBindings.
     */
    private PatrolPointDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 5, (Button) bindings[16], (Button) bindings[18], (Button) bindings[17],
                (ConstraintLayout) bindings[8], (TextView) bindings[10], (TextView) bindings[12],
                (EditText) bindings[14], (Group) bindings[19], (ImageView) bindings[26], (ImageView) bindings[29],
                (ImageView) bindings[32], (ImageView) bindings[22], (View) bindings[27], (View) bindings[11],
                (RecyclerView) bindings[36], (RecyclerView) bindings[30], (TextView) bindings[23],
                (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[33], (Toolbar) bindings[20], (TextView) bindings[15],
                (ConstraintLayout) bindings[21], (View) bindings[28], (View) bindings[31], (View) bindings[35],
                (View) bindings[34]);
        // Tags are cleared once each mapped view is held by the binding.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.deleteButton.setTag(null);
        this.formLayout.setTag(null);
        this.nameLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.inputField.setTag(null);
        this.detailGroup.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollContainer.setTag(null);
        this.emptyStateText = (android.widget.TextView) bindings[13];
        this.emptyStateText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[5];
        this.typeText.setTag(null);
        this.typeTenText = (android.widget.TextView) bindings[6];
        this.typeTenText.setTag(null);
        this.typeTwentyText = (android.widget.TextView) bindings[7];
        this.typeTwentyText.setTag(null);
        this.allCountText = (android.widget.TextView) bindings[9];
        this.allCountText.setTag(null);
        this.hintText.setTag(null);
        this.countText.setTag(null);
        this.errorText.setTag(null);
        this.submitText.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Comes after both callbacks exist, because the pass it schedules attaches mCallback1 and
        // mCallback2 to the buttons.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80 alone. 0x80 is part of every section mask in
     * executeBindings (0xdf, 0xc1, 0xc2, 0xc4, 0xc8, 0xd8 and 0x80), so this one bit reruns them
     * all, including the listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
     */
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
     * Routes a variable id to its setter: 3 goes to setListener and 32 to setModel. Any other id
     * returns false, so the caller can tell no setter here took it. A value of the wrong type
     * fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setListener((presenters.ActionCallback) variable);
            }
            else if (32 == variableId) {
                setModel((app.viewmodel.PatrolPointDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x40 is in every section mask except the listener one. Swapping models therefore rereads
     * each LiveData and moves every observer to the new model's fields.
     */
    @Override
    public void setModel(@Nullable app.viewmodel.PatrolPointDetailViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Announces the change under the same id that setVariable routes to setModel.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is dataResult, 1 remark, 2
     * inputText, 3 pointDetail and 4 editable. A true result means a bit was set and a rebind is
     * due; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDataResult((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
            case 1 :
                return onChangeModelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelPointDetail((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.patrol.model.PatrolPointDetailBean>) object, fieldId);
            case 4 :
                return onChangeModelEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets its bit only for fieldId 0, the id a LiveData registration reports for a value change;
     * bit 0x1 reruns the dataResult section under mask 0xc1.
     */
    private boolean onChangeModelDataResult(androidx.lifecycle.MutableLiveData<?> ModelDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the remark section under mask 0xc2, which refreshes the text, the length
     * counter and its color.
     */
    private boolean onChangeModelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the inputText section under mask 0xc4.
     */
    private boolean onChangeModelInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in both 0xc8 and 0xd8. A point detail change therefore refreshes the labels
     * and also recomputes the form visibility, which depends on the total count.
     */
    private boolean onChangeModelPointDetail(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.patrol.model.PatrolPointDetailBean> ModelPointDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only in mask 0xd8, the editable and form visibility step.
     */
    private boolean onChangeModelEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads every needed LiveData value into locals, then it writes
     * to views. Each block runs only if its mask meets a pending bit, so a change to one field
     * touches only the views that depend on it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatrolPointDetailViewModel model = this.model;
        java.lang.String modelRemarkGetValue = null;
        int modelRemarkGetValueLength = 0;
        java.lang.String formatStringStringValueOfModelRemarkGetValueLength = null;
        int colorModelRemark = 0;
        boolean modelEditableGetValueUnbox = false;
        boolean modelDataResultGetValueStatusSUCCESS = false;
        boolean modelInputTextEquals10 = false;
        boolean modelInputTextEquals20 = false;
        LiveData<PatrolPointDetailBean> modelPointDetail = null;
        PatrolPointDetailBean modelPointDetailGetValue = null;
        Statistics modelPointDetailGetValueStatistics = null;
        java.lang.String modelPointDetailGetValuePointAddr = null;
        java.lang.String modelPointDetailGetValueBuildingAddr = null;
        java.lang.String modelPointDetailGetValuePointName = null;
        java.lang.String modelPointDetailGetValueStatisticsGetAll = null;
        java.lang.String typeTextType = null;
        Spanned inTimeText = null;
        Spanned allText = null;
        Spanned timeoutText = null;
        boolean inTimeZero = false;
        boolean timeoutZero = false;
        boolean inTimeVisible = false;
        boolean timeoutVisible = false;

        // 0xdf is the union of the five field bits, the model bit 0x40 and the full-rebind bit
        // 0x80; with none of them set, the whole read phase is skipped.
        if ((dirtyFlags & 0xdfL) != 0) {


                // A null model, LiveData, value or status each leave the flag false. The flag
                // becomes true only when the status is exactly Status.SUCCESS.
                if ((dirtyFlags & 0xc1L) != 0) {
                        LiveData modelDataResult = null;
                        if (model != null) {
                            // read model.dataResult
                            modelDataResult = model.dataResult;
                        }
                        // Re-registering slot 0 on each pass points the observer at the current
                        // LiveData; a null model passes null and drops the old observer.
                        updateLiveDataRegistration(0, modelDataResult);

                        Resource modelDataResultGetValue = null;
                        if (modelDataResult != null) {
                            // read model.dataResult.getValue()
                            modelDataResultGetValue = (Resource) modelDataResult.getValue();
                        }

                        Status modelDataResultGetValueStatus = null;
                        if (modelDataResultGetValue != null) {
                            // read model.dataResult.getValue().getStatus()
                            modelDataResultGetValueStatus = modelDataResultGetValue.getStatus();
                        }


                        // read model.dataResult.getValue().getStatus() == Status.SUCCESS
                        modelDataResultGetValueStatusSUCCESS = (modelDataResultGetValueStatus) == (Status.SUCCESS);
                }
                // A null remark counts as length 0. Example: a 12-character remark gives length
                // 12, which feeds both the counter text and the color choice against the limit of
                // 500.
                if ((dirtyFlags & 0xc2L) != 0) {
                        LiveData<java.lang.String> modelRemark = null;
                        if (model != null) {
                            // read model.remark
                            modelRemark = model.getRemark();
                        }
                        updateLiveDataRegistration(1, modelRemark);


                        if (modelRemark != null) {
                            // read model.remark.getValue()
                            modelRemarkGetValue = modelRemark.getValue();
                        }


                        if (modelRemarkGetValue != null) {
                            // read model.remark.getValue().length()
                            modelRemarkGetValueLength = modelRemarkGetValue.length();
                        }

                        // The length goes in as its decimal digits, for example "0" for an empty
                        // or null remark, together with the full_text_size string resource; the
                        // returned string becomes submitText's text.
                        StringBuilder remarkLengthBuilder = new StringBuilder().append(modelRemarkGetValueLength);
                        formatStringStringValueOfModelRemarkGetValueLength = CommonUtils.appendViewString(submitText,
                            com.dratavia.dolphin.rg.R.string.full_text_size, remarkLengthBuilder);

                        // color resource chosen by the remark length against the limit of 500
                        int remarkColorRes = ColorUtil.getStateColor(modelRemarkGetValueLength, 500);
                        // The chosen resource id is resolved through the root view's context into
                        // a color int, which is applied to submitText in the write phase.
                        colorModelRemark = ContextCompat.getColor(getRoot().getContext(), remarkColorRes);
                }
                // Only exact matches count: "10" sets one flag and "20" the other. Anything else,
                // including null, " 10" or "010", leaves both false.
                if ((dirtyFlags & 0xc4L) != 0) {
                        LiveData<java.lang.String> modelInputText = null;
                        if (model != null) {
                            // read model.inputText
                            modelInputText = model.getInputText();
                        }
                        updateLiveDataRegistration(2, modelInputText);

                        java.lang.String modelInputTextGetValue = null;
                        if (modelInputText != null) {
                            // read model.inputText.getValue()
                            modelInputTextGetValue = modelInputText.getValue();
                        }


                        // read "20".equals(model.inputText.getValue())
                        modelInputTextEquals20 = "20".equals(modelInputTextGetValue);
                        // read "10".equals(model.inputText.getValue())
                        modelInputTextEquals10 = "10".equals(modelInputTextGetValue);
                }
                // All five point fields stay null when the model, the LiveData or its value is
                // null. The statistics strings stay null when getStatistics returns null.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (model != null) {
                            // read model.pointDetail
                            modelPointDetail = model.getPointDetail();
                        }
                        updateLiveDataRegistration(3, modelPointDetail);


                        if (modelPointDetail != null) {
                            // read model.pointDetail.getValue()
                            modelPointDetailGetValue = modelPointDetail.getValue();
                        }

                        java.lang.String modelPointDetailGetValuePatrolType = null;
                        if (modelPointDetailGetValue != null) {
                            // read model.pointDetail.getValue().getBuildingAddr()
                            modelPointDetailGetValueBuildingAddr = modelPointDetailGetValue.getBuildingAddr();
                            // read model.pointDetail.getValue().getPointAddr()
                            modelPointDetailGetValuePointAddr = modelPointDetailGetValue.getPointAddr();
                            // read model.pointDetail.getValue().getPatrolType()
                            modelPointDetailGetValuePatrolType = modelPointDetailGetValue.getPatrolType();
                            // read model.pointDetail.getValue().getStatistics()
                            modelPointDetailGetValueStatistics = modelPointDetailGetValue.getStatistics();
                            // read model.pointDetail.getValue().getPointName()
                            modelPointDetailGetValuePointName = modelPointDetailGetValue.getPointName();
                        }


                        // read "0".equals(model.pointDetail.getValue().getPatrolType())
                        boolean patrolTypeEquals0 = "0".equals(modelPointDetailGetValuePatrolType);

                        // These branch bits are set only on the local dirtyFlags copy and never
                        // reach mDirtyFlags.
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(patrolTypeEquals0) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }

                        java.lang.String modelPointDetailGetValueStatisticsGetInTime = null;
                        java.lang.String modelPointDetailGetValueStatisticsGetTimeout = null;
                        if (modelPointDetailGetValueStatistics != null) {
                            // read model.pointDetail.getValue().getStatistics().getInTime()
                            modelPointDetailGetValueStatisticsGetInTime = modelPointDetailGetValueStatistics.getInTime();
                            // read model.pointDetail.getValue().getStatistics().getAll()
                            modelPointDetailGetValueStatisticsGetAll = modelPointDetailGetValueStatistics.getAll();
                            // read model.pointDetail.getValue().getStatistics().getTimeout()
                            modelPointDetailGetValueStatisticsGetTimeout = modelPointDetailGetValueStatistics.getTimeout();
                        }

                        // A patrol type of exactly "0" selects the blue_tooth string resource; any
                        // other value, null included, selects qr_code.
                        typeTextType = typeText.getResources().getString(patrolTypeEquals0
                            ? com.dratavia.dolphin.rg.R.string.blue_tooth
                            : com.dratavia.dolphin.rg.R.string.qr_code);

                        // read "0".equals(model.pointDetail.getValue().getStatistics().getInTime())
                        inTimeZero = "0".equals(modelPointDetailGetValueStatisticsGetInTime);

                        // Each count is placed between fixed text and wrapped in a font tag
                        // colored #628BFF, then parsed by Html.fromHtml into a Spanned. Example:
                        // in-time "3" yields text with a colored 3. A null count leaves the
                        // Spanned null.
                        if (modelPointDetailGetValueStatisticsGetInTime != null) {
                            inTimeText = Html.fromHtml("\u5173\u8054\u6253\u70b9\u8ba1\u5212<font color=\"#628BFF\">"
                                + modelPointDetailGetValueStatisticsGetInTime + "</font>\u6761");
                        }
                        if (modelPointDetailGetValueStatisticsGetAll != null) {
                            allText = Html.fromHtml("\u5173\u8054\u8ba1\u5212<font color=\"#628BFF\">"
                                + modelPointDetailGetValueStatisticsGetAll + "</font>\u6761");
                        }
                        if (modelPointDetailGetValueStatisticsGetTimeout != null) {
                            timeoutText = Html.fromHtml("\u5173\u8054\u8d85\u65f6\u8ba1\u5212<font color=\"#628BFF\">"
                                + modelPointDetailGetValueStatisticsGetTimeout + "</font>\u6761");
                        }

                        // read "0".equals(model.pointDetail.getValue().getStatistics().getTimeout())
                        timeoutZero = "0".equals(modelPointDetailGetValueStatisticsGetTimeout);

                        // Because a null count is not equal to "0", missing statistics leave
                        // inTimeZero and timeoutZero both false and both labels' visible flags
                        // true.
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(inTimeZero) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }

                        // read !"0".equals(model.pointDetail.getValue().getStatistics().getInTime())
                        inTimeVisible = !inTimeZero;
                        // read !"0".equals(model.pointDetail.getValue().getStatistics().getTimeout())
                        timeoutVisible = !timeoutZero;

                        if((dirtyFlags & 0xc8L) != 0) {
                            if(inTimeVisible) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                }
                // Runs for pointDetail changes as well as editable ones, since the form visibility
                // below needs both values. safeUnbox turns a null Boolean into false.
                if ((dirtyFlags & 0xd8L) != 0) {
                        LiveData<java.lang.Boolean> modelEditable = null;
                        if (model != null) {
                            // read model.editable
                            modelEditable = model.getEditable();
                        }
                        updateLiveDataRegistration(4, modelEditable);

                        java.lang.Boolean modelEditableGetValue = null;
                        if (modelEditable != null) {
                            // read model.editable.getValue()
                            modelEditableGetValue = modelEditable.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.editable.getValue())
                        modelEditableGetValueUnbox = ViewDataBinding.safeUnbox(modelEditableGetValue);

                        // 0x2000 records that editable is true and gates the total-count read
                        // further down.
                        if((dirtyFlags & 0xd8L) != 0) {
                            if(modelEditableGetValueUnbox) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                }
        }

        boolean confirmVisible = false;
        boolean detailGroupVisible = false;
        // Examples: in-time "0" and timeout "0" give confirmVisible true and detailGroupVisible
        // false. In-time "4" and timeout "0" give confirmVisible false and detailGroupVisible
        // true. Missing statistics give confirmVisible false and detailGroupVisible true.
        if ((dirtyFlags & 0xc8L) != 0) {
                confirmVisible = inTimeZero ? timeoutZero : false;
                detailGroupVisible = inTimeVisible ? true : timeoutVisible;
        }

        boolean formVisible = false;
        // Rereads pointDetail and re-registers slot 3 because, when only editable changed (bit
        // 0x10), the pointDetail section above did not run and its locals are still null.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (model != null) {
                    modelPointDetail = model.getPointDetail();
                }
                updateLiveDataRegistration(3, modelPointDetail);
                if (modelPointDetail != null) {
                    modelPointDetailGetValue = modelPointDetail.getValue();
                }
                if (modelPointDetailGetValue != null) {
                    modelPointDetailGetValueStatistics = modelPointDetailGetValue.getStatistics();
                }
                if (modelPointDetailGetValueStatistics != null) {
                    modelPointDetailGetValueStatisticsGetAll = modelPointDetailGetValueStatistics.getAll();
                }
                // read !"0".equals(model.pointDetail.getValue().getStatistics().getAll())
                formVisible = !"0".equals(modelPointDetailGetValueStatisticsGetAll);
        }
        // Forces false whenever the editable step did not run or editable is false. formVisible is
        // therefore true only when editable is true and the total is not "0".
        if ((dirtyFlags & 0xd8L) == 0 || !modelEditableGetValueUnbox) {
                formVisible = false;
        }

        // Bit 0x80 comes from invalidateAll, so the click listeners and the text watcher are
        // attached on a full rebind and not on ordinary field changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.cancelButton.setOnClickListener(mCallback1);
            this.deleteButton.setOnClickListener(mCallback2);
            // Only the last argument does work: textChangeListener copies each edit back into
            // model.remark.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField
            , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , textChangeListener);
        }
        // emptyStateText shares confirmVisible with confirmButton, and divider shares
        // timeoutVisible with phoneLabel, so each pair is shown and hidden together.
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setVisibleGone(this.confirmButton, confirmVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, inTimeText);
            BindingAdapters.setVisibleGone(this.nameLabel, inTimeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, timeoutText);
            BindingAdapters.setVisibleGone(this.phoneLabel, timeoutVisible);
            BindingAdapters.setVisibleGone(this.detailGroup, detailGroupVisible);
            BindingAdapters.setVisibleGone(this.divider, timeoutVisible);
            BindingAdapters.setVisibleGone(this.emptyStateText, confirmVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeTextType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allCountText, allText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, modelPointDetailGetValuePointAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, modelPointDetailGetValueBuildingAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, modelPointDetailGetValuePointName);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            BindingAdapters.setVisibleGone(this.formLayout, formVisible);
        }
        // Writing remark into inputField keeps the field in step when the model changes remark;
        // typed edits reach remark through textChangeListener and come back here.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, modelRemarkGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, formatStringStringValueOfModelRemarkGetValueLength);
            this.submitText.setTextColor(colorModelRemark);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setVisibleGone(this.scrollContainer, modelDataResultGetValueStatusSUCCESS);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setVisibleGone(this.typeTenText, modelInputTextEquals10);
            BindingAdapters.setVisibleGone(this.typeTwentyText, modelInputTextEquals20);
        }
    }

    /**
     * sourceId is the number each PositionClickListener was built with. Source 1, from
     * cancelButton, launches a coroutine in the model's viewModelScope that runs a
     * PatrolSubmitTask, with the model's exception handler combined with model.scope as its
     * context. Source 2, from deleteButton, calls verifyCode("1"). With no model set, both clicks
     * do nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // The model is read once into a local, so the null check and the calls all use the same
        // instance even if setModel runs in between.
        app.viewmodel.PatrolPointDetailViewModel Model = model;
        if (sourceId == 1) {
            if ((Model) != null) {
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(Model),
                        (Model.createExceptionHandler()).plus(Model.scope), null,
                        (scope, continuation) -> new PatrolSubmitTask(Model).run(continuation), 2, null);
            }
        } else if (sourceId == 2) {
            if ((Model) != null) {
                Model.verifyCode("1");
            }
        }
    }

    // Listeners
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        // Reads the field's current text and stores it in model.remark; with no model or a null
        // remark LiveData the edit goes nowhere. Setting remark sets bit 0x2 through
        // onChangeModelRemark, so the counter and its color follow each keystroke.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputField);
            app.viewmodel.PatrolPointDetailViewModel Model = model;
            if (Model != null) {
                // read Model.remark
                androidx.lifecycle.MutableLiveData<java.lang.String> modelRemark = Model.getRemark();
                if (modelRemark != null) {
                    modelRemark.setValue(textString);
                }
            }
        }
    };

    /**
     * Stores the callback only; no dirty bit is set and no rebind is requested.
     */
    public void setListener(@Nullable ActionCallback pListener) {
        this.listener = pListener;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.dataResult
        flag 1 (0x2L): model.remark
        flag 2 (0x4L): model.inputText
        flag 3 (0x8L): model.pointDetail
        flag 4 (0x10L): model.editable
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): "0".equals(model.pointDetail.getValue().getPatrolType()) is false
        flag 9 (0x200L): "0".equals(model.pointDetail.getValue().getPatrolType()) is true
        flag 10 (0x400L): !"0".equals(model.pointDetail.getValue().getStatistics().getInTime()) is false
        flag 11 (0x800L): !"0".equals(model.pointDetail.getValue().getStatistics().getInTime()) is true
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(model.editable.getValue()) is false
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(model.editable.getValue()) is true
        flag 14 (0x4000L): "0".equals(model.pointDetail.getValue().getStatistics().getInTime()) is false
        flag 15 (0x8000L): "0".equals(model.pointDetail.getValue().getStatistics().getInTime()) is true
    flag mapping end*/
}
