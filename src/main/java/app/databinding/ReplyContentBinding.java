/*
 * Shows the reply text of an order detail that the view model holds in a LiveData, and sets the
 * text view's visibility from whether a reply exists. Unlike a plain variable, the LiveData is
 * observed: executeBindings registers it as local field 0, and when it emits, onFieldChange sets
 * bit 0x1, which lies inside the working mask 0xd, so the text refreshes without another
 * setVariable. Bits 0x4 (viewModel) and 0x8 (full invalidation) also lie inside that mask. Bits
 * 0x10 and 0x20 are only set on the local copy of the flags within one pass and record whether
 * replyContent is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

@SuppressWarnings("unchecked")
public class ReplyContentBinding extends IconTextBinding2 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView67, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReplyContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: two tagged views and the ImageView mapped by id to slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ReplyContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, used for the order-detail LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 15 returns true but stores nothing and requests no rebind.
        if (15 == variableId) {
            // only the type is checked; the value is not kept
            com.dratavia.dolphin.vo.OrderDetail orderDetail = (com.dratavia.dolphin.vo.OrderDetail) variable;
        }
        else if (31 == variableId) {
            viewModel = (app.deal.OrderDetailViewModel) variable;
            synchronized(this) {
                // Bit 0x4 lies inside mask 0xd, so a new viewModel rebinds and re-registers the
                // LiveData.
                mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; the cast is
                // unchecked.
                return onChangeViewModelOrderDetail((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.OrderDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetail(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.OrderDetail> ViewModelOrderDetail, int fieldId) {
        // Only field id 0 marks the value dirty and returns true; other ids leave the flags
        // unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        boolean recordReplyContentNull = false;
        java.lang.String replyTitleText = null;
        java.lang.String recordReplyContent = null;
        androidx.lifecycle.LiveData viewModelOrderDetail1 = null;
        com.dratavia.dolphin.vo.OrderDetail record = null;
        app.deal.OrderDetailViewModel viewModel = this.viewModel;
        boolean recordReplyContentNotEmpty = false;
        boolean textViewVisible = false;

        // Mask 0xd covers a LiveData change (0x1), a new viewModel (0x4) and a full invalidation
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderDetail
                    viewModelOrderDetail1 = viewModel.getOrderDetail();
                }
                // This runs on every pass, so a new viewModel moves the observer to its LiveData,
                // and a null viewModel passes null, which drops the previous registration.
                updateLiveDataRegistration(0, viewModelOrderDetail1);


                if (viewModelOrderDetail1 != null) {
                    // read viewModel.orderDetail.value
                    record = (com.dratavia.dolphin.vo.OrderDetail) viewModelOrderDetail1.getValue();
                }
                if (record != null) {
                    // read record.replyContent
                    recordReplyContent = record.getReplyContent();
                }


                // read record.replyContent != null
                recordReplyContentNull = (recordReplyContent) != (null);
                // read @string/reply_title + record.replyContent
                java.lang.StringBuilder replyTitleBuilder = new java.lang.StringBuilder();
                // The title is built even when replyContent is null; the visibility flag computed
                // below handles that case.
                replyTitleText = app.common.util.CommonUtils.concatResourceString(this.textView, R.string.reply_title, replyTitleBuilder, recordReplyContent);
                // Inside this block the test always holds; it sets 0x20 for non-null content or
                // 0x10 for null, on the local flags only.
                if((dirtyFlags & 0xdL) != 0) {
                    if(recordReplyContentNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // read record.replyContent.length() > 0
        recordReplyContentNotEmpty = ((dirtyFlags & 0x20L) != 0) && ((recordReplyContent != null ? recordReplyContent.length() : 0) > 0);
        // Worked cases: null content leaves textViewVisible false, "" gives length 0 and false,
        // and "ok" gives true.
        if (((dirtyFlags & 0xdL) != 0) && recordReplyContentNull) {
            textViewVisible = recordReplyContentNotEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility and text come from the same pass, so they always describe the same
            // record.
            app.binding.BindingAdapters.setVisibleGone(this.textView, textViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, replyTitleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderDetail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): record.replyContent == null
        flag 5 (0x20L): record.replyContent != null
    flag mapping end*/
}
