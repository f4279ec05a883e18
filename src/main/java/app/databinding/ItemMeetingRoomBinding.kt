/*
 * Fills one meeting-room row from a MeetingRoomListBean and routes clicks on nameText to an
 * OnRoomClickListener. The room is set under variable id 15 (bit 0x2), the handler under id 12
 * (bit 0x1), and invalidateAll sets 0x4. executeBindings rebuilds the cover image, every text and
 * the price colour when the room changes or on a full invalidation, and attaches the click
 * listener only on a full invalidation. A new handler alone redraws nothing, because onItemClick
 * reads the handler at the moment of the click.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.BindingAdapters
import app.listener.PositionClickListener
import app.listener.PositionClickListener.ItemClickListener
import app.meetingroom.MeetingRoomAdapter
import app.common.util.CommonUtils
import app.util.DisplayFormatUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean

/**
 * Binds a MeetingRoomListBean row and passes clicks on nameText to handler through onItemClick.
 */
open class ItemMeetingRoomBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : MeetingRoomItemBinding3(bindingComponent, root, 0, bindings[1] as ImageView, bindings[6] as TextView, bindings[3] as TextView, bindings[4] as TextView, bindings[2] as TextView, bindings[5] as TextView), ItemClickListener {

    /**
     * Seven slots, all found by tag, with no observed fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

    @JvmField
    var dirtyFlags: Long = -1

    @JvmField
    val mboundView0: ConstraintLayout
    @JvmField
    val mCallback16: View.OnClickListener?

    init {
        coverImage.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        nameText.tag = null
        capacityText.tag = null
        statusText.tag = null
        locationText.tag = null
        priceText.tag = null
        setRootTag(root)
        // Created once here with position 1 and this binding as its listener; executeBindings
        // attaches it to nameText.
        mCallback16 = PositionClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 alone matches both the 0x6 mask and the listener test, so the first pass draws
            // every view and attaches the click listener.
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Ids 12 and 15 are the only accepted variables; any other id returns false.
        if (12 == variableId) {
            handler = variable as MeetingRoomAdapter.OnRoomClickListener?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            notifyPropertyChanged(12)
            super.requestRebind()
        } else if (15 == variableId) {
            room = variable as MeetingRoomListBean?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2
            }
            notifyPropertyChanged(15)
            super.requestRebind()
        } else {
            variableSet = false
        }

        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val roomroom: MeetingRoomListBean? = this.room
        var strColor = 0
        var roomFileUrl: String? = null
        val roomName: String?
        val roomCapacityText: String?
        val formatStringRoomAreaMm2: String?
        val roomPriceRoomFeeRuleRoomPrice: String?
        if ((dirtyFlags and 0x6) != 0L) {
            // With a null room every field stays null, the colour id falls to colorStateWait and
            // the texts are built from nulls.
            var roomCapacity: String? = null
            var roomFeeRule: String? = null
            var roomArea: String? = null
            var roomPrice: String? = null
            if (roomroom != null) {
                roomFileUrl = roomroom.fileUrl
                roomCapacity = roomroom.capacity
                roomFeeRule = roomroom.feeRule
                roomArea = roomroom.area
                roomPrice = roomroom.price
                roomName = roomroom.name
            } else {
                roomName = null
            }
            roomCapacityText = CommonUtils.appendChar(roomCapacity, '人')
            val strColorId: Int
            // Only feeRule exactly "1" picks colorTextHint; any other value, null included, picks
            // colorStateWait.
            if (roomFeeRule == "1") strColorId = R.color.colorTextHint else strColorId = R.color.colorStateWait
            formatStringRoomAreaMm2 = CommonUtils.concat(roomArea, "m²")
            roomPriceRoomFeeRuleRoomPrice = DisplayFormatUtils.getPriceUnitLabel(roomFeeRule, roomPrice)
            // The colour id is resolved against the root view's context on each pass.
            strColor = ContextCompat.getColor(root.context, strColorId)
        } else {
            roomName = null
            roomCapacityText = null
            formatStringRoomAreaMm2 = null
            roomPriceRoomFeeRuleRoomPrice = null
        }
        if ((dirtyFlags and 0x6) != 0L) {
            BindingAdapters.loadCropUrl(coverImage, roomFileUrl, AppCompatResources.getDrawable(this.coverImage.context, R.drawable.error))
            // capacityText receives the area text with "m²", statusText the capacity text,
            // locationText the room name and priceText the label from getPriceUnitLabel.
            TextViewBindingAdapter.setText(this.capacityText, formatStringRoomAreaMm2)
            TextViewBindingAdapter.setText(this.statusText, roomCapacityText)
            TextViewBindingAdapter.setText(this.locationText, roomName)
            TextViewBindingAdapter.setText(this.priceText, roomPriceRoomFeeRuleRoomPrice)
            // strColor is always set in the 0x6 branch above, so the initial 0 never reaches the
            // view.
            priceText.setTextColor(strColor)
        }
        // Only on a full invalidation, so nameText gets the listener once per invalidateAll.
        if ((dirtyFlags and 4) != 0L) {
            this.nameText.setOnClickListener(mCallback16)
        }
    }

    /**
     * position is ignored; a null handler drops the click, and a null room throws, as the handler takes no null.
     */
    final override fun onItemClick(position: Int, view: View?) {
        // Both fields are read at click time, so the click uses the room and handler that are
        // current then.
        val item: MeetingRoomListBean? = this.room
        val handler: MeetingRoomAdapter.OnRoomClickListener? = this@ItemMeetingRoomBinding.handler

        if ((handler != null)) {
            handler.onRoomClick(item!!)
        }
    }
}
