/*
 * Shows an order's evaluation: the title text comes from the order's evaluation content, and two
 * rating bars follow the comment view model's serve-speed and serve-quality LiveData. Variable id
 * 15 stores the order (bit 0x4), and id 31 stores the view model (bit 0x8). Changes in the two
 * LiveData values come through onFieldChange as bits 0x1 and 0x2, and 0x10 is the full refresh.
 * executeBindings tests one mask per output, so an update only touches the views that depend on
 * what changed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;

import com.dratavia.dolphin.rg.R;

public class OrderEvaluationBinding extends OrderRatingBinding  {

    /**
     * Four views carry ids but no bound expression; this table places them at slots 4 to 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView121, 4);
        sViewsWithIds.put(R.id.view78, 5);
        sViewsWithIds.put(R.id.textView122, 6);
        sViewsWithIds.put(R.id.view79, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderEvaluationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 and 2 the rating bars, 3 the title text, and 4 to 7 from the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private OrderEvaluationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for serve speed and 1 for serve quality,
        // matching the updateLiveDataRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[1]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceRating.setTag(null);
        this.speedRating.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh is 0x10, and each of the masks 0x14, 0x19 and 0x1a includes it, so
                // all three outputs are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The order only affects the title, so its bit 0x4 appears only in mask 0x14.
        if (15 == variableId) {
            this.mOrderDetail = (com.dratavia.dolphin.vo.OrderDetail) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (31 == variableId) {
            this.mCommentModel = (OrderDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentModelServeSpeed((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeCommentModelServeQuality((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentModelServeSpeed(androidx.lifecycle.MutableLiveData<java.lang.Float> CommentModelServeSpeed, int fieldId) {
        // Only field id 0 (whole value changed) marks the speed as dirty and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentModelServeQuality(androidx.lifecycle.MutableLiveData<java.lang.Float> CommentModelServeQuality, int fieldId) {
        // Same as the speed handler but for quality, which uses bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.OrderDetail orderDetail = this.mOrderDetail;
        androidx.lifecycle.LiveData<java.lang.Float> commentModelServeSpeed = null;
        float commentModelServeSpeedGetValue = 0f;
        java.lang.String orderDetailEvaluateContent = null;
        androidx.lifecycle.LiveData<java.lang.Float> commentModelServeQuality = null;
        float commentModelServeQualityGetValue = 0f;
        OrderDetailViewModel commentModel = this.mCommentModel;

        if ((dirtyFlags & 0x14L) != 0) {



                // A null order leaves the title text null.
                if (orderDetail != null) {
                    // read orderDetail.evaluateContent
                    orderDetailEvaluateContent = orderDetail.getEvaluateContent();
                }
        }
        // Example: the serve-speed LiveData posts 4.5, onFieldChange sets 0x1, and 0x1 & 0x19 is
        // non-zero while 0x1 & 0x14 is 0. So only the speed block and its rating bar run.
        if ((dirtyFlags & 0x19L) != 0) {



                if (commentModel != null) {
                    // read commentModel.serveSpeed
                    commentModelServeSpeed = commentModel.getServeSpeed();
                }
                // Re-registering on each pass follows a replaced view model. A null LiveData drops
                // the old observer.
                updateLiveDataRegistration(0, commentModelServeSpeed);


                // read commentModel.serveSpeed.getValue()
                commentModelServeSpeedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((commentModelServeSpeed != null) ? commentModelServeSpeed.getValue() : null);

        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (commentModel != null) {
                    // read commentModel.serveQuality
                    commentModelServeQuality = commentModel.getServeQuality();
                }
                // Slot 1 is re-registered the same way for quality.
                updateLiveDataRegistration(1, commentModelServeQuality);


                // read commentModel.serveQuality.getValue()
                commentModelServeQualityGetValue = androidx.databinding.ViewDataBinding.safeUnbox((commentModelServeQuality != null) ? commentModelServeQuality.getValue() : null);

        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderDetailEvaluateContent);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The service rating bar shows serve quality, while the speed rating bar below shows
            // serve speed.
            this.serviceRating.setRating(commentModelServeQualityGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.speedRating.setRating(commentModelServeSpeedGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentModel.serveSpeed
        flag 1 (0x2L): commentModel.serveQuality
        flag 2 (0x4L): orderDetail
        flag 3 (0x8L): commentModel
        flag 4 (0x10L): null
    flag mapping end*/
}
