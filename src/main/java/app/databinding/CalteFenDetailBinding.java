/*
 * Binds an alarm-detail screen to a CalteFenDetailViewModel, showing a colored status title, a
 * picture, an algorithm name and a handler line. setIconState stores the view model and sets bit
 * 0x2. executeBindings then reads viewModel.getDetail() and registers that LiveData as local field
 * 0, so later value changes come back through onFieldChange as bit 0x1. From the current
 * CalteFenDetailBean it derives the texts, a color and whether the picture is shown. On a full
 * rebind (bit 0x4) the picture gets a PositionClickListener built around this binding;
 * onItemClick, the binding's callback, sets the view model's submitting LiveData to true.
 * mDirtyFlags is shared by these methods and guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.caltefen.model.CalteFenDetailBean;
import ai.alarm.viewmodel.CalteFenDetailViewModel;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;

public class CalteFenDetailBinding extends IconListBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Static views go in slots 5 to 7; slots 0 to 4 carry binding expressions and are found
        // through their tags.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.imageView73, 5);
        sViewIds.put(R.id.rv_info, 6);
        sViewIds.put(R.id.iv_phone, 7);
    }
    @NonNull
    public final ConstraintLayout mConstraintRoot;
    @NonNull
    public final TextView mTitleView;
    @Nullable
    public final View.OnClickListener mClickListener;

    public CalteFenDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
    }
    private CalteFenDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 declares one observed local field: the detail LiveData, which executeBindings
        // registers as id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.alarmPic.setTag(null);
        this.mConstraintRoot = (ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        this.mTitleView = (TextView) bindings[2];
        this.mTitleView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Created once and reused; it receives this binding as its item-click callback with 1 as
        // its id, and executeBindings attaches it to alarmPic.
        mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, the only bit that also attaches the click listener.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the view-model variable id; setIconState does the storing, so direct callers and
        // setVariable share one path.
        if (31 == variableId) {
            setIconState((CalteFenDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconState(@Nullable CalteFenDetailViewModel ViewModel) {
        this.iconState = ViewModel;
        synchronized(this) {
            // 0x2 means the view model itself changed, so executeBindings must read getDetail()
            // again and register its LiveData again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the detail LiveData; no other local field is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((MutableLiveData<CalteFenDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetail(MutableLiveData<CalteFenDetailBean> ViewModelDetail, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the change LiveData reports when it gets a new value; returning true
            // makes the framework schedule a rebind, with bit 0x1 already set.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Copied to a local so the null check and the call use one reference; position and view
        // are ignored, and with no view model the click does nothing.
        CalteFenDetailViewModel viewModel = iconState;
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            // LiveData.setValue must run on the main thread, which holds for click callbacks.
            viewModel.getSubmitting().setValue(Boolean.TRUE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during binding sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalteFenDetailViewModel viewModel = iconState;
        boolean viewModelDetailAlarmPicDataJavaLangObjectNull = false;
        boolean alarmPicVisible = false;
        String viewModelDetailAlarmPicData = null;
        String viewModelDetailAlgoName = null;
        String localizeStringAlarmHandlePeopleViewModelDetailDealName = null;
        String statusText = null;
        int statusTextColor = 0;

        // 0x7 covers a detail change, a new view model and a full rebind; all three need the
        // detail read again.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData viewModelDetail = null;
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }
                // Done on every pass so observation follows the current view model; passing null
                // drops any earlier registration.
                updateLiveDataRegistration(0, viewModelDetail);

                CalteFenDetailBean viewModelDetailGetValue = null;
                if (viewModelDetail != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetailGetValue = (CalteFenDetailBean) viewModelDetail.getValue();
                }

                String viewModelDetailDealName = null;
                String viewModelDetailStatus = null;
                if (viewModelDetailGetValue != null) {
                    viewModelDetailDealName = viewModelDetailGetValue.getDealName();
                    viewModelDetailAlarmPicData = viewModelDetailGetValue.getAlarmPicData();
                    viewModelDetailStatus = viewModelDetailGetValue.getStatus();
                    viewModelDetailAlgoName = viewModelDetailGetValue.getAlgoName();
                }

                // Formatted whether or not a bean is present, so the handler line always shows the
                // resource text around the dealName value.
                localizeStringAlarmHandlePeopleViewModelDetailDealName = String.format(subtitleText.getResources().getString(R.string.alarm_handle_people), viewModelDetailDealName);
                viewModelDetailAlarmPicDataJavaLangObjectNull = (viewModelDetailAlarmPicData) != (null);

                // status "0".."4" becomes 0..4, anything else -1
                int viewModelDetailStatusRtVal = -1;
                if (viewModelDetailStatus != null) {
                    // The case labels are the hash codes of the one-character strings "0" to "4";
                    // a single-character string hashes to its char code, and '0' is 48. equals()
                    // then rules out other strings that share a hash.
                    switch(viewModelDetailStatus.hashCode()) {
                        case 48: {
                            if(viewModelDetailStatus.equals("0")) {
                                    viewModelDetailStatusRtVal = 0;
                            }
                            break;
                        }
                        case 49: {
                            if(viewModelDetailStatus.equals("1")) {
                                    viewModelDetailStatusRtVal = 1;
                            }
                            break;
                        }
                        case 50: {
                            if(viewModelDetailStatus.equals("2")) {
                                    viewModelDetailStatusRtVal = 2;
                            }
                            break;
                        }
                        case 51: {
                            if(viewModelDetailStatus.equals("3")) {
                                    viewModelDetailStatusRtVal = 3;
                            }
                            break;
                        }
                        case 52: {
                            if(viewModelDetailStatus.equals("4")) {
                                    viewModelDetailStatusRtVal = 4;
                            }
                            break;
                        }
                    }
                }

                // Code 2 maps to the accent color, codes 3 and 4 to the tip color, and 0, 1 and
                // unknown (-1) to the waiting color; status "4", for example, yields colorTextTip.
                int statusColorRes;
                switch(viewModelDetailStatusRtVal) {
                    case 2: {
                        statusColorRes = R.color.colorAccent;
                        break;
                    }
                    case 3: {
                        statusColorRes = R.color.colorTextTip;
                        break;
                    }
                    case 4: {
                        statusColorRes = R.color.colorTextTip;
                        break;
                    }
                    default: {
                        statusColorRes = R.color.colorStateWait;
                    }
                }

                // Each of the five known codes gets its own label; null or any other string, such
                // as "5", yields an empty title.
                switch(viewModelDetailStatusRtVal) {
                    case 0: {
                        statusText = "待接收";
                        break;
                    }
                    case 1: {
                        statusText = "待处理";
                        break;
                    }
                    case 2: {
                        statusText = "处理中";
                        break;
                    }
                    case 3: {
                        statusText = "已处理";
                        break;
                    }
                    case 4: {
                        statusText = "误报";
                        break;
                    }
                    default: {
                        statusText = "";
                    }
                }

                // Bit 0x10 records that alarmPicData is non-null and 0x8 that it is null; these
                // bits exist only in the local copy and decide whether the length check below
                // runs.
                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDetailAlarmPicDataJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                statusTextColor = ContextCompat.getColor(getRoot().getContext(), statusColorRes);
        }
        // read viewModel.detail.getValue().alarmPicData.length() > 0
        boolean viewModelDetailAlarmPicDataLength0 = (dirtyFlags & 0x10L) != 0
                ? (viewModelDetailAlarmPicData != null ? viewModelDetailAlarmPicData.length() : 0) > 0
                : false;
        // The picture is visible only when its data is non-null and non-empty; an empty string or
        // null leaves alarmPicVisible false, and the view gone.
        if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelDetailAlarmPicDataJavaLangObjectNull) {
                        alarmPicVisible = viewModelDetailAlarmPicDataLength0;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisibleGone(this.alarmPic, alarmPicVisible);
            // Loads the picture URL with R.drawable.error as the third argument; the call is made
            // even when the URL is null.
            BindingAdapters.loadRoundCornerUrl(this.alarmPic, viewModelDetailAlarmPicData, AppCompatResources.getDrawable(this.alarmPic.getContext(), R.drawable.error));
            TextViewBindingAdapter.setText(this.mTitleView, statusText);
            // The color comes from the same status code as the text, so the title text and its
            // color change together.
            this.mTitleView.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.titleText, viewModelDetailAlgoName);
            TextViewBindingAdapter.setText(this.subtitleText, localizeStringAlarmHandlePeopleViewModelDetailDealName);
        }
        // The listener does not depend on data, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.alarmPic.setOnClickListener(mClickListener);
        }
    }

	/**
	 * Bits: 0x1 means the detail value changed, 0x2 a view model was set and 0x4 a full rebind;
	 * 0x8 and 0x10 are used only in executeBindings' local copy.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
}
