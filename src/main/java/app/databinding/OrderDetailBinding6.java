/*
 * Renders an OrderDetail's task status and task text, and turns a tap on priceText into a
 * deal-type update on an OrderDetailViewModel. setVariable stores either the detail or the model
 * and sets a matching dirty bit. executeBindings maps the status code to a string resource and a
 * colour resource for priceText, and copies orderTask into stateText. The model is read only when
 * onItemClick runs, so changing it needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.OrderDetail;

import app.deal.OrderDetailViewModel;
import app.listener.PositionClickListener;
import app.model.OrderAction;

public class OrderDetailBinding6 extends OrderDetailBinding5 implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener callback;
    /**
     * Dirty bits: 1 is a new detail, 2 a new model, 4 a full refresh.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView267, 3);
        sViewsWithIds.put(R.id.view138, 4);
    }

    public OrderDetailBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 come from the layout's binding tags, and 3 and 4 come
        // through the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OrderDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1] // priceText
                , (TextView) bindings[3] // textView267
                , (TextView) bindings[2] // stateText
                , (View) bindings[4] // view138
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.stateText.setTag(null);
        setRootTag(root);
        // callback is built once, around this binding with source id 1, and is attached to
        // priceText on the full-refresh pass.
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
        java.lang.String detailOrderTask = null;
        int detailOrderTaskStatus = 0;
        OrderDetail detail = mDetail;
        int detailOrderTaskStatusText = 0;
        int detailOrderTaskStatusColor = 0;

        if ((dirtyFlags & 7L) != 0) {
            // Only bits 1 and 4 recompute here. A model-only change (flags 2) passes the outer
            // check but writes nothing, because the model is read at click time.
            if ((dirtyFlags & 5L) != 0) {

                // A null detail leaves the status at 0 and the task at null.
                if (detail != null) {
                    // read detail.orderTask
                    detailOrderTask = detail.getOrderTask();
                    // read detail.orderTaskStatus
                    detailOrderTaskStatus = detail.getOrderTaskStatus();
                }
                // states 0-1 waiting, 2 dealing, 3-5 dealed, any other waiting
                detailOrderTaskStatusColor = detailOrderTaskStatus == 0 ? R.color.colorStateWait :
                        (detailOrderTaskStatus == 1 ? R.color.colorStateWait :
                                (detailOrderTaskStatus == 2 ? R.color.colorStateDealing :
                                        (detailOrderTaskStatus == 3 ? R.color.colorStateDealed :
                                                (detailOrderTaskStatus == 4 ? R.color.colorStateDealed :
                                                        (detailOrderTaskStatus == 5 ? R.color.colorStateDealed : R.color.colorStateWait)))));


                // unknown states fall back to task_receive
                detailOrderTaskStatusText = detailOrderTaskStatus == 1 ? R.string.task_dispatch :
                        (detailOrderTaskStatus == 2 ? R.string.task_dispatch_other :
                                (detailOrderTaskStatus == 3 ? R.string.task_start :
                                        (detailOrderTaskStatus == 4 ? R.string.task_update_type :
                                                (detailOrderTaskStatus == 5 ? R.string.task_done :
                                                        (detailOrderTaskStatus == 6 ? R.string.task_closed :
                                                                (detailOrderTaskStatus == 7 ? R.string.task_judge_commit :
                                                                        (detailOrderTaskStatus == 8 ? R.string.task_reply :
                                                                                (detailOrderTaskStatus == 9 ? R.string.order_state_confirmed : R.string.task_receive))))))));

            }
        }
        // The listener is final and never replaced, so it is attached only on the full-refresh
        // pass, not on each data change.
        if ((dirtyFlags & 4L) != 0) {

            this.priceText.setOnClickListener(callback);
        }

        if ((dirtyFlags & 5L) != 0) {

            // Worked values: status 4 shows task_update_type in colorStateDealed, and status 7
            // shows task_judge_commit in colorStateWait. Status 0, which is also what a null
            // detail gives, shows task_receive in colorStateWait, because the text chain only
            // starts matching at 1.
            this.priceText.setText(detailOrderTaskStatusText);
            // The colour value is a resource id, so it is resolved against priceText's context
            // before being applied.
            this.priceText.setTextColor(ContextCompat.getColor(this.priceText.getContext(), detailOrderTaskStatusColor));
            TextViewBindingAdapter.setText(this.stateText, detailOrderTask);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The model is read at tap time, so the one most recently set through setVariable is used.
        // With no model the tap does nothing, and sourceId and view are never consulted.
        OrderDetailViewModel model = mModel;

        boolean modelNotNull = (model) != (null);
        if (modelNotNull) {
            model.getDealType().setValue(OrderAction.ViewTransfer.getType());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 15 is taken as the detail and 31 as the model. Any other id returns false
        // and leaves the binding unchanged.
        boolean variableSet = true;
        if (15 == variableId) {
            mDetail = (OrderDetail) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else if (31 == variableId) {
            mModel = (OrderDetailViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists to report a change.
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
            // Bit 4 alone satisfies both the 4 and 5 masks, so this one pass does the listener
            // setup and also writes the detail-driven text and colour.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
