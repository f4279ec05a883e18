/*
 * Binds a CompleteInfoViewModel to a form layout with name, gender, company, floor and photo
 * fields, a submit button and an included loading-state view. The view tree is collected into a
 * 32-slot array and handed to ActionRadioBinding, and init builds click callbacks. LiveData
 * changes mark bits in mDirtyFlags through onFieldChange and trigger a rebind, and executeBindings
 * then refreshes only the views tied to those bits. Clicks all go to onItemClick, and two-way
 * listeners write edits back into the view model. mDirtyFlags is shared across threads and is only
 * read or changed inside synchronized(this).
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.BindingAdapters
import app.listener.PositionClickListener
import app.menu.CompleteInfoViewModel
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.model.CompanyBean
import com.dratavia.dolphin.vo.Resource
import kotlinx.coroutines.launch

/**
 * The 8 passed to the base class is the number of LiveData slots this binding observes, local ids
 * 0 to 7, matching the cases handled in onFieldChange. Each bindings index is a slot filled by
 * mapBindings from the layout tags, sIncludes and sViewsWithIds.
 */
open class UserInfoBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    ActionRadioBinding(
        bindingComponent, root, 8,
        bindings[10] as Button?, bindings[12] as Group?, bindings[26] as ImageView?, bindings[22] as ImageView?,
        bindings[9] as ImageView?, bindings[8] as ImageView?, bindings[16] as View?, bindings[20] as View?,
        bindings[23] as View?, bindings[31] as View?, bindings[27] as View?, bindings[18] as RadioGroup?,
        bindings[19] as RadioButton?, bindings[3] as RadioButton?, bindings[25] as TextView?,
        bindings[30] as TextView?, bindings[29] as TextView?, bindings[14] as Toolbar?, bindings[7] as TextView?,
        bindings[5] as TextView?, bindings[21] as TextView?, bindings[24] as TextView?, bindings[17] as TextView?,
        bindings[15] as TextView?, bindings[28] as TextView?, bindings[4] as View?
    ),

        PositionClickListener.ItemClickListener{

    // Dispatches clicks by the callback id given to each PositionClickListener
    final override fun onItemClick(position:Int,v: View) {
        // Each case number is the id given to a PositionClickListener in init, and executeBindings
        // attaches those listeners to views.
        when (position) {
            1 -> {
                // Reached from the divider view (callback1) and raises a one-shot event, leaving
                // company selection to whatever observes selectCompanyEvent.
                bindingItem?.selectCompanyEvent?.value = true
            }
            2 -> {
                val viewModel = bindingItem
                if (viewModel != null) {
                    // Floor picking opens only after a company is chosen, and otherwise a toast
                    // text is posted instead.
                    val b = viewModel.isSelectedCompany.value!!
                    if (b) {
                        viewModel.selectFloorEvent.value = true
                    } else {
                        viewModel.toastMessage.value = "请先选择公司"
                    }
                }
            }
            3 -> {
                bindingItem?.choosePhotoEvent?.value = true
            }
            4 -> {
                // Reached from firstIcon (callback4). Setting an empty path makes photoVisible
                // false on the next pass, which hides firstIcon and gives loadPath an empty path
                // for secondIcon.
                bindingItem?.photoPath?.value = ""
            }
            5 -> {
                val viewModel = bindingItem
                if (viewModel != null) {
                    // Reached from the action button (callback5). bindCompany runs in
                    // viewModelScope on workContext() combined with errorHandler, so it is
                    // cancelled with the view model and its exceptions go to that handler.
                    viewModel.viewModelScope.launch(viewModel.workContext() + viewModel.errorHandler) {
                        viewModel.bindCompany()
                    }
                }
            }
            6 -> {
                bindingItem?.linkClickEvent?.value = true
            }
        }
    }

    /**
     * Inverse half of two-way binding for the name field: on each text change it copies etInput's
     * text into the view model's name LiveData. With no view model bound it does nothing.
     */
    val nameChangedListener =InverseBindingListener{
            val textString = TextViewBindingAdapter.getTextString(etInput)
            val item = bindingItem
            item?.name?.value=textString
    }

    /**
     * Inverse half of the gender binding: copies radioButton's checked state into genderChecked
     * whenever it toggles.
     */
    val genderCheckedListener: InverseBindingListener =
        InverseBindingListener{
            val checked = radioButton.isChecked
            bindingItem?.genderChecked?.value=checked
        }


    /**
     * Starts with every bit set, but init ends with invalidateAll, which replaces it with 0x200.
     * Bits: 0x1 resource, 0x2 company, 0x4 floorText, 0x8 floorValue, 0x10 photoPath, 0x20
     * isSelectedCompany, 0x40 name, 0x80 genderChecked, 0x100 view model replaced, 0x200 full
     * rebind.
     */
    var mDirtyFlags: Long = -1

    val rootLayout: ConstraintLayout
    val loadingStateBinding: ProgressBinding
    val tvLabelOne: TextView
    val tvLink: TextView
    val etInput: EditText
    val viewFloor: View
    /**
     * Each callback is created once in init with the id that onItemClick switches on, and it is
     * attached to its view only on a full rebind.
     */
    val callback2: View.OnClickListener?
    val callback6: View.OnClickListener?
    val callback3: View.OnClickListener?
    val callback4: View.OnClickListener?
    val callback1: View.OnClickListener?
    val callback5: View.OnClickListener?

    companion object {

        // Slot 0, the root, includes the loading_state_no_retry layout, and its binding is stored
        // at slot 13 of the 32-slot array.
        val sIncludes: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(32).apply {
                setIncludes(
                    0,
                    arrayOf("loading_state_no_retry"), intArrayOf(13), intArrayOf(R.layout.loading_state_no_retry)
                )
            }


        // Maps views that have ids but no binding expressions to array slots 14 through 31, which
        // the base-class constructor arguments read back.
        val sViewsWithIds: SparseIntArray =
            SparseIntArray().apply {
                put(com.luck.picture.lib.R.id.toolbar, 14)
                put(R.id.tv_name, 15)
                put(androidx.media.R.id.line1, 16)
                put(R.id.tv_gender, 17)
                put(R.id.radioGroup, 18)
                put(R.id.rb_female, 19)
                put(R.id.line2, 20)
                put(R.id.tv_enterprise_tip, 21)
                put(R.id.imageView12, 22)
                put(androidx.media.R.id.line3, 23)
                put(R.id.tv_floor, 24)
                put(R.id.textView100, 25)
                put(R.id.imageView10, 26)
                put(R.id.line5, 27)
                put(R.id.tv_upload, 28)
                put(R.id.textView59, 29)
                put(R.id.textView32, 30)
                put(R.id.line4, 31)
                }

    }

    /**
     * Public entry point: mapBindings walks the view tree once and fills the 32-slot array that
     * the private constructor splits among the base class and this class.
     */
    constructor(component: DataBindingComponent?, view: View): this(component, view, ViewDataBinding.mapBindings(component, view, 32, sIncludes, sViewsWithIds))

    /**
     * Clearing each view's tag removes the binding marker that mapBindings used to locate it.
     */
    init {
        this.actionButton.setTag(null)
        this.group.setTag(null)
        this.firstIcon.setTag(null)
        this.secondIcon.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        // Registering the included binding lets this binding's lifecycle owner and pending-binding
        // checks reach it.
        loadingStateBinding = bindings[13] as ProgressBinding
        setContainedBinding(loadingStateBinding)
        tvLabelOne = bindings[1] as TextView
        tvLabelOne.setTag(null)
        tvLink = bindings[11] as TextView
        tvLink.setTag(null)
        etInput = bindings[2] as EditText
        etInput.setTag(null)
        viewFloor = bindings[6] as View
        viewFloor.setTag(null)
        this.radioButton.setTag(null)
        this.titleView.setTag(null)
        this.subtitleView.setTag(null)
        this.divider.setTag(null)
        setRootTag(root)
        callback2 = PositionClickListener(this, 2)
        callback6 = PositionClickListener(this, 6)
        callback3 = PositionClickListener(this, 3)
        callback4 = PositionClickListener(this, 4)
        callback1 = PositionClickListener(this, 1)
        callback5 = PositionClickListener(this, 5)
        // Runs last so the first pass sees bit 0x200 and binds every view and attaches every
        // listener.
        invalidateAll()
    }


    override fun executeBindings() {
        // Flags are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = bindingItem
        var vmResource: Resource<*>? = null
        var vmFloorText: String? = null
        var vmPhotoPath: String? = null
        var vmName: String? = null
        var photoVisible = false
        var vmIsSelectedCompany = false
        var vmGenderChecked = false
        var vmCompanyName: String? = null
        var submitEnabled = false
        // 0x3ff covers every bit, so values are read only when something is dirty, and each inner
        // block also fires on 0x100 and 0x200.
        if ((0x3ffL and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0x301L) != 0L) {
                val resource = viewModel?.resource
                // Observes this LiveData under local id 0, so its changes arrive in onFieldChange
                // with localFieldId 0. A null view model gives null here, which leaves nothing to
                // observe.
                updateLiveDataRegistration(0, resource)

                vmResource = resource?.value
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                val company = viewModel?.company
                updateLiveDataRegistration(1, company)

                vmCompanyName = company?.value?.companyName
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                val floorText = viewModel?.floorText
                updateLiveDataRegistration(2, floorText)

                vmFloorText = floorText?.value
            }
            // floorValue, photoPath, isSelectedCompany and name share one block because
            // submitEnabled depends on all four, so a change to any of them re-reads all four.
            if ((dirtyFlags and 0x378L) != 0L) {
                val floorValue = viewModel?.floorValue
                val photoPath = viewModel?.photoPath
                val isSelectedCompany = viewModel?.isSelectedCompany
                val name = viewModel?.name
                updateLiveDataRegistration(3, floorValue)
                updateLiveDataRegistration(4, photoPath)
                updateLiveDataRegistration(5, isSelectedCompany)
                updateLiveDataRegistration(6, name)

                val vmFloorValue: String? = floorValue?.value
                vmPhotoPath = photoPath?.value
                val vmSelected: Boolean? = isSelectedCompany?.value
                vmName = name?.value
                // Example: a path of "" or null gives length 0, so photoVisible is false. The
                // result is only applied under the same 0x310 mask.
                photoVisible = (dirtyFlags and 0x310L) != 0L && (vmPhotoPath?.length ?: 0) != 0
                // safeUnbox turns a null Boolean into false, so an unset isSelectedCompany counts
                // as no company chosen.
                vmIsSelectedCompany = ViewDataBinding.safeUnbox(vmSelected)
                // Once a company is selected, name, photo and floor must all be filled in
                submitEnabled = if (vmIsSelectedCompany && (vmName!!.isBlank() || vmPhotoPath!!.isBlank()
                            || vmFloorValue!!.isBlank())) {
                    false
                } else {
                    true
                }
            }
            if ((dirtyFlags and 0x380L) != 0L) {
                val genderChecked = viewModel?.genderChecked
                updateLiveDataRegistration(7, genderChecked)

                vmGenderChecked = ViewDataBinding.safeUnbox(genderChecked?.value)
            }
        }
        if ((dirtyFlags and 0x378L) != 0L) {
            this.actionButton.isEnabled = submitEnabled
        }
        // Bit 0x200 is set only by invalidateAll, so listeners are attached on a full rebind and
        // not reattached when just the view model changes.
        if ((dirtyFlags and 0x200L) != 0L) {

            this.actionButton.setOnClickListener(callback5)
            this.firstIcon.setOnClickListener(callback4)
            this.secondIcon.setOnClickListener(callback3)
            tvLink.setOnClickListener(callback6)
            TextViewBindingAdapter.setTextWatcher(etInput, null, null, null, nameChangedListener)
            viewFloor.setOnClickListener(callback2)
            CompoundButtonBindingAdapter.setListeners(radioButton, null, genderCheckedListener)
            this.divider.setOnClickListener(callback1)
        }
        if ((dirtyFlags and 0x320L) != 0L) {

            // group and tvLabelOne are shown only once a company is selected, using
            // BindingAdapters.setVisibleGone.
            BindingAdapters.setVisibleGone(group, vmIsSelectedCompany)
            BindingAdapters.setVisibleGone(tvLabelOne, vmIsSelectedCompany)
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            BindingAdapters.setVisibleGone(firstIcon, photoVisible)
            // secondIcon always receives the current path, including an empty one after the clear
            // action.
            BindingAdapters.loadPath(secondIcon, vmPhotoPath)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            this.loadingStateBinding.setResource(vmResource)
        }
        if ((dirtyFlags and 0x340L) != 0L) {
            // The text written here is the same value the name listener stores, and
            // TextViewBindingAdapter.setText skips unchanged text, which keeps the two directions
            // from looping.
            TextViewBindingAdapter.setText(etInput, vmName)
        }
        if ((dirtyFlags and 0x380L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(radioButton, vmGenderChecked)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            TextViewBindingAdapter.setText(titleView, vmFloorText)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
        TextViewBindingAdapter.setText(subtitleView, vmCompanyName)
        }
        // Runs the included loading-state binding's own pending work in the same pass.
        ViewDataBinding.executeBindingsOn(loadingStateBinding);
    }

    /**
     * Pending work in the included loading-state binding also counts as pending here.
     */
    override fun hasPendingBindings(): Boolean {
       synchronized(this) {
           if (mDirtyFlags != 0L) {
               return true
           }
       }
       if (loadingStateBinding.hasPendingBindings()) {
           return true
       }
       return false
    }

    override fun invalidateAll() {
        synchronized(this) {
           // Assignment rather than OR: 0x200 falls inside every mask in executeBindings, so all
           // earlier bits are redundant.
           mDirtyFlags = 0x200L
       }
       loadingStateBinding.invalidateAll();
       requestRebind();
    }


     override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
       // localFieldId is the slot passed to updateLiveDataRegistration, so id 3 is floorValue. An
       // unknown id reports no change.
       when (localFieldId) {
           0 -> {
               return onChangeVmResource(observable as MutableLiveData<Resource<*>>?, fieldId)
           }
           1 -> {
               return onChangeVmCompany(observable as MutableLiveData<CompanyBean>?, fieldId)
           }
           2 -> {
               return onChangeVmFloorText(observable as MutableLiveData<String>?, fieldId)
           }
           3 -> {
               return onChangeVmFloorValue(observable as MutableLiveData<String>?, fieldId)
           }
           4 -> {
               return onChangeVmPhotoPath(observable as MutableLiveData<String>?, fieldId)
           }
           5 -> {
               return onChangeVmIsSelectedCompany(observable as MutableLiveData<Boolean>?, fieldId)
           }
           6 -> {
               return onChangeVmName(observable as MutableLiveData<String>?, fieldId)
           }
           7 -> {
               return onChangeVmGenderChecked(observable as MutableLiveData<Boolean>?, fieldId)
           }
       }
       return false
    }

     private fun onChangeVmResource(
        vmResource: MutableLiveData<Resource<*>>?,
        fieldId: Int
    ): Boolean {
       // Only fieldId 0, the data binding id for the whole object, marks bit 0x1 dirty. Any other
       // id returns false and schedules nothing.
       when (fieldId) {
           0 -> {
               synchronized(this) {
                   mDirtyFlags = mDirtyFlags or 0x1L
               }
               return true
           }
       }
       return false;
    }

     private fun onChangeVmCompany(
        vmCompany: MutableLiveData<CompanyBean>?,
        fieldId: Int
    ): Boolean {
       // Marks bit 0x2, which refreshes subtitleView with the company name.
       when (fieldId) {
           0 -> {
               synchronized(this) {
                   mDirtyFlags = mDirtyFlags or 0x2L
               }
               return true
           }
       }
       return false;
    }

     private fun onChangeVmFloorText(
        vmFloorText: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
       // Marks bit 0x4, which refreshes titleView with the floor text.
       when (fieldId) {
           0 -> {
               synchronized(this) {
                   mDirtyFlags = mDirtyFlags or 0x4L
               }
               return true
           }
       }
       return false;
    }

     private fun onChangeVmFloorValue(
        vmFloorValue: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
       // Marks bit 0x8, which only recomputes submitEnabled because floorValue is not shown in any
       // view.
       when (fieldId) {
           0 -> {
               synchronized(this) {
                   mDirtyFlags = mDirtyFlags or 0x8L
               }
               return true
           }
       }
       return false;
    }

     private fun onChangeVmPhotoPath(
        vmPhotoPath: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
       // Marks bit 0x10, which refreshes firstIcon visibility, secondIcon's image and
       // submitEnabled.
       when (fieldId) {
           0 -> {
               synchronized(this) {
                   mDirtyFlags = mDirtyFlags or 0x10L
               }
               return true
           }
       }
       return false;
    }

     private fun onChangeVmIsSelectedCompany(
        vmIsSelectedCompany: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
       // Marks bit 0x20, which refreshes group and tvLabelOne visibility and submitEnabled.
       when (fieldId) {
           0 -> {
               synchronized(this) {
                   mDirtyFlags = mDirtyFlags or 0x20L
               }
               return true
           }
       }
       return false;
    }

     private fun onChangeVmName(
        vmName: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
       // Marks bit 0x40, which rewrites etInput's text and recomputes submitEnabled.
       when (fieldId) {
           0 -> {
               synchronized(this) {
                   mDirtyFlags = mDirtyFlags or 0x40L
               }
               return true
           }
       }
       return false;
    }

     private fun onChangeVmGenderChecked(
        vmGenderChecked: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
       // Marks bit 0x80, which sets radioButton's checked state.
       when (fieldId) {
           0 -> {
               synchronized(this) {
                   mDirtyFlags = mDirtyFlags or 0x80L
               }
               return true
           }
       }
       return false;
    }

     /**
      * Passing the owner on lets the included binding observe its own LiveData with the same
      * lifecycle.
      */
     override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
       super.setLifecycleOwner(lifecycleOwner)
       loadingStateBinding.setLifecycleOwner(lifecycleOwner)
    }

     // 32 is the id of the vm variable
     override fun setVariable(variableId: Int, variable: Any?): Boolean  {
       // Returns false for any variable id other than 32, so callers can see the variable is not
       // declared here.
       var variableSet = true;
       if (32 == variableId) {
          setBindingItem(variable as CompleteInfoViewModel?)
       }
       else {
           variableSet = false;
       }
        return variableSet;
    }

     /**
      * Bit 0x100 falls inside every value mask but not the listener mask, so a new view model
      * re-reads and re-registers all eight LiveData without reattaching listeners.
      */
     override fun setBindingItem(vm: CompleteInfoViewModel?) {
       this.bindingItem = vm
       synchronized(this) {
           mDirtyFlags = mDirtyFlags or 0x100L
       }
       notifyPropertyChanged(32);
       super.requestRebind();
    }

}
