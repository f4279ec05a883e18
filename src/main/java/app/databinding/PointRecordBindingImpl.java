/*
 * Binds one row of a point list: a title from the record's name, a status label and backgrounds
 * chosen from the record's status code, a confirm button, a row click, and a divider and footer
 * whose visibility depends on the row's position values. Six variables each own a dirty bit (0x1
 * type, 0x2 order, 0x4 point status, 0x8 listener, 0x10 record, 0x20 value), and 0x40 marks full
 * invalidation. executeBindings adds derived bits above 0x40 to record intermediate booleans, then
 * updates each view only when the bits feeding it are set. Both clicks go through onItemClick to
 * the PointListener variable, together with the current record.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.adapter2.PointRecordAdapter;
import app.listener.PositionClickListener;
import app.binding.BindingAdapters;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.PointRecordItem;

public class PointRecordBindingImpl extends PointRecordBinding implements PositionClickListener.ItemClickListener {

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x40.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusText;

    @Nullable
    public final View.OnClickListener rootClickListener;

    @Nullable
    public final View.OnClickListener actionClickListener;

    public PointRecordBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There is no id map here; all seven views are found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private PointRecordBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Passes the tagged views to the parent in its constructor order: slot 5 is the button,
        // slot 2 the title, and slots 1, 3 and 4 the detail, divider and footer views.
        super(bindingComponent, root, 0, (Button) bindings[5], (TextView) bindings[2], (View) bindings[1], (View) bindings[3], (View) bindings[4]);
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.detailView.setTag(null);
        this.dividerView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // The two listeners differ only in the position id they report, 2 for the row and 1 for
        // the confirm button, which onItemClick uses to pick the callback.
        this.rootClickListener = new PositionClickListener(this, 2);
        this.actionClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Each accepted id stores the variable, ORs its own bit, notifies observers and requests a
        // rebind; an unknown id returns false without touching any state. The Integer casts accept
        // null, which executeBindings later unboxes as 0.
        if (20 == variableId) {
            this.mPointType = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        } else if (17 == variableId) {
            this.mPointOrder = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (19 == variableId) {
            this.mPointStatus = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        } else if (16 == variableId) {
            this.mPointCategory = (PointRecordAdapter.PointListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else if (15 == variableId) {
            this.mPointRecord = (PointRecordItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            if (27 != variableId) {
                return false;
            }
            this.mPointValue = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(27);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Integer pointType = this.mPointType;
        final Integer pointOrder = this.mPointOrder;
        final Integer pointStatus = this.mPointStatus;
        final PointRecordItem pointRecord = this.mPointRecord;
        final Integer pointValue = this.mPointValue;
        boolean confirmVisibleByOrder = true;
        boolean dividerVisible;
        boolean footerVisible;
        // 0x61 covers type, value and invalidation, and safeUnbox turns null into 0. With type 2
        // and value 3 the footer test is 2 != 2, so the footer is hidden; a type of 0 hides the
        // divider.
        if ((dirtyFlags & 0x61L) != 0) {
            int pointTypeValue = ViewDataBinding.safeUnbox(pointType);
            int pointValueValue = ViewDataBinding.safeUnbox(pointValue);
            dividerVisible = (dirtyFlags & 0x41L) != 0 && pointTypeValue != 0;
            // the footer is hidden on the last point
            footerVisible = pointTypeValue != pointValueValue - 1;
        } else {
            footerVisible = false;
            dividerVisible = false;
        }
        Drawable statusBackground = null;
        String statusLabel = null;
        // 0x57 covers type, order, point status, record and invalidation, which are the inputs of
        // the status and confirm-button logic.
        long recordFlags = dirtyFlags & 0x57L;
        boolean statusPending;
        boolean statusPassed;
        Drawable detailBackground;
        String pointRecordPointName;
        if (recordFlags != 0) {
            // The name is read only when the record or everything changed; otherwise it stays null
            // and the title is not written.
            if ((dirtyFlags & 0x50L) != 0 && pointRecord != null) {
                pointRecordPointName = pointRecord.getPointName();
            } else {
                pointRecordPointName = null;
            }
            int status;
            if (pointRecord != null) {
                status = pointRecord.getStatus();
            } else {
                // A null record is treated as status 0, which counts as pending.
                status = 0;
            }
            statusPending = status <= 30;
            if (recordFlags != 0) {
                // Derived bit 0x100 marks a pending record (status 30 or below) and 0x80 a passed
                // one. Together with 0x4000 below, they decide whether the status-text test is
                // evaluated at all.
                dirtyFlags |= statusPending ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                int statusLabelRes;
                // Status 10 and any unlisted code share one label; for example, status 45 shows
                // the same text as 10. Only 40 and 50 get the error status background and the red
                // detail icon, and only 60 gets the start background. Every other code leaves the
                // status background null and uses the blue detail icon.
                if (status == 10) {
                    statusLabelRes = R.string.route_state_over_time_to_finish;
                } else if (status == 20) {
                    statusLabelRes = R.string.route_state_deal_with_it;
                } else if (status == 30) {
                    statusLabelRes = R.string.route_state_to_to;
                } else if (status == 40) {
                    statusLabelRes = R.string.route_state_forget_to;
                } else if (status == 50) {
                    statusLabelRes = R.string.route_state_over_time_finished;
                } else if (status == 60) {
                    statusLabelRes = R.string.route_state_qualified;
                } else {
                    statusLabelRes = R.string.route_state_over_time_to_finish;
                }
                Context context = getRoot().getContext();
                if (status == 40 || status == 50) {
                    statusBackground = context.getDrawable(R.drawable.bg_error);
                } else if (status == 60) {
                    statusBackground = context.getDrawable(R.drawable.bg_start);
                }
                detailBackground = status == 40 || status == 50
                        ? context.getDrawable(R.drawable.bg_red_icon)
                        : context.getDrawable(R.drawable.bg_blue_icon);
                statusLabel = getRoot().getContext().getString(statusLabelRes);
            } else {
                statusBackground = null;
                detailBackground = null;
            }
            // statusPassed also decides whether the row is clickable below; its derived bits
            // 0x4000 and 0x2000 mirror statusPending's pair.
            if ((dirtyFlags & 0x54L) != 0) {
                statusPassed = status > 30;
                dirtyFlags |= statusPassed ? 0x4000L : 0x2000L;
            } else {
                statusPassed = false;
            }
        } else {
            statusBackground = null;
            statusLabel = null;
            pointRecordPointName = null;
            detailBackground = null;
            statusPassed = false;
            statusPending = false;
        }
        // This reads the pointStatus variable, not the record's status. A value of 30 hides both
        // the status text and the confirm button, and null unboxes to 0.
        boolean statusTextVisible = (dirtyFlags & 0x4100L) != 0 && ViewDataBinding.safeUnbox(pointStatus) != 30;
        boolean pendingAndOpen;
        if ((dirtyFlags & 0x57L) != 0) {
            // pendingAndOpen needs a pending record and a pointStatus other than 30; bits 0x400
            // and 0x200 record the outcome for the order test.
            pendingAndOpen = statusPending && statusTextVisible;
            dirtyFlags |= pendingAndOpen ? 0x400L : 0x200L;
        } else {
            pendingAndOpen = false;
        }
        // Narrowed here to passed records only: the status text shows for a passed record whose
        // pointStatus is not 30, and is gone otherwise.
        if ((dirtyFlags & 0x54L) == 0 || !statusPassed) {
            statusTextVisible = false;
        }
        boolean orderUnset;
        if ((dirtyFlags & 0x400L) != 0) {
            // An order of -1 lets the confirm button show on any row. Otherwise the button shows
            // only where order equals type, with two nulls counting as equal.
            orderUnset = ViewDataBinding.safeUnbox(pointOrder) == -1;
            dirtyFlags |= orderUnset ? 0x1000L : 0x800L;
        } else {
            orderUnset = false;
        }
        boolean orderMatchesType = (dirtyFlags & 0x800L) != 0 && (pointOrder != null ? pointOrder.equals(pointType) : pointType == null);
        if ((dirtyFlags & 0x400L) != 0) {
            if (!orderUnset) {
                confirmVisibleByOrder = orderMatchesType;
            }
        } else {
            confirmVisibleByOrder = false;
        }
        long confirmFlags = dirtyFlags & 0x57L;
        // Worked case: record status 20, pointStatus 10, order 2 and type 2 give a pending, open
        // and matching row, so the button is visible. Order 1 would hide it, and order -1 would
        // show it for any type.
        boolean confirmVisible = confirmFlags != 0 ? (pendingAndOpen ? confirmVisibleByOrder : false) : false;
        if (confirmFlags != 0) {
            BindingAdapters.setVisibleGone(this.confirmButton, confirmVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.confirmButton.setOnClickListener(this.actionClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // ViewBindingAdapter.setOnClick also sets clickable from statusPassed, so only rows
            // with a status above 30 react to taps.
            ViewBindingAdapter.setOnClick(this.rootLayout, this.rootClickListener, statusPassed);
            ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            TextViewBindingAdapter.setText(this.titleText, pointRecordPointName);
            ViewBindingAdapter.setBackground(this.detailView, detailBackground);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // 0x54 holds point status, record and invalidation, which are the inputs of
            // statusTextVisible.
            BindingAdapters.setVisibleGone(this.statusText, statusTextVisible);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdapters.setVisibleGone(this.dividerView, dividerVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setVisibleGone(this.footerView, footerVisible);
        }
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        PointRecordItem pointRecord;
        PointRecordAdapter.PointListener pointCategory;
        // Position 1 is the confirm button (check in: scan the point) and goes to onItemClick;
        // position 2 is the tap on a passed row (its record) and goes to onItemLongClick. Without a listener the tap is dropped, and a null record is
        // passed on as is.
        switch (position) {
            case 1: {
                pointRecord = this.mPointRecord;
                pointCategory = this.mPointCategory;
                if (pointCategory != null) {
                    pointCategory.onItemClick(pointRecord);
                }
                break;
            }
            case 2: {
                pointRecord = this.mPointRecord;
                pointCategory = this.mPointCategory;
                if (pointCategory != null) {
                    pointCategory.onItemLongClick(pointRecord);
                }
                break;
            }
        }
    }
}
