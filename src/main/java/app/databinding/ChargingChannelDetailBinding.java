/*
 * Drives a charging-channel detail screen from a ChargeViewModel: executeBindings reads the view
 * model's result, detail and time LiveData and writes texts, drawables and visibilities into the
 * views. A LiveData change lands in onFieldChange, which sets its dirty bit and has the framework
 * schedule another executeBindings pass. setListModel and invalidateAll do the same with wider
 * bits. Clicks on three views go through PositionClickListener instances back into onItemClick,
 * which forwards to the view model by source id. The embedded loading_state binding receives the
 * result Resource and is executed at the end of every pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.charge.viewmodel.ChargeViewModel;
import app.listener.PositionClickListener;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.charge.model.ChargingChannelDetailBean;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Status;

/**
 * Binds the charging-channel detail layout to a ChargeViewModel held in mListModel. Its three
 * click listeners route back through onItemClick. Dirty bits: 0x1 result, 0x2
 * detail, 0x4 time, 0x8 included loading state, 0x10 model variable and 0x20 full rebind. 0x40 and
 * 0x80 exist only inside one executeBindings pass.
 */
public class ChargingChannelDetailBinding extends GroupedListBinding implements PositionClickListener.ItemClickListener {

    /**
     * Describes the loading_state layout included under the root (slot 0) at binding slot 15;
     * mapBindings uses it to create the LoadingStateBinding passed to the superclass.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to binding slots 16 to 22 so mapBindings can find views that carry no
     * data-binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0, the layout root, which holds the included loading_state.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Slot 1; receives mCallback1, so a click calls launchLoading on the view model.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Slot 2; visible only when the result Resource has status SUCCESS.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Slot 3; shows the view model's channel id.
     */
    @NonNull
    public final TextView nameText;
    /**
     * Slot 7; shows the detail's channel name.
     */
    @NonNull
    public final TextView channelNameText;
    /**
     * Source id 2; attached to turnoverRate and sets the view model's charging LiveData to TRUE on
     * click.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Source id 3; attached to workerText and sets the view model's loading LiveData to TRUE on
     * click.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Source id 1; attached to imageView and calls launchLoading on click.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Starts at -1 so every bit is set and the first executeBindings pass treats every input as
     * changed; after construction every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // 23 is the total number of binding slots and matches the array size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{15}, new int[]{R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 16);
        sViewsWithIds.put(R.id.textView243, 17);
        sViewsWithIds.put(R.id.view134, 18);
        sViewsWithIds.put(R.id.address, 19);
        sViewsWithIds.put(R.id.pile_number, 20);
        sViewsWithIds.put(R.id.textView221, 21);
        sViewsWithIds.put(R.id.textView, 22);
    }

    public ChargingChannelDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 23-entry array indexed by slot; the
        // private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ChargingChannelDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 4 is the count of observable local fields, ids 0 to 3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4
                , (TextView) bindings[19]
                , (Group) bindings[12]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (LoadingStateBinding) bindings[15]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (Toolbar) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (View) bindings[18]
        );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.contentGroup.setTag(null);
        this.iconView.setTag(null);
        this.secondaryIconView.setTag(null);
        // Registers the included loading_state binding as a child of this one.
        setContainedBinding(this.includedToolbarBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.channelNameText = (TextView) bindings[7];
        this.channelNameText.setTag(null);
        this.statusText.setTag(null);
        this.countRequired.setTag(null);
        this.subtitleText.setTag(null);
        this.turnoverRate.setTag(null);
        this.activeWorkerCount.setTag(null);
        this.workerCount.setTag(null);
        this.workerText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Each PositionClickListener keeps its source id and passes it to onItemClick, whose
        // switch cases use the same ids 1 to 3.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Schedules the first full bind; the views show no data until that pass runs.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                ChargeViewModel listModel = this.listModel;
                if (listModel != null) {
                    listModel.getChargingLiveData().setValue(Boolean.TRUE);
                }
                break;
            }
            case 3: {
                ChargeViewModel listModel = this.listModel;
                if (listModel != null) {
                    listModel.getLoadingLiveData().setValue(Boolean.TRUE);
                }
                break;
            }
            case 1: {
                ChargeViewModel listModel = this.listModel;
                if (listModel != null) {
                    listModel.launchLoading();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChargeViewModel listModel = this.listModel;
        Resource resourceValue = null;
        boolean resourceValueStatus = false;
        int detailLiveDataValueChargeStatus = 0;
        String detailLiveDataValuePileId = null;
        int chargingViewByteZeroIntValue = 0;
        Drawable iconViewAndroidDrawableDrawableGetContextDrawableChargingViewChannelIconInt = null;
        Drawable secondaryIconViewAndroidDrawableDrawableGetContextDrawableChargingViewLoadingIconInt = null;
        boolean detailLiveDataValueChargeStatusInt0RoomObjectBytezeroChargingViewBoolean = false;
        String minutesTextValue = null;
        String detailLiveDataValuePileName = null;
        String detailLiveDataValueChannelName = null;
        String listModelChannelId = null;
        String detailLiveDataValueAddress = null;
        String hoursTextValue = null;

        // 0x37 covers every input that needs a read from the view model; a pass with only 0x8 set
        // skips every block and only runs executeBindingsOn.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData listModelResultLiveData = null;
                if (listModel != null) {
                    listModelResultLiveData = listModel.dataResult;
                }
                // Id 0 ties this LiveData to case 0 in onFieldChange, so a new value sets bit 0x1.
                updateLiveDataRegistration(0, listModelResultLiveData);
                if (listModelResultLiveData != null) {
                    resourceValue = (Resource) listModelResultLiveData.getValue();
                }
                Status resourceStatus = null;
                if (resourceValue != null) {
                    resourceStatus = resourceValue.getStatus();
                }
                // A null model, null LiveData, null value or any status other than SUCCESS leaves
                // this false, which hides the scroll view.
                resourceValueStatus = resourceStatus == Status.SUCCESS;
            }
            // Detail and time are read together because the elapsed-time texts need both, so a
            // tick of the time LiveData (0x4) also re-reads the detail.
            if ((dirtyFlags & 0x36L) != 0) {
                LiveData listModelDetailLiveData = null;
                LiveData listModelTimeLiveData = null;
                if (listModel != null) {
                    listModelDetailLiveData = listModel.getDetailLiveData();
                    listModelTimeLiveData = listModel.getTimeLiveData();
                }
                // Ids 1 and 2 route changes to bits 0x2 and 0x4 through onFieldChange.
                updateLiveDataRegistration(1, listModelDetailLiveData);
                updateLiveDataRegistration(2, listModelTimeLiveData);

                ChargingChannelDetailBean detailLiveDataValue = null;
                if (listModelDetailLiveData != null) {
                    detailLiveDataValue = (ChargingChannelDetailBean) listModelDetailLiveData.getValue();
                }
                Long timeLiveDataValue = null;
                if (listModelTimeLiveData != null) {
                    timeLiveDataValue = (Long) listModelTimeLiveData.getValue();
                }

                // Status-derived views are recomputed only when the detail, model or full-rebind
                // bit is set, not on a time tick.
                if ((dirtyFlags & 0x32L) != 0) {
                    // With no detail value every field stays null and the status stays 0, which
                    // selects the unknown drawables and hides the status-1 views.
                    if (detailLiveDataValue != null) {
                        detailLiveDataValueAddress = detailLiveDataValue.getAddress();
                        detailLiveDataValuePileName = detailLiveDataValue.getPileName();
                        detailLiveDataValueChargeStatus = detailLiveDataValue.getChargeStatus();
                        detailLiveDataValuePileId = detailLiveDataValue.getPileId();
                        detailLiveDataValueChannelName = detailLiveDataValue.getChannelName();
                    }
                    // Maps status 0 to 5 to a channel drawable; any other value, for example 7,
                    // gets the unknown drawable as 0 does.
                    int detailLiveDataValueChargeStatusChargingViewByteZeroIntValueZeroIntValue = ((detailLiveDataValueChargeStatus) == (0)) ? (R.drawable.ic_channel_is_unknown) : (((detailLiveDataValueChargeStatus) == (1)) ? (R.drawable.ic_channel_is_appointment) : (((detailLiveDataValueChargeStatus) == (2)) ? (R.drawable.ic_channel_is_cancel) : (((detailLiveDataValueChargeStatus) == (3)) ? (R.drawable.ic_channel_is_charging) : (((detailLiveDataValueChargeStatus) == (4)) ? (R.drawable.ic_channel_is_complete) : (((detailLiveDataValueChargeStatus) == (5)) ? (R.drawable.ic_channel_is_fail) : (R.drawable.ic_channel_is_unknown))))));
                    // True only for status 1; it makes turnoverRate and workerText visible.
                    detailLiveDataValueChargeStatusInt0RoomObjectBytezeroChargingViewBoolean = detailLiveDataValueChargeStatus == 1;
                    int loadingIconRes;
                    // Statuses 1 to 4 share one loading drawable, 5 gets the fail drawable, and 0
                    // or any unlisted value gets the unknown drawable.
                    if (detailLiveDataValueChargeStatus == 1 || detailLiveDataValueChargeStatus == 2
                            || detailLiveDataValueChargeStatus == 3 || detailLiveDataValueChargeStatus == 4) {
                        loadingIconRes = R.drawable.ic_charging_loading;
                    } else if (detailLiveDataValueChargeStatus == 5) {
                        loadingIconRes = R.drawable.ic_charging_loading_fail;
                    } else {
                        loadingIconRes = R.drawable.ic_charging_loading_unknown;
                    }
                    // 1 only for status 3; it drives both the content group and the choice between
                    // bits 0x80 and 0x40.
                    chargingViewByteZeroIntValue = ((detailLiveDataValueChargeStatus) == (3)) ? (1) : (0);
                    // 0x40 marks a status other than charging, checked below for the completed case
                    if (chargingViewByteZeroIntValue != 0) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                    // Both drawables are loaded through the root view's context, so they are
                    // resolved with that context's theme.
                    iconViewAndroidDrawableDrawableGetContextDrawableChargingViewChannelIconInt = getRoot().getContext().getDrawable(detailLiveDataValueChargeStatusChargingViewByteZeroIntValueZeroIntValue);
                    secondaryIconViewAndroidDrawableDrawableGetContextDrawableChargingViewLoadingIconInt = getRoot().getContext().getDrawable(loadingIconRes);
                }

                // Start time is read even when only the time LiveData changed, since every tick
                // recomputes both texts.
                Long detailLiveDataValueStartTime = null;
                if (detailLiveDataValue != null) {
                    detailLiveDataValueStartTime = detailLiveDataValue.getStartTime();
                }
                // elapsed whole hours since the start, padded to two digits
                if (timeLiveDataValue != null && detailLiveDataValueStartTime != null) {
                    // Integer division keeps whole hours: a difference of 5,430,000 ms gives 1,
                    // shown as "01"; 12 stays "12" and counts of three or more digits are shown in
                    // full.
                    long hours = (timeLiveDataValue - detailLiveDataValueStartTime) / 3600000;
                    if (hours == 0L) {
                        hoursTextValue = "00";
                    } else if (String.valueOf(hours).length() == 1) {
                        hoursTextValue = "0" + hours;
                    } else {
                        hoursTextValue = String.valueOf(hours);
                    }
                } else {
                    // A missing time or start time blanks both texts rather than showing zeros.
                    hoursTextValue = "";
                }
                // remaining minutes of the current hour, padded to two digits
                if (timeLiveDataValue != null && detailLiveDataValueStartTime != null) {
                    // Whole minutes modulo 60: the same 5,430,000 ms gives 90 minutes, so 30,
                    // shown as "30"; 300,000 ms gives 5, shown as "05".
                    long minutes = (timeLiveDataValue - detailLiveDataValueStartTime) / 60000 % 60;
                    minutesTextValue = minutes == 0L ? "00" : String.valueOf(minutes).length() == 1 ? "0" + minutes : String.valueOf(minutes);
                } else {
                    minutesTextValue = "";
                }
            }
            // Channel id comes from a plain getter with no LiveData to observe, so it is refreshed
            // only on a model change or full rebind.
            if ((dirtyFlags & 0x30L) != 0 && listModel != null) {
                listModelChannelId = listModel.getChannelId();
            }
        }

        // content group is shown while charging or when completed
        boolean chargingViewBoolean = false;
        // Outside a 0x32 pass the value stays false but is not applied either, since the setter
        // block below has the same guard.
        if ((dirtyFlags & 0x32L) != 0) {
            // Status 3 sets 0x80 and passes at once; any other status sets 0x40, so the second
            // test comes down to status 4. Example: status 4 gives 0 above, bit 0x40 and true
            // here; status 5 gives false.
            chargingViewBoolean = chargingViewByteZeroIntValue != 0
                    || ((dirtyFlags & 0x40L) != 0 && detailLiveDataValueChargeStatus == 4);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setVisibleGone(this.contentGroup, chargingViewBoolean);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableDrawableGetContextDrawableChargingViewChannelIconInt);
            ImageViewBindingAdapter.setImageDrawable(this.secondaryIconView, secondaryIconViewAndroidDrawableDrawableGetContextDrawableChargingViewLoadingIconInt);
            TextViewBindingAdapter.setText(this.channelNameText, detailLiveDataValueChannelName);
            TextViewBindingAdapter.setText(this.statusText, detailLiveDataValuePileName);
            TextViewBindingAdapter.setText(this.countRequired, detailLiveDataValuePileId);
            TextViewBindingAdapter.setText(this.subtitleText, detailLiveDataValueAddress);
            // turnoverRate and workerText, the views that carry mCallback2 and mCallback3, share
            // the status-1 visibility.
            BindingAdapters.setVisibleGone(this.turnoverRate, detailLiveDataValueChargeStatusInt0RoomObjectBytezeroChargingViewBoolean);
            BindingAdapters.setVisibleGone(this.workerText, detailLiveDataValueChargeStatusInt0RoomObjectBytezeroChargingViewBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The included loading_state binding gets the Resource as read, null included; its
            // views are updated by executeBindingsOn at the end of this pass.
            this.includedToolbarBinding.setResource(resourceValue);
            BindingAdapters.setVisibleGone(this.scrollView, resourceValueStatus);
        }
        // The listeners depend on nothing observable, so they are attached only on a full rebind,
        // from invalidateAll or the initial -1 flags.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
            this.turnoverRate.setOnClickListener(mCallback2);
            this.workerText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, listModelChannelId);
        }
        // Time texts are applied under the same 0x36 mask as the block that computed them.
        if ((dirtyFlags & 0x36L) != 0) {
            TextViewBindingAdapter.setText(this.activeWorkerCount, hoursTextValue);
            TextViewBindingAdapter.setText(this.workerCount, minutesTextValue);
        }
        // Runs the included binding's pending work after setResource so it reflects this pass.
        executeBindingsOn(includedToolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        includedToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setListModel((ChargeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListModel(@Nullable ChargeViewModel ListModel) {
        // The model is stored before 0x10 is set, so the next pass reads the new model; 0x10 is in
        // every mask, so all LiveData are re-registered against it and the channel id is re-read.
        this.listModel = ListModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 32 changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Accepts only fieldId 0, then sets bit 0x1; returning true tells the framework to schedule
     * executeBindings.
     */
    private boolean onChangeListModelResultLiveData(MutableLiveData ListModelResultLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the detail LiveData, setting bit 0x2.
     */
    private boolean onChangeListModelDetailLiveData(MutableLiveData ListModelDetailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the time LiveData, setting bit 0x4.
     */
    private boolean onChangeListModelTimeLiveData(MutableLiveData ListModelTimeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8 for a change reported by the included loading_state binding.
     */
    private boolean onChangeIncludedToolbar(LoadingStateBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListModelResultLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeListModelDetailLiveData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeListModelTimeLiveData((MutableLiveData) object, fieldId);
            case 3:
                return onChangeIncludedToolbar((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
