/*
 * Binds an employee check detail screen to a CheckDetailViewModel2 through Android data binding,
 * with a loading-state layout included inside it. Two LiveData slots drive it: resultData sets the
 * included bar's resource and the scroll container's visibility, and detailData fills the text
 * views, avatar, status label, status colour and the visibility of the buttons and groups. Setters
 * and LiveData change callbacks set bits in mDirtyFlags; executeBindings later takes a snapshot of
 * those bits and updates only the views whose inputs changed. Clicks on the two buttons return to
 * this class through onItemClick, which calls the model's submitCheck with 1 or 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import app.util.DisplayFormatUtils;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.employeecheck.model.EmployeeCheckDetailBean;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Status;
import employeecheck.viewmodel.CheckDetailViewModel2;
import presenters.ActionCallback;

public class EmployeeCheckDetailBinding extends DialogActionsBinding implements PositionClickListener.ItemClickListener {
    /**
     * Describes one included layout: the view at binding index 0 holds the loading_state layout,
     * and mapBindings puts its binding in slot 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to binding slots 13 to 19, so mapBindings can
     * still find them among the 20 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView communityText;
    @NonNull
    public final ImageView avatarImage;
    // listeners
    public final View.OnClickListener primaryClickListener;
    /**
     * Each listener carries a fixed id, 1 for primary and 2 for secondary, and routes clicks to
     * onItemClick with that id.
     */
    public final View.OnClickListener secondaryClickListener;
    /**
     * Dirty bits: 0x1 resultData changed, 0x2 detailData changed, 0x4 included bar changed, 0x10
     * model replaced, 0x20 full rebind. The constructor's call to invalidateAll replaces the
     * initial -1 with 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{12}, new int[]{R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 13);
        sViewsWithIds.put(R.id.textView264, 14);
        sViewsWithIds.put(R.id.constraintLayout11, 15);
        sViewsWithIds.put(R.id.constraintLayout10, 16);
        sViewsWithIds.put(R.id.constraintLayout12, 17);
        sViewsWithIds.put(R.id.constraintLayout13, 18);
        sViewsWithIds.put(R.id.group35, 19);
    }

    public EmployeeCheckDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 20 here must match the slot count in sIncludes and the highest index used in
        // sViewsWithIds and the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private EmployeeCheckDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // The 3 is the number of observable local field slots that onFieldChange dispatches:
        // resultData is 0, detailData is 1, includedBar is 2.
        super(bindingComponent, root, 3
                , (Button) bindings[10]
                , (Button) bindings[9]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[18]
                , (Group) bindings[19]
                , (Group) bindings[11]
                , (LoadingStateBinding) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (Toolbar) bindings[13]
        );
        // mapBindings finds views through their layout tags, so those tags are cleared after
        // mapping.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout.setTag(null);
        this.group.setTag(null);
        // Registers the included loading-state binding as a child, so its changes come back
        // through onFieldChange with local id 2.
        setContainedBinding(this.includedBar);
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.scrollContainer = (NestedScrollView) bindings[1];
        this.scrollContainer.setTag(null);
        this.genderText = (TextView) bindings[3];
        this.genderText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[5];
        this.phoneText.setTag(null);
        this.communityText = (TextView) bindings[6];
        this.communityText.setTag(null);
        this.avatarImage = (ImageView) bindings[8];
        this.avatarImage.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickListener = new PositionClickListener(this, 1);
        secondaryClickListener = new PositionClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Id 2 comes from secondaryClickListener on confirmButton and id 1 from
        // primaryClickListener on cancelButton. Each id goes unchanged to submitCheck, and nothing
        // happens while no model is set.
        switch (id) {
            case 2: {
                CheckDetailViewModel2 model = mModel;
                if (model != null) {
                    model.submitCheck(2);
                }
                break;
            }
            case 1: {
                CheckDetailViewModel2 model = mModel;
                if (model != null) {
                    model.submitCheck(1);
                }
            }
        }
    }

    @Override
    public void setPresenter(@Nullable ActionCallback presenter) {
        // No bit is set in mDirtyFlags and no binding expression reads the presenter, so this only
        // stores the reference.
        this.mPresenter = presenter;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // is running sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckDetailViewModel2 model = mModel;
        LiveData modelResultData = null;
        Resource modelResultDataValue = null;
        Status modelResultDataStatus = null;
        boolean modelResultDataSuccess = false;
        LiveData modelDetailData = null;
        EmployeeCheckDetailBean modelDetailDataValue = null;
        String modelDetailDataName = null;
        String modelDetailDataCommunityName = null;
        String modelDetailDataGender = null;
        String modelDetailDataUrl = null;
        String modelDetailDataStatus = null;
        String modelDetailDataPhone = null;
        String modelDetailDataGenderText = null;
        String modelDetailDataStatusText = null;
        Integer statusColorId = null;
        int statusColor = 0;
        boolean statusIsZero = false;
        boolean statusIsOne = false;
        boolean statusIsTwo = false;
        boolean statusIsOneOrTwo = false;
        boolean statusIsThree = false;
        boolean groupVisible = false;
        boolean urlNotEmpty = false;
        // 0x33 covers the full-rebind bit, the model bit and both LiveData bits. 0x31 narrows it
        // to result inputs and 0x32 to detail inputs.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.resultData
                    modelResultData = model.dataResult;
                }
                // When model is null, slot 0 is registered with null, which replaces any earlier
                // registration in that slot.
                updateLiveDataRegistration(0, modelResultData);

                if (modelResultData != null) {
                    // read model.resultData.getValue()
                    modelResultDataValue = (Resource) modelResultData.getValue();
                }

                if (modelResultDataValue != null) {
                    // read model.resultData.getValue().getStatus()
                    modelResultDataStatus = modelResultDataValue.getStatus();
                }

                // read model.resultData.getValue().getStatus() == Status.SUCCESS
                modelResultDataSuccess = modelResultDataStatus == Status.SUCCESS;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (model != null) {
                    // read model.detailData
                    modelDetailData = model.getDetail();
                }
                // Same pattern as slot 0. Observing detailData sends its changes to
                // onChangemdetailData through local id 1.
                updateLiveDataRegistration(1, modelDetailData);

                if (modelDetailData != null) {
                    // read model.detailData.getValue()
                    modelDetailDataValue = (EmployeeCheckDetailBean) modelDetailData.getValue();
                }

                if (modelDetailDataValue != null) {
                    modelDetailDataName = modelDetailDataValue.getName();
                    modelDetailDataCommunityName = modelDetailDataValue.getCommunityName();
                    modelDetailDataGender = modelDetailDataValue.getGender();
                    modelDetailDataUrl = modelDetailDataValue.getUrl();
                    modelDetailDataStatus = modelDetailDataValue.getStatus();
                    modelDetailDataPhone = modelDetailDataValue.getPhone();
                }

                // read DisplayFormatUtils.formatGender(model.detailData.getValue().getGender())
                modelDetailDataGenderText = DisplayFormatUtils.formatGender(modelDetailDataGender);

                // Codes "1", "2" and "3" each map to a fixed label, and any other code maps to an
                // empty string. A null status skips this switch, so the text stays null.
                if (modelDetailDataStatus != null) {
                    switch (modelDetailDataStatus) {
                        case "1": {
                            modelDetailDataStatusText = "通过";
                            break;
                        }
                        case "2": {
                            modelDetailDataStatusText = "驳回";
                            break;
                        }
                        case "3": {
                            modelDetailDataStatusText = "撤销";
                            break;
                        }
                        default: {
                            modelDetailDataStatusText = "";
                        }
                    }
                }

                statusIsZero = "0".equals(modelDetailDataStatus);
                // Every path assigns a colour id, so safeUnbox below always gets a real resource
                // id. For example, "1" gives colorGreen, while "0", "2" or null give
                // colorStateWait.
                if (modelDetailDataStatus != null) {
                    switch (modelDetailDataStatus) {
                        case "1": {
                            statusColorId = R.color.colorGreen;
                            break;
                        }
                        case "2": {
                            statusColorId = R.color.colorStateWait;
                            break;
                        }
                        default: {
                            statusColorId = R.color.colorStateWait;
                        }
                    }
                }
                else {
                    statusColorId = R.color.colorStateWait;
                }

                statusIsOne = "1".equals(modelDetailDataStatus);
                // Bits 0x100 and above exist only in the local copy and never reach mDirtyFlags.
                // They record which branch of a ternary is needed, so statusIsTwo is evaluated
                // only when status is not "1".
                if ((dirtyFlags & 0x32L) != 0) {
                    if (statusIsOne) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read model.detailData.getValue().getUrl().length() > 0
                urlNotEmpty = (modelDetailDataUrl != null ? modelDetailDataUrl.length() : 0) > 0;

                // read ContextCompat.getColor(getRoot().getContext(), colorId)
                statusColor = ContextCompat.getColor(getRoot().getContext(), safeUnbox(statusColorId));
            }
        }
        // For status "1", 0x200 was set instead, so statusIsTwo stays false. The ternary on the
        // next lines short-circuits on statusIsOne, so the result is still correct.
        if ((dirtyFlags & 0x100L) != 0) {
            statusIsTwo = "2".equals(modelDetailDataStatus);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            statusIsOneOrTwo = statusIsOne ? true : statusIsTwo;
            if ((dirtyFlags & 0x32L) != 0) {
                if (statusIsOneOrTwo) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Evaluated only when status is neither "1" nor "2". For example, "3" reaches here and
        // sets statusIsThree, while "0" reaches here and gets false.
        if ((dirtyFlags & 0x40L) != 0) {
            statusIsThree = "3".equals(modelDetailDataStatus);
        }
        // Worked cases: "1", "2" or "3" give true, while "0", any other code or null give false.
        if ((dirtyFlags & 0x32L) != 0) {
            // the group is shown once the check was passed, rejected or revoked
            groupVisible = statusIsOneOrTwo ? true : statusIsThree;
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.confirmButton.setOnClickListener(secondaryClickListener);
            this.cancelButton.setOnClickListener(primaryClickListener);
        }
        // Example: status "0" passes true to setVisibleGone for both buttons and false for the
        // group. Status "1" passes false for both buttons and true for the group.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setVisibleGone(this.confirmButton, statusIsZero);
            BindingAdapters.setVisibleGone(this.cancelButton, statusIsZero);
            BindingAdapters.setVisibleGone(this.rootLayout, urlNotEmpty);
            BindingAdapters.setVisibleGone(this.group, groupVisible);
            TextViewBindingAdapter.setText(this.genderText, modelDetailDataGenderText);
            TextViewBindingAdapter.setText(this.nameText, modelDetailDataName);
            TextViewBindingAdapter.setText(this.phoneText, modelDetailDataPhone);
            TextViewBindingAdapter.setText(this.communityText, modelDetailDataCommunityName);
            // The error drawable is looked up on every detail rebind and passed together with the
            // url, which may be null.
            BindingAdapters.loadCropUrl(this.avatarImage, modelDetailDataUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.error));
            TextViewBindingAdapter.setText(this.messageText, modelDetailDataStatusText);
            this.messageText.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The included bar gets the current resource, which may be null before any result
            // exists. The scroll container's flag is true only for Status.SUCCESS.
            this.includedBar.setResource(modelResultDataValue);
            BindingAdapters.setVisibleGone(this.scrollContainer, modelResultDataSuccess);
        }
        // Runs the included layout's own pending bindings after its resource has been set, within
        // the same pass.
        executeBindingsOn(includedBar);
    }

    @Override
    public void setModel(@Nullable final CheckDetailViewModel2 model) {
        this.mModel = model;
        synchronized (this) {
            // 0x10 falls within both the 0x31 and 0x32 masks, so a new model refreshes both the
            // result views and the detail views.
            mDirtyFlags |= 0x10L;
        }
        // 32 is the same variable id that setVariable routes to setModel.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout can hold work of its own even when this binding has no bits set.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 32 are the only variables this layout accepts. Any other id returns false so
        // the caller knows the variable was not set.
        if (3 == variableId) {
            setPresenter((ActionCallback) variable);
        } else if (32 == variableId) {
            setModel((CheckDetailViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the full-rebind bit replaces any partial bits that were
            // pending.
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so the executeBindingsOn call later rebinds it
        // fully.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots used in updateLiveDataRegistration and setContainedBinding. An
        // unknown id returns false, meaning no change was recorded.
        switch (localFieldId) {
            case 2: {
                return onChangeIncludedBar((LoadingStateBinding) object, fieldId);
            }
            case 1: {
                return onChangemdetailData((MutableLiveData<EmployeeCheckDetailBean>) object, fieldId);
            }
            case 0: {
                return onChangemresultData((MutableLiveData<Resource>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes its LiveData on the same lifecycle
        // as this one.
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangemresultData(final MutableLiveData<Resource> modelStoreToAppApi, final int fieldId) {
        // Field id 0 is the value change of the whole LiveData. Setting 0x1 triggers only the
        // result branch on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangemdetailData(final MutableLiveData<EmployeeCheckDetailBean> modelRepairVariable, final int fieldId) {
        // Sets 0x2, which falls within 0x32 only, so only the detail-driven views are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedBar(final LoadingStateBinding IncludedBar, final int fieldId) {
        // Sets 0x4, which none of the masks in executeBindings test, but it makes
        // hasPendingBindings report true until the next pass clears the flags.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
