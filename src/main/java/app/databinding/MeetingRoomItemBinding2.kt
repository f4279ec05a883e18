/*
 * Binds one meeting room row: it copies a MeetingRoomListBean's fields into an image and five text
 * views and sends clicks on nameText back to a MeetingRoomListener. setVariable stores the room or
 * listener, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the object lock and refreshes only what those bits cover. Bit 1 marks the
 * listener, bit 2 the room and bit 4 a full invalidation, so a new listener alone changes no view;
 * onItemClick reads the listener when the click happens.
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
import app.adapter4.MeetingRoomListAdapter
import app.binding.BindingAdapters
import app.common.util.CommonUtils
import app.listener.PositionClickListener
import app.util.DisplayFormatUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean

/**
 * spool is filled by mapBindings with seven slots. Slot 0 is the root ConstraintLayout, and the
 * other slots are cast to the view types passed to MeetingRoomItemBinding, so a layout with
 * different view types fails here with ClassCastException.
 */
class MeetingRoomItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    spool: Array<Any?>
) : MeetingRoomItemBinding(bindingComponent, root, 0, spool[1] as ImageView, spool[6] as TextView, spool[3] as TextView, spool[4] as TextView, spool[2] as TextView, spool[5] as TextView), PositionClickListener.ItemClickListener {
    /**
     * Built once in init with position 1, so every click on nameText reaches onItemClick below.
     */
    val mClickListener: View.OnClickListener?
    val rootLayout: ConstraintLayout
    /**
     * Read and cleared under synchronized(this), so a bit set while a bind is running stays
     * pending for the next pass.
     */
    var dirtyFlags: Long

    override fun executeBindings() {
        var localDirtyFlag: Long
        // Copying and zeroing in one locked step means a setVariable call that races with this
        // bind sets its bit afterward and triggers another pass, so the change is not lost.
        synchronized(this) {
            localDirtyFlag = dirtyFlags
            dirtyFlags = 0L
        }
        val roomData = this.room
        var rootTextViewAndroidColor = 0
        var dataRoomFileUrl: String? = null
        var capacity: String? = null
        var dataRoomName: String? = null
        var concatStrings: String? = null
        var dataRoomPrice_moneyGetPriceUnitLabelDataRoomFeeRule_dataRoomPrice: String? = null
        // Mask 6 covers the room bit (2) and the invalidate bit (4). With a null room every field
        // stays null, and the views below are given null text.
        if (localDirtyFlag and 6L != 0L) {
            var dataRoomCapacity: String? = null
            var dataRoomFeeRule: String? = null
            var dataRoomArea: String? = null
            var dataRoomPrice: String? = null
            if (roomData != null) {
                dataRoomFileUrl = roomData.fileUrl
                dataRoomCapacity = roomData.capacity
                dataRoomFeeRule = roomData.feeRule
                dataRoomArea = roomData.area
                dataRoomPrice = roomData.price
                dataRoomName = roomData.name
            }
            capacity = CommonUtils.appendChar(dataRoomCapacity, '人')
            // Only the exact string "1" picks colorTextHint; null or any other fee rule, for
            // example "2", gives colorStateWait.
            val colorText = if (dataRoomFeeRule == "1") {
                R.color.colorTextHint
            } else {
                R.color.colorStateWait
            }
            concatStrings = CommonUtils.concatStrings(dataRoomArea, "m²")
            dataRoomPrice_moneyGetPriceUnitLabelDataRoomFeeRule_dataRoomPrice =
                DisplayFormatUtils.getPriceUnitLabel(
                    dataRoomFeeRule,
                    dataRoomPrice
                )
            // Turns the chosen color resource id into the color int that setTextColor needs below.
            rootTextViewAndroidColor = ContextCompat.getColor(root.context, colorText)
        }
        if (localDirtyFlag and 6L != 0L) {
            // The error drawable is looked up on every room change, including when fileUrl is
            // null, and handed to loadCropUrl.
            val loadCropUrlDataRoomFileUrlRootAndroidDrawableError = AppCompatResources.getDrawable(
                photo.context,
                R.drawable.error
            )
            BindingAdapters.loadCropUrl(photo, dataRoomFileUrl, loadCropUrlDataRoomFileUrlRootAndroidDrawableError)
            // capacityText gets the area string with m² appended, and statusText gets the capacity
            // string.
            TextViewBindingAdapter.setText(capacityText, concatStrings)
            TextViewBindingAdapter.setText(statusText, capacity)
            TextViewBindingAdapter.setText(locationText, dataRoomName)
            TextViewBindingAdapter.setText(priceText, dataRoomPrice_moneyGetPriceUnitLabelDataRoomFeeRule_dataRoomPrice)
            priceText.setTextColor(rootTextViewAndroidColor)
        }
        // flag 4 is only set by invalidateAll, so the listener is bound once
        if (localDirtyFlag and 4L != 0L) {
            nameText.setOnClickListener(mClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    /**
     * This replaces the flags with 4 instead of adding to them; both the 6 and 4 masks in
     * executeBindings match it, so one pass refreshes every view and sets the click listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Id 12 takes the listener and id 15 the room. Any other id returns false. A non-null value of
     * the wrong type throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            12 -> {
                listener = variable as MeetingRoomListAdapter.MeetingRoomListener?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
                notifyPropertyChanged(12)
                super.requestRebind()
            }
            15 -> {
                room = variable as MeetingRoomListBean?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2
                }
                notifyPropertyChanged(15)
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * The position is ignored. The click reports the room bound at click time, and nothing happens
     * if no listener is set.
     */
    override fun onItemClick(position: Int, view: View) {
        val roomData = this.room
        val listenerData = this.listener
        listenerData?.onItemClick(roomData)
    }

    /**
     * No observable fields are registered, so every change reports that no rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return false
            }
        }
        return false
    }

    init {
        // -1 marks every bit pending until invalidateAll below overwrites it with 4.
        this.dirtyFlags = -1L

        this.photo.setTag(null)

        this.rootLayout = spool[0] as ConstraintLayout
        this.rootLayout.setTag(null)

        this.nameText.setTag(null)
        this.capacityText.setTag(null)
        this.statusText.setTag(null)
        this.locationText.setTag(null)
        this.priceText.setTag(null)

        setRootTag(root)

        this.mClickListener = PositionClickListener(this, 1)

        invalidateAll()
    }

    /**
     * Public entry point: mapBindings walks root and fills seven slots, with no includes and no id
     * lookup table.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))
}
