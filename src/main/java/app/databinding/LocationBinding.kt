/*
 * Binds one label to a repair-order view model's location text in both directions and routes label
 * clicks to that model. Three sources set dirty bits: setVariable, the LiveData change callback
 * and invalidateAll. executeBindings reads and clears those bits under the binding's lock, then
 * pushes the text and a placeholder-dependent color into the label. On a full invalidation it also
 * attaches the click listener and a text watcher. The watcher writes edited text back into the
 * same LiveData, and a click sets the model's repair-type loading flag.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.complaint.RepairOrderViewModel
import app.listener.PositionClickListener
import com.dratavia.dolphin.rg.R

class LocationBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings:Array<Any?>) : TextBinding4(bindingComponent, root, 1, bindings[3] as TextView, bindings[1] as TextView, bindings[2] as TextView), PositionClickListener.ItemClickListener {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds)
    )

    /**
     * Dirty bits: 1 when the observed location LiveData changes, 2 when a new item is set, 4 after
     * invalidateAll. The initial -1 is replaced by 4 in the init block.
     */
    var mDirtyFlags: Long = -1

    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val clickListener: View.OnClickListener = PositionClickListener(this, 1)

    /**
     * This is the view-to-model side of the two-way binding: it copies the label's current text
     * into item.locationText. With no item, or a null LiveData, the edit is dropped.
     */
    val textWatcherListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(label)
            val item = this@LocationBinding.item
            if (item != null) {
                val locationText = item.locationText
                locationText?.setValue(textString)
            }
        }
    }

    /**
     * This block runs after the listener properties above are initialized, so the first rebind
     * queued by invalidateAll can attach them.
     */
    init {
        rootLayout.tag = null
        label.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Position and view are ignored; any click on the label sets isLoadingRepairTypes to true when
     * an item is bound.
     */
    override fun onItemClick(position: Int, view: View) {
        val item = this@LocationBinding.item
        if (item != null) {
            item.isLoadingRepairTypes.setValue(true)
        }
    }

    override fun executeBindings() {
        var dirtyFlags:Long=0
        // Flags are snapshotted and cleared under the lock, so changes arriving during this pass
        // set fresh bits and queue another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = this@LocationBinding.item
        var locationText: String? = null
        var labelColor = 0
        val flags7 = dirtyFlags and 7L
        if (flags7 != 0L) {
            var locationTextData: LiveData<String?>? = null
            if (item != null) {
                locationTextData = item.locationText
            }
            // Registers the current LiveData as observed field 0, replacing any earlier one, so
            // its changes come back through onFieldChange as bit 1.
            updateLiveDataRegistration(0,locationTextData)
            if (locationTextData != null) {
                locationText = locationTextData.getValue()
            }
            // The label counts as selected whenever its text differs from the placeholder
            // resource. A null text also differs, so it gets the selected color too.
            val notEmpty = locationText != root.getContext().getString(R.string.please_select_location)
            val colorId =  if (notEmpty){R.color.report_selected_color}else{R.color.report_unselected_color;}
            labelColor = ContextCompat.getColor(root.getContext(), colorId)
        }
        val dirtyFlag4 = dirtyFlags and 4L
        // Bit 4 comes only from invalidateAll, so the listeners are attached once per full
        // invalidation, not on every text change.
        if (dirtyFlag4 != 0L) {
            // listeners
            this.label.setOnClickListener(clickListener)
            TextViewBindingAdapter.setTextWatcher(this.label, null, null, null, textWatcherListener)
        }
        // Setting text from the model re-fires the watcher, which writes the same value back.
        // TextViewBindingAdapter.setText skips unchanged text, which ends that round trip.
        if (flags7 != 0L) {
            TextViewBindingAdapter.setText(this.label, locationText)
            this.label.setTextColor(labelColor)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets only bit 4, but executeBindings tests mask 7, so a full pass still rereads the item and
     * its text.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Variable id 31 holds the RepairOrderViewModel; any other id is refused with false.
            31 -> {
                item = variable as RepairOrderViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2
                }
                notifyPropertyChanged(31)
                super.requestRebind()
                return true
            }
        }
        return false
    }

    /**
     * Only observed field 0, the location LiveData, exists. Its fieldId 0 marks bit 1 for the next
     * pass.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeItemLocationText(`object` as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeItemLocationText(itemLocationText: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Maps the layout ids of two untagged views to slots 2 and 3 of the 4-slot bindings array.
         * The other slots come from the binding tags cleared in init.
         */
        val sViewIds = SparseIntArray()

        init {
            sViewIds.put(R.id.textView270, 2)
            sViewIds.put(R.id.textView101, 3)
        }
    }
}
