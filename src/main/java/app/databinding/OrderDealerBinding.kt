/*
 * Binds a dealer row for an order. executeBindings reads the bound user, orderDetail and
 * viewModel, puts a dealer label in phoneText, and shows nameText only while the deal is open and
 * belongs to that user. mDirtyFlags carries the state between calls: setVariable, onFieldChange
 * and invalidateAll set bits under a lock and request a rebind, and executeBindings takes and
 * clears those bits before choosing which views to update. Clicks on avatarView and nameText reach
 * onItemClick through two PositionClickListener callbacks, which write an OrderAction type into
 * viewModel.dealType.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.BindingAdapters
import app.common.util.CommonUtils
import app.deal.OrderDetailViewModel
import app.listener.PositionClickListener
import app.model.OrderAction
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.model.User
import com.dratavia.dolphin.vo.OrderDetail

/**
 * The 1 passed to the superclass is the number of observed local fields; only viewModel.orderDetail
 * is observed.
 */
open class OrderDealerBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: android.view.View,
    os: Array<Any?>
) : OrderDetailBinding7(
    bindingComponent,
    root,
    1,
    os[1] as ImageView?,
    os[3] as TextView?,
    os[2] as TextView?), PositionClickListener.ItemClickListener {
    /**
     * Bit 1 marks viewModel.orderDetail, 2 marks user, 4 marks orderDetail, 8 marks viewModel and 16
     * marks a full rebind. Bits 32 and 64 record the isVisibleDataId branch inside
     * executeBindings.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Filled from slot 0 of the mapped view array in init, so it is non-null once construction
     * finishes.
     */
    @JvmField
    val rootLayout: ConstraintLayout
    /**
     * Both callbacks are built in init with this binding as the listener. The number passed in (1
     * or 2) is the position that onItemClick receives back.
     */
    @JvmField
    val mCallback2: View.OnClickListener?
    @JvmField
    val mCallback1: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: android.view.View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 4, null, null)
    )

    init {
        // mapBindings uses the view tags to find these views, and the tags are then cleared.
        avatarView.setTag(null)
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        nameText.setTag(null)
        phoneText.setTag(null)
        setRootTag(root)
        mCallback2 = PositionClickListener(this, 2)
        mCallback1 = PositionClickListener(this, 1)
        // This replaces the initial -1 with bit 16, so the first executeBindings does a full bind
        // that also attaches the click listeners.
        invalidateAll()
    }

    // Position 1 comes from the avatar view, position 2 from the name text
    final override fun onItemClick(position: Int, view: android.view.View?) {
        if (position == 1) {
            val viewModel = this@OrderDealerBinding.viewModel
            if (viewModel != null) {
                // Nothing happens when no viewModel is bound. The same holds for position 2.
                viewModel.dealType.setValue(OrderAction.CallDealer.getType())
            }
        } else if (position == 2) {
            val viewModel = this@OrderDealerBinding.viewModel
            if (viewModel != null) {
                viewModel.dealType.setValue(OrderAction.TransferOrder.getType())
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are read and cleared under the lock so that a change arriving during the bind
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val user = this@OrderDealerBinding.user
        val orderDetail = this@OrderDealerBinding.orderDetail
        val viewModel = this@OrderDealerBinding.viewModel
        var isVisibleDataId: Boolean = false
        var text: String? = null
        if ((dirtyFlags and 31L) != 0L) {
            val dataId = user?.id
            var dealStatus: Int = 0
            var dealId: String? = null
            if (orderDetail != null) {
                dealStatus = orderDetail.dealStatus
                dealId = orderDetail.dealId
            }
            // Example: dealStatus 1, dealId "7" and user id "7" give true. Status 2, a null
            // orderDetail (so dealId stays null) or a null user each give false.
            isVisibleDataId = (dealStatus == 0 || dealStatus == 1) && dealId != null && dealId == dataId

            if ((dirtyFlags and 31L) != 0L) {
                if (isVisibleDataId) {
                    dirtyFlags = dirtyFlags or 64L
                } else {
                    dirtyFlags = dirtyFlags or 32L
                }
            }
            // Mask 20 is bits 4 and 16, so the label is rebuilt only when orderDetail changes or
            // on a full rebind.
            if ((dirtyFlags and 20L) != 0L) {
                val dealName = orderDetail?.dealName
                val builder = StringBuilder()
                text = CommonUtils.concatResString(phoneText, R.string.dealer, builder, dealName)
            }
        }
        var isOpen: Boolean = false
        // viewModel.orderDetail is observed only when the deal belongs to this user, so otherwise
        // its changes do not trigger a rebind.
        if ((dirtyFlags and 64L) != 0L) {
            val viewModelOrderDetail: LiveData<*>? = viewModel?.orderDetail
            // Registering at slot 0 routes changes of this LiveData to onFieldChange with
            // localFieldId 0. The registration happens only on the bit-64 path.
            updateLiveDataRegistration(0, viewModelOrderDetail)
            val value = viewModelOrderDetail?.value as OrderDetail?
            isOpen = ViewDataBinding.safeUnbox(value?.isOpen)
        }
        val changedFlags = dirtyFlags and 31L
        if (changedFlags == 0L || !isVisibleDataId) {
            isOpen = false
        }
        if ((dirtyFlags and 16L) != 0L) {
            // Listeners are attached only on a full rebind, because the callbacks never change.
            avatarView.setOnClickListener(mCallback1)
            this.nameText.setOnClickListener(mCallback2)
        }
        if (changedFlags != 0L) {
            // Any of bits 1–16 re-applies visibility. When the deal is not the user's, isOpen was
            // forced to false, so nameText is hidden.
            BindingAdapters.setVisibleGone(nameText, isOpen)
        }
        if ((dirtyFlags and 20L) != 0L) {
            TextViewBindingAdapter.setText(phoneText, text)
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is the only observed field. Any other id is not handled and yields false.
            0 -> return onChangePayInfoOrderDetail(`object` as MutableLiveData<OrderDetail>?, fieldId)
        }
        return false
    }

    private fun onChangePayInfoOrderDetail(
        obj: MutableLiveData<OrderDetail>?,
        fieldId: Int
    ): Boolean {
        // fieldId 0 means the LiveData value itself changed. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any dirty bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment replaces any other pending bits, because bit 16 already satisfies every
            // mask that executeBindings tests.
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Accepts variable ids 30 (user), 15 (orderDetail) and 31 (viewModel). Any other id returns
        // false.
        if (30 == variableId) {
            user = variable as User?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            // Each accepted variable sets its own bit, notifies observers with the same id, and
            // requests a rebind.
            notifyPropertyChanged(30)
            super.requestRebind()
        } else if (15 == variableId) {
            orderDetail = variable as OrderDetail?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            notifyPropertyChanged(15)
            super.requestRebind()
        } else if (31 == variableId) {
            viewModel = variable as OrderDetailViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            notifyPropertyChanged(31)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }
}
