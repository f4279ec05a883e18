/*
 * Shows a Service item: its thumbnail is loaded into icon with an error drawable, its title goes
 * into nameText, and its creation time, formatted by DateUtils, goes into titleText. A tap on the
 * root goes through a PositionClickListener to onItemClick, which hands the current Service to a
 * ServiceAdapter.ServiceListener. Service changes drive view updates through dirty bit 1, while
 * the listener is read only at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Service;

import app.adapter4.ServiceAdapter;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import app.util.DateUtils;

public class ServiceItemBinding extends ServiceBinding implements PositionClickListener.ItemClickListener {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @Nullable
    public final View.OnClickListener callback;
    /**
     * Dirty bits: 1 is a new service, 2 a new listener, 4 a full refresh.
     */
    public long mDirtyFlags = -1L;

    public ServiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are looked up by id here. All four slots, 0 the root and 1 to 3, come from the
        // layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1] // icon
                , (TextView) bindings[2] // name
        );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // callback is built once, around this binding with source id 1, and is attached to the
        // root on the full-refresh pass.
        this.callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceThumbnail = null;
        java.lang.String serviceTitle = null;
        java.lang.String serviceCreateTimeText = null;
        Service service = mService;
        long serviceCreateTime = 0;

        if ((dirtyFlags & 7L) != 0) {
            // A listener-only change (flags 2) passes the outer mask but skips this block and
            // every view write.
            if ((dirtyFlags & 5L) != 0) {

                // A null service leaves createTime at 0. titleText then still shows DateUtils'
                // formatting of 0, while icon gets a null url and nameText gets null.
                if (service != null) {
                    // read service.createTime
                    serviceCreateTime = service.getCreateTime();
                    // read service.thumbnail
                    serviceThumbnail = service.getThumbnail();
                    // read service.title
                    serviceTitle = service.getTitle();
                }
                // read DateUtils.formatDateTimeSeconds(service.createTime)
                serviceCreateTimeText = DateUtils.formatDateTimeSeconds(serviceCreateTime);
            }
        }
        if ((dirtyFlags & 5L) != 0) {

            // The error drawable is resolved from icon's context on each service change and passed
            // along with the url.
            BindingAdapters.loadCropUrl(this.icon, serviceThumbnail, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.error));
            TextViewBindingAdapter.setText(this.titleText, serviceCreateTimeText);
            TextViewBindingAdapter.setText(this.nameText, serviceTitle);
        }
        if ((dirtyFlags & 4L) != 0) {

            this.rootLayout.setOnClickListener(callback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both variables are read at tap time. The service may be null and is passed on as it is;
        // with no listener the tap is ignored. sourceId and view are unused.
        Service service = mService;
        ServiceAdapter.ServiceListener stateModel = mItemState;

        boolean stateModelNotNull = (stateModel) != (null);
        if (stateModelNotNull) {


            stateModel.onServiceClick(service);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 15 is the service and 16 the listener; any other id returns false.
        if (15 == variableId) {
            mService = (Service) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else if (16 == variableId) {
            mItemState = (ServiceAdapter.ServiceListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 satisfies the 7, 5 and 4 masks, so one pass writes all data views and also
            // attaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
