/*
 * Binds a report form to a ComplaintViewModel: a content input with a live character count, a
 * server-time selector text and a submit button. Three LiveData values (content, hint and
 * orderType) are observed as fields 0 to 2. Their change callbacks, setViewModel and invalidateAll
 * each set one dirty bit. executeBindings turns those bits into extra internal bits (content null
 * or not, button condition true or not), which decide which values are reread and which views
 * change. Text watchers write the input and server-time text back into content and hint, and the
 * click listeners either set the loading flag or launch the submit action.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import app.complaint.ComplaintViewModel
import app.complaint.SubmitReportAction
import app.listener.PositionClickListener
import app.util.ColorUtil
import app.util.CoroutineUtils
import com.dratavia.dolphin.vo.OrderType
import com.luck.picture.lib.R

class ReportFormBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings:Array<Any?>) : DetailBinding4(bindingComponent, root, 3, bindings[4] as Button, bindings[2] as EditText, bindings[12] as RecyclerView, bindings[8] as TextView, bindings[10] as TextView, bindings[11] as TextView, bindings[9] as TextView, bindings[3] as TextView, bindings[5] as Toolbar, bindings[6] as View, bindings[14] as View, bindings[13] as View, bindings[7] as View), PositionClickListener.ItemClickListener {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIds)
    )

    /**
     * Input bits: 1 content changed, 2 hint changed, 4 orderType changed, 8 view model set, 16
     * invalidateAll. executeBindings adds 32/64 (content null / non-null) and 128/256 (button
     * condition false / true) to its local copy.
     */
    var mDirtyFlags: Long = -1

    val rootLayout: LinearLayout = bindings[0] as LinearLayout
    val serverTimeText: TextView = bindings[1] as TextView
    /**
     * The ids 2 and 1 select the branch taken in onItemClick.
     */
    val submitClickListener: View.OnClickListener = PositionClickListener(this, 2)
    val serverTimeClickListener: View.OnClickListener = PositionClickListener(this, 1)

    /**
     * Copies the search input's text into viewModel.content. The edit is dropped when there is no
     * view model or no content LiveData.
     */
    val titleTextListener = object : InverseBindingListener {
        override fun onChange() {
            val contentText = TextViewBindingAdapter.getTextString(searchInput)
            val viewModel = this@ReportFormBinding.viewModel
            if (viewModel != null) {
                val content = viewModel.content
                content?.setValue(contentText)
            }
        }
    }

    /**
     * Copies the server-time text into viewModel.hint, which also drives that text's color on the
     * next rebind.
     */
    val serverTimeTextListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(serverTimeText)
            val viewModel = this@ReportFormBinding.viewModel
            if (viewModel != null) {
                val hint = viewModel.hint
                hint?.setValue(textString)
            }
        }
    }

    /**
     * This block runs after the listener properties above are initialized, so the first rebind can
     * attach them.
     */
    init {
        actionButton.tag = null
        searchInput.tag = null
        rootLayout.tag = null
        serverTimeText.tag = null
        nameText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    // Callback ids: 1 for the server time text, 2 for the submit button
    override fun onItemClick(position: Int, view: View) {
        when (position) {
            1 -> {
                // A click on the server-time text only sets the view model's loading flag to true.
                val loadingVm = viewModel
                if (loadingVm != null) {
                    val loading = loadingVm.loading
                    loading.setValue(true)
                }
            }
            2 -> {
                val vm = viewModel
                if (vm != null) {
                    // The submit runs in the view model's scope under its job, with its fallback
                    // exception handler in the context, so failures reach that handler.
                    CoroutineUtils.launch(vm.viewModelScope, vm.scope.plus(vm.createFallbackHandler()), null, SubmitReportAction(vm, null), 2, null)
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // This local shadows the property of the same name, as the local serverTimeText String
        // does further down. The TextView is therefore reached as this.serverTimeText.
        var viewModel = this@ReportFormBinding.viewModel
        val flags31 = dirtyFlags and 31L
        var color = 0
        var nameSize = 0
        var contentText: String? = null
        var isEnabled = false
        var contentTextNotNull = false
        var sizeText: String? = null
        var sizeColor = 0
        var serverTimeText: String? = null
        var serverTimeColor = 0
        var isContentTextLengthGreaterThanZero = false
        var buttonEnabled = false
        if (flags31 != 0L) {
            // Mask 0x1d is 1|4|8|16. Content is reread on its own change, an orderType change, a
            // new view model or a full invalidation, but not on a hint-only change.
            if (flags31 and 0x1dL != 0L) {
                var contentData: LiveData<String>? = null
                if (viewModel != null) {
                    contentData = viewModel.content
                }
                updateLiveDataRegistration(0, contentData)
                if (contentData != null) {
                    contentText = contentData.getValue()
                }
                contentTextNotNull = contentText != null
                if (flags31 and 0x1dL != 0L) {
                    dirtyFlags = if (contentTextNotNull) dirtyFlags or 64 else dirtyFlags or 32
                }
                // Mask 0x19 is 1|8|16, so the size label is recomputed only when content itself
                // may have changed, not on an orderType change.
                if ((dirtyFlags and 0x19) != 0L) {
                    nameSize = if (contentText != null) contentText.length else 0
                    // The result of ColorUtil.getStateColor is used below as a color resource id.
                    // For example, content "abc" gives nameSize 3, and 3 is appended to the size
                    // string.
                    color = ColorUtil.getStateColor(nameSize, 200)
                    sizeText = CommonUtils.appendViewString(this.nameText, com.dratavia.dolphin.rg.R.string.repair_full_text_size, StringBuilder().append(nameSize))
                    sizeColor = ContextCompat.getColor(root.context, color)
                }
            } else {
                // Reached only when bit 2 alone is set. The button code below is gated on mask 29,
                // so it does not run in that case.
                contentTextNotNull = false
            }
            // Mask 0x1a is 2|8|16: the hint is reread on its own change, a new view model or a
            // full invalidation.
            if (dirtyFlags and 0x1a != 0L) {
                var hintData: LiveData<String>? = null
                if (viewModel != null) {
                    hintData = viewModel.hint
                }
                updateLiveDataRegistration(1, hintData)
                if (hintData != null) {
                    serverTimeText = hintData.getValue()
                }
                // This uses the same placeholder comparison as the location label, so a null hint
                // also gets the selected color.
                val textColor = if (serverTimeText != root.context.getString(com.dratavia.dolphin.rg.R.string.please_select_server_time)) {
                    com.dratavia.dolphin.rg.R.color.report_selected_color
                } else {
                    com.dratavia.dolphin.rg.R.color.report_unselected_color
                }
                serverTimeColor = ContextCompat.getColor(root.context, textColor)
            }
        }
        // Bit 64 marks non-null content; the emptiness test runs only then.
        val flags64 = dirtyFlags and 64L
        if (flags64 != 0L) {
            val contentTextLength = if (contentText != null) contentText.length else 0
            isContentTextLengthGreaterThanZero = contentTextLength > 0
        }
        val flags29 = dirtyFlags and 29L
        if (flags29 != 0L) {
            val contentIsNull = !contentTextNotNull
            // Content "" is non-null but has length 0, so isEnabled is false and bit 128 is set.
            // Content "abc" gives true and sets bit 256.
            val unionSelectedFlag = flags64 != 0L && isContentTextLengthGreaterThanZero
            isEnabled = if (contentIsNull) false else unionSelectedFlag
            if (flags29 != 0L) {
                dirtyFlags = if (isEnabled) {
                    dirtyFlags or 256
                } else {
                    dirtyFlags or 128
                }
            }
        }
        var orderTypeData: LiveData<OrderType>? = null
        var orderType: OrderType? = null
        // orderType is read, and its registration refreshed, only when content is non-empty.
        // Otherwise buttonEnabled stays false.
        if ((dirtyFlags and 256L) != 0L) {
            if (viewModel != null) {
                orderTypeData = viewModel.orderType
            }
            updateLiveDataRegistration(2, orderTypeData)
            if (orderTypeData != null) {
                orderType = orderTypeData.getValue()
            }
            buttonEnabled = orderType != null
        }
        val flags29Second = dirtyFlags and 29L
        if (flags29Second != 0L) {
            // The button is enabled only when content is non-empty and orderType holds a value.
            // For example, "abc" with a null orderType leaves it disabled.
            buttonEnabled = if (isEnabled) buttonEnabled else false
        }
        if (flags29Second != 0L) {
            this.actionButton.isEnabled = buttonEnabled
        }
        // Bit 16 comes only from invalidateAll, so the listeners and watchers are attached once
        // per full invalidation.
        if (dirtyFlags and 16 != 0L) {
            // listeners
            this.actionButton.setOnClickListener(submitClickListener)
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, titleTextListener)
            this.serverTimeText.setOnClickListener(serverTimeClickListener)
            TextViewBindingAdapter.setTextWatcher(this.serverTimeText, null, null, null, serverTimeTextListener)
        }
        // Mask 25 is bits 1, 8 and 16. Setting the input text re-fires titleTextListener, which
        // writes the same value back into content.
        if ((dirtyFlags and 25) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, contentText)
            TextViewBindingAdapter.setText(this.nameText, sizeText)
            this.nameText.setTextColor(sizeColor)
        }
        if (dirtyFlags and 26 != 0L) {
            TextViewBindingAdapter.setText(this.serverTimeText, serverTimeText)
            this.serverTimeText.setTextColor(serverTimeColor)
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
     * Sets only bit 16, but every input mask in executeBindings includes 16, so a full pass
     * recomputes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        this.requestRebind()
    }

    /**
     * Id 31 is the only variable; setViewModel handles storage and marking dirty.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            31 -> {
                setViewModel(variable as ComplaintViewModel?)
                return true
            }
            else -> return false
        }
    }

    /**
     * The local field ids match the registration slots used in executeBindings: 0 content, 1 hint,
     * 2 orderType.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelContent(`object` as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeViewModelHint(`object` as MutableLiveData<String>?, fieldId)
            }
            2 -> {
                return onChangeViewModelOrderType(`object` as MutableLiveData<OrderType>?, fieldId)
            }
        }
        return false
    }


    private fun onChangeViewModelContent(viewModelContent:MutableLiveData<String>?, fieldId:Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHint(viewModelHint:MutableLiveData<String>?, fieldId:Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOrderType(viewModelOrderType:MutableLiveData<OrderType>?, fieldId:Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    /**
     * Bit 8 reaches every read path in executeBindings, so all three LiveData are re-registered
     * against the new model. orderType is the exception: it is re-registered only if content is
     * non-empty.
     */
    override fun setViewModel(viewModel: ComplaintViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(31)
        super.requestRebind()
    }

    companion object {
        /**
         * Maps untagged views to slots 5 to 14 of the 15-slot bindings array. R.id.toolbar
         * resolves through the imported R; the rest use com.dratavia.dolphin.rg.R.
         */
        val sViewIds = SparseIntArray()

        init {
            sViewIds.put(R.id.toolbar, 5)
            sViewIds.put(com.dratavia.dolphin.rg.R.id.view24, 6)
            sViewIds.put(com.dratavia.dolphin.rg.R.id.view71, 7)
            sViewIds.put(com.dratavia.dolphin.rg.R.id.textView119, 8)
            sViewIds.put(com.dratavia.dolphin.rg.R.id.textView58, 9)
            sViewIds.put(com.dratavia.dolphin.rg.R.id.textView56, 10)
            sViewIds.put(com.dratavia.dolphin.rg.R.id.textView57, 11)
            sViewIds.put(com.dratavia.dolphin.rg.R.id.rv, 12)
            sViewIds.put(com.dratavia.dolphin.rg.R.id.view59, 13)
            sViewIds.put(com.dratavia.dolphin.rg.R.id.view28, 14)
        }
    }
}
