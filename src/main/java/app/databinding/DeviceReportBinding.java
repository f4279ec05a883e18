/*
 * Fills a device-report row from a DeviceReportBean and forwards taps on its button to a
 * DeviceReportAdapter.DeviceReportListener. setVariable stores the listener (id 16, bit 1) or the
 * item (id 15, bit 2) and requests a rebind; invalidateAll sets bit 4. executeBindings snapshots
 * and clears the flags. When bit 2 or 4 is set it derives status text and color, formatted times
 * and row visibility from the item, and it attaches the click listener only on bit 4. Item and
 * listener are both read when the tap happens, so replacing the listener needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.inspectionmanage.model.DeviceReportBean;

import app.adapter4.DeviceReportAdapter;
import app.binding.BindingAdapters;
import app.binding.OrderMappings;
import app.listener.PositionClickListener;
import app.util.DateUtils;

public class DeviceReportBinding extends DeviceReportBindingBase implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Views with no binding expressions go to binds slots 11 to 17, where the super
        // constructor picks them up by index.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view44, 11);
        viewIds.put(R.id.imageView26, 12);
        viewIds.put(R.id.textView78, 13);
        viewIds.put(R.id.textView64, 14);
        viewIds.put(R.id.textView65, 15);
        viewIds.put(R.id.textView68, 16);
        viewIds.put(R.id.view2, 17);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView dealStatusText;
    @Nullable
    public final View.OnClickListener clickListener;

    public DeviceReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eighteen slots, indexes 0 to 17, covering both the bound views and the viewIds entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewIds));
    }

    private DeviceReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] binds) {
        super(bindingComponent, view, 0,
                (Button) binds[2],
                (ImageView) binds[12],
                (TextView) binds[14],
                (TextView) binds[15],
                (TextView) binds[4],
                (TextView) binds[5],
                (TextView) binds[16],
                (TextView) binds[6],
                (TextView) binds[7],
                (TextView) binds[8],
                (TextView) binds[9],
                (TextView) binds[10],
                (TextView) binds[1],
                (TextView) binds[13],
                (View) binds[17],
                (View) binds[11]);
        // Each bound view drops the tag that mapBindings used to find it.
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) binds[0];
        this.rootLayout.setTag(null);
        this.dealStatusText = (TextView) binds[3];
        this.dealStatusText.setTag(null);
        this.descriptionText.setTag(null);
        this.sponsorText.setTag(null);
        this.createdText.setTag(null);
        this.serveLabel.setTag(null);
        this.serveText.setTag(null);
        this.dealLabel.setTag(null);
        this.dealText.setTag(null);
        this.orderNumberText.setTag(null);
        this.setRootTag(view);
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Position and view are ignored. A null item is still passed to the listener, while a null
     * listener makes the tap a no-op.
     */
    @Override
    public final void onItemClick(int position, View view) {
        {
            DeviceReportBean item = this.item;
            DeviceReportAdapter.DeviceReportListener listener = this.listener;
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // item
        DeviceReportBean item = this.item;
        String itemDescription = null;
        String orderNumber = null;
        String dealName = null;
        String sponsorName = null;
        int orderStateText = 0;
        int colorState2 = 0;
        boolean servetimeIsVis = false;
        boolean dealNameIsVis = false;
        String txtTime = null;
        String serveTime = null;

        // Mask 6 is bits 2 and 4, so a new item or a full invalidation recomputes every value,
        // while a listener change alone (bit 1) skips this block.
        if ((dirtyFlags & 6L) != 0) {
            int itemDealStatus = 0;
            long createdTime2 = 0L;
            long serveTime2 = 0L;
            // With a null item the numbers stay 0 and the strings stay null, so status 0 is
            // mapped, both times format 0, and the serve and deal rows are hidden.
            if (item != null) {
                // read item.dealStatus
                itemDealStatus = item.getDealStatus();
                // read item.createdTime
                createdTime2 = item.getCreatedTime();
                orderNumber = item.getOrderNumber();
                dealName = item.getDealName();
                sponsorName = item.getSponsorName();
                // read item.description
                itemDescription = item.getDescription();
                serveTime2 = item.getServeTime();
            }
            // Both mappings take the raw status; the color comes back as a resource id and is
            // resolved further down.
            orderStateText = OrderMappings.getOrderStateText(itemDealStatus);
            int orderStateColor = OrderMappings.getOrderStateColor(itemDealStatus);
            txtTime = DateUtils.formatDateTimeMinute(createdTime2);
            serveTime = DateUtils.formatDateTimeMinute(serveTime2);
            // A serve time of 0 counts as unset, which hides serveLabel and serveText. Example: an
            // item with serveTime 0 and dealName "" hides all four serve and deal views.
            servetimeIsVis = serveTime2 != 0L;
            int dealNameLength = dealName != null ? dealName.length() : 0;
            // ContextCompat.getColor turns the resource id from getOrderStateColor into the color
            // value that setTextColor needs.
            colorState2 = ContextCompat.getColor(getRoot().getContext(), orderStateColor);
            dealNameIsVis = dealNameLength > 0;
        }

        if ((dirtyFlags & 4L) != 0) {
            // Attached once per full invalidation; taps resolve item and listener on their own.
            this.button.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            // setText(int) treats orderStateText as a string resource id.
            this.dealStatusText.setText(orderStateText);
            this.dealStatusText.setTextColor(colorState2);
            TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
            TextViewBindingAdapter.setText(this.sponsorText, sponsorName);
            TextViewBindingAdapter.setText(this.createdText, txtTime);
            BindingAdapters.setVisibleGone(this.serveLabel, servetimeIsVis);
            TextViewBindingAdapter.setText(this.serveText, serveTime);
            BindingAdapters.setVisibleGone(this.serveText, servetimeIsVis);
            BindingAdapters.setVisibleGone(this.dealLabel, dealNameIsVis);
            TextViewBindingAdapter.setText(this.dealText, dealName);
            BindingAdapters.setVisibleGone(this.dealText, dealNameIsVis);
            TextViewBindingAdapter.setText(this.orderNumberText, orderNumber);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which still covers the item work because mask 6
            // includes bit 4.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.listener = (DeviceReportAdapter.DeviceReportListener) variable;
            synchronized (this) {
                // Bit 1 has no branch in executeBindings; only the stored field matters, and it is
                // read at tap time.
                this.dirtyFlags |= 0x01L;
            }
            this.notifyPropertyChanged(16);
            super.requestRebind();
            return true;
        } else if (15 == variableId) {
            this.item = (DeviceReportBean) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x02L;
            }
            this.notifyPropertyChanged(15);
            super.requestRebind();
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
