/*
 * Binds a hotline detail screen to a DetailModel. One LiveData supplies a HotlineConfig whose
 * address, phone, info and service hours fill four text views. Another supplies a Resource that is
 * handed to an included loading-state binding, and its data decides whether a view group is shown.
 * An ActionCallback set from outside is called when the included binding triggers its
 * PositionAction. Setters and LiveData observers only set bits in mDirtyFlags and request a
 * rebind; executeBindings then applies the marked groups and finishes by running the included
 * binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.HotlineConfig;
import com.dratavia.dolphin.vo.Resource;

import app.binding.BindingAdapters;
import app.listener.PositionAction;
import app.util.DateUtils;
import app.viewmodel4.DetailModel;
import presenters.ActionCallback;

public class HotlineBindingImpl extends DetailHeaderBinding implements PositionAction.PositionCallback {

    /**
     * Declares one included layout, loading_state, placed in slot 6 of the 15-slot bindings array.
     * The root is in slot 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 14 hold id-only views that the constructor casts by the same indices.
        sIncludes.setIncludes(0, new String[] {"loading_state"}, new int[] {6}, new int[]{R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 7);
        sViewsWithIds.put(R.id.view128, 8);
        sViewsWithIds.put(R.id.imageView66, 9);
        sViewsWithIds.put(R.id.textView224, 10);
        sViewsWithIds.put(R.id.iv_phone, 11);
        sViewsWithIds.put(R.id.view129, 12);
        sViewsWithIds.put(R.id.imageView68, 13);
        sViewsWithIds.put(R.id.textView226, 14);
    }

    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout constraintLayout;
    // listeners
    @Nullable
    public final ActionCallback handlerCallback;

    public HotlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 15 slots, including the included binding, from the inflated root before
        // delegating.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private HotlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There are 3 local observable slots: 0 is the config LiveData, 1 is the state LiveData
        // and 2 is the included header binding.
        super(bindingComponent, root, 3
                , (Group) bindings[5]
                , (ImageView) bindings[9]
                , (ImageView) bindings[13]
                , (ImageView) bindings[11]
                , (LoadingStateBinding) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (Toolbar) bindings[7]
                , (View) bindings[8]
                , (View) bindings[12]
        );
        this.group.setTag(null);
        // Makes this binding the parent of headerBinding, so rebind requests from the included
        // layout are routed through this one.
        setContainedBinding(this.headerBinding);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        // listeners
        handlerCallback = new PositionAction(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        // Reads mHandler when the event fires, so a handler set later takes effect without a
        // rebind. With no handler the event is dropped.
        ActionCallback handler = mHandler;
        if (handler != null) {
            handler.onAction();
        }
    }

    @Override
    public void setHandler(@Nullable ActionCallback Handler) {
        // Bit 0x8 is not part of any mask in executeBindings, because the handler is read only in
        // onPosition. 3 is the variable id that setVariable maps here.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DetailModel detail = mDetail;
        boolean detailResourceDataNotNull = false;
        String stringFormatServiceAddress;
        String stringFormatServicePhone;
        String stringFormatHotlineServiceTime;
        Resource detailResourceGetValue;
        String detailConfigServiceInfo;

        // The bits are 0x1 config LiveData, 0x2 state LiveData, 0x4 header, 0x8 handler, 0x10
        // detail model and 0x20 full invalidate. 0x31 selects the config texts and 0x32 the state
        // group and resource.
        if ((dirtyFlags & 0x33L) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData detailConfig;
                if (detail != null) {
                    detailConfig = detail.liveData;
                } else {
                    detailConfig = null;
                }
                // Local id 0 routes config changes to onChangeDetailConfig. A null LiveData drops
                // the previous observer.
                updateLiveDataRegistration(0, detailConfig);
                HotlineConfig detailConfigGetValue;
                if (detailConfig != null) {
                    detailConfigGetValue = (HotlineConfig) detailConfig.getValue();
                } else {
                    detailConfigGetValue = null;
                }
                String detailConfigServiceAddress;
                long detailConfigServiceStartTime;
                long detailConfigServiceEndTime;
                String detailConfigPhone;
                if (detailConfigGetValue != null) {
                    detailConfigServiceAddress = detailConfigGetValue.getServiceAddress();
                    detailConfigServiceStartTime = detailConfigGetValue.getServiceStartTime();
                    detailConfigServiceInfo = detailConfigGetValue.getServiceInfo();
                    detailConfigServiceEndTime = detailConfigGetValue.getServiceEndTime();
                    detailConfigPhone = detailConfigGetValue.getPhone();
                } else {
                    // With no config the times become 0 and the strings null, and the four texts
                    // are still formatted from those values.
                    detailConfigServiceStartTime = 0L;
                    detailConfigServiceEndTime = 0L;
                    detailConfigPhone = null;
                    detailConfigServiceAddress = null;
                    detailConfigServiceInfo = null;
                }
                stringFormatServiceAddress = String.format(this.tvAddress.getResources().getString(R.string.service_address), detailConfigServiceAddress);
                // Start and end times are formatted separately and passed to hotline_service_time
                // in that order.
                String formattedStartTime = DateUtils.formatTimeOfDay(detailConfigServiceStartTime);
                String formattedEndTime = DateUtils.formatTimeOfDay(detailConfigServiceEndTime);
                stringFormatServicePhone = String.format(this.titleText.getResources().getString(R.string.service_phone), detailConfigPhone);
                stringFormatHotlineServiceTime = String.format(this.statusText.getResources().getString(R.string.hotline_service_time), formattedStartTime, formattedEndTime);
            } else {
                stringFormatServicePhone = null;
                stringFormatServiceAddress = null;
                stringFormatHotlineServiceTime = null;
                detailConfigServiceInfo = null;
            }

            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData detailResource;
                if (detail != null) {
                    detailResource = detail.state;
                } else {
                    detailResource = null;
                }
                updateLiveDataRegistration(1, detailResource);
                if (detailResource != null) {
                    detailResourceGetValue = (Resource) detailResource.getValue();
                } else {
                    detailResourceGetValue = null;
                }
                String detailResourceData;
                // Resource data is treated as a String, and the group is shown only when that data
                // is non-null.
                if (detailResourceGetValue != null) {
                    detailResourceData = (String) detailResourceGetValue.getData();
                } else {
                    detailResourceGetValue = null;
                    detailResourceData = null;
                }
                if (detailResourceData != null) {
                    detailResourceDataNotNull = true;
                }
            } else {
                detailResourceGetValue = null;
            }
        } else {
            detailConfigServiceInfo = null;
            stringFormatServicePhone = null;
            stringFormatServiceAddress = null;
            stringFormatHotlineServiceTime = null;
            detailResourceGetValue = null;
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // Passes the whole Resource, even when null, to the included binding.
            BindingAdapters.setVisibleGone(this.group, detailResourceDataNotNull);
            this.headerBinding.setResource(detailResourceGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The header gets handlerCallback only on a full invalidate, because the callback
            // object is created once and never replaced.
            this.headerBinding.setProgressState(handlerCallback);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, stringFormatHotlineServiceTime);
            TextViewBindingAdapter.setText(this.subtitleText, detailConfigServiceInfo);
            TextViewBindingAdapter.setText(this.titleText, stringFormatServicePhone);
            TextViewBindingAdapter.setText(this.tvAddress, stringFormatServiceAddress);
        }
        // Runs the included layout's pending bindings in the same pass, so the Resource just set
        // is applied now.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public void setDetail(@Nullable DetailModel Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-invalidate bit and invalidates the included layout too, so the
            // next pass refreshes both.
            mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two LiveData registered in executeBindings. Id 2 is the included
        // binding, whose change sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailConfig((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeDetailResource((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeHeaderBinding((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailConfig(MutableLiveData DetailConfig, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailResource(MutableLiveData DetailResource, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderBinding(LoadingStateBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included binding's LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 selects the handler and 31 the detail model. Any other id returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((ActionCallback) variable);
        }
        else if (31 == variableId) {
            setDetail((DetailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
