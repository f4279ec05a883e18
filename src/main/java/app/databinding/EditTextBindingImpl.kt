/*
 * Binds a screen with a toolbar, one text field and a submit label to an EditTextViewModel. Text
 * typed in the field goes back into model.content through textWatcher. A change to that LiveData
 * reaches onFieldChange, sets a dirty bit, and executeBindings then writes the new text into the
 * field. A click on the submit label goes through PositionClickListener to onItemClick, which
 * starts SaveProfileCoroutine or asks the model to show a message. dirtyFlags is only read and
 * written under this object's lock, and the constructor ends with invalidateAll so the first pass
 * binds everything.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import app.account.EditTextViewModel
import app.account.SaveProfileCoroutine
import app.listener.PositionClickListener
import app.util.CoroutineUtils
import com.luck.picture.lib.R

/**
 * 输入框
 */
open class EditTextBindingImpl : EditTextToolbarBinding, PositionClickListener.ItemClickListener {
    /**
     * Bit 0x1 marks a content change, 0x2 a new model and 0x4 a full rebind. Starting at -1 keeps
     * every bit set until the first executeBindings clears them.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val submitText: TextView
    // listeners
    val submitClickListener: View.OnClickListener?
    var textWatcher: InverseBindingListener = InverseBindingListener {
        val content = TextViewBindingAdapter.getTextString(searchInput)
        val model = this@EditTextBindingImpl.model
        if (model != null) {
            val mutableLiveData = model.content
            if (mutableLiveData != null) {
                mutableLiveData.value = content
            }
        }
    }

    /**
     * mapBindings walks the layout and fills 4 slots: 0 the root, 1 the submit label, 2 the text
     * field and 3 the toolbar, which is found through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 4, null,
            sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 1,
        bindings[2] as EditText,
        bindings[3] as Toolbar
    ) {
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.searchInput.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.submitText = bindings[1] as TextView
        this.submitText.setTag(null)
        setRootTag(root)
        // listeners
        submitClickListener = PositionClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, yet executeBindings tests 0x7 for the text. A full pass therefore
            // still reads content, writes the text and installs the watcher and the click
            // listener.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        // 32 is the id of the model variable. Any other id returns false and changes nothing.
        if (32 == variableId) {
            setModel(variable as EditTextViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setModel(model: EditTextViewModel?) {
        this.model = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Flags are copied and cleared under the lock. A change raised during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        val flags: Long = synchronized(this) {
            val pending = this.dirtyFlags
            this.dirtyFlags = 0L
            pending
        }
        val model = this@EditTextBindingImpl.model
        var contentValue: String? = null
        if ((0x7L and flags) != 0L) {
            val content = model?.content
            // Re-registers the content LiveData as local field 0, which drops the observer of a
            // replaced model. A null content leaves nothing observed.
            updateLiveDataRegistration(0, content)
            if (content != null) {
                contentValue = content.value
            }
        }
        if ((flags and 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, contentValue)
        }
        // The watcher and the click listener are set only on a full rebind. A content change alone
        // (flags 0x1) only rewrites the text.
        if ((flags and 0x4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textWatcher)
            submitText.setOnClickListener(submitClickListener)
        }
    }

    final override fun onItemClick(position: Int, view: View) {
        val model = this@EditTextBindingImpl.model
        if (model != null) {
            var hasContent = false
            // Example: content "   " is blank, so the message is shown, while "Ann" starts the
            // save coroutine. A null model ignores the click.
            if (model.content.value != null) {
                hasContent = !model.content.value!!.isBlank()
            }
            if (hasContent) {
                CoroutineUtils.launch(model.viewModelScope, null, null, SaveProfileCoroutine(model, null), 3, null)
            } else {
                model.showMessage("请输入")
            }
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeModelContent(fieldId)
            }
        }
        return false
    }

    private fun onChangeModelContent(fieldId: Int): Boolean {
        // Field id 0 covers the LiveData value itself. Other ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 3)
        }
    }
}
