/*
 * Binds a MaintenanceDetailViewModel and an ActionCallback presenter to a maintenance detail
 * screen that includes a loading_state layout held as footerBinding. executeBindings registers the
 * view model's detail and dataResult LiveData, and their changes come back through onFieldChange
 * as dirty bits. Each pass then recomputes only the texts, visibilities and footer values whose
 * bits are set. Clicks on coverImage and badgeImage reach onItemClick with source ids 1 and 2 and
 * write into the view model's contact LiveData, while the footer's action reaches onPosition and
 * the presenter. Invalidation, pending-binding checks and the lifecycle owner are all forwarded to
 * footerBinding.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import app.listener.PositionAction
import app.listener.PositionClickListener
import app.maintenance.MaintenanceDetailViewModel
import app.util.DateUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Resource
import presenters.ActionCallback

open class MaintenanceDetailBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : GroupDetailBinding(
    _bindingComponent, root, 3,
    bindings[11] as Group?, bindings[14] as ImageView?, bindings[4] as ImageView?,
    bindings[7] as ImageView?, bindings[12] as LoadingStateBinding?,
    bindings[15] as RecyclerView?, bindings[23] as RecyclerView?, bindings[3] as TextView?,
    bindings[5] as TextView?, bindings[17] as TextView?, bindings[6] as TextView?,
    bindings[21] as TextView?, bindings[8] as TextView?, bindings[10] as TextView?,
    bindings[19] as TextView?, bindings[9] as TextView?, bindings[13] as Toolbar?,
    bindings[16] as View?, bindings[18] as View?, bindings[22] as View?,
    bindings[20] as View?
), PositionAction.PositionCallback, PositionClickListener.ItemClickListener {

    /**
     * Besides the bits named in executeBindings, 0x4 marks the loading state, 0x8 the presenter
     * and 0x20 a full invalidation. It starts at -1, but init resets it to 0x20.
     */
    var mDirtyFlags: Long = -1

    // views
    val mboundView0: LinearLayout
    val frameLayout: FrameLayout
    val mboundView2: ScrollView

    // listeners
    val mCallback3: ActionCallback?
    val mCallback1: View.OnClickListener?
    val mCallback2: View.OnClickListener?

    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(24)
        // Views found by id rather than by binding tag get slots 13 to 23 of the 24-entry array.
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(1, arrayOf("loading_state"), intArrayOf(12), intArrayOf(R.layout.loading_state))
            sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 13)
            sViewsWithIds.put(R.id.imageView34, 14)
            sViewsWithIds.put(R.id.rv_item, 15)
            sViewsWithIds.put(R.id.view37, 16)
            sViewsWithIds.put(R.id.textView308, 17)
            sViewsWithIds.put(R.id.view38, 18)
            sViewsWithIds.put(R.id.textView319, 19)
            sViewsWithIds.put(R.id.view39, 20)
            sViewsWithIds.put(R.id.textView310, 21)
            sViewsWithIds.put(R.id.view3811, 22)
            sViewsWithIds.put(R.id.rv_picture, 23)
        }
    }

    /**
     * Walks the inflated view tree once and fills a 24-slot array, which the private constructor
     * casts into the superclass fields by index.
     */
    constructor(_bindingComponent: DataBindingComponent?, root: View)
        : this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 24, sIncludes, sViewsWithIds))

    init {
        groupView.setTag(null)
        coverImage.setTag(null)
        badgeImage.setTag(null)
        setContainedBinding(footerBinding)
        mboundView0/*linearLayout*/ = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        frameLayout/*frameLayout*/ = bindings[1] as FrameLayout
        frameLayout.setTag(null)
        mboundView2/*scrollView*/ = bindings[2] as ScrollView
        mboundView2.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        dateText.setTag(null)
        statusText.setTag(null)
        nameText.setTag(null)
        descText.setTag(null)
        setRootTag(root)
        // Callbacks are built before invalidateAll, so the first pass, which sees bit 0x20, has
        // them to attach. The second argument is the source id later passed to onItemClick or
        // onPosition.
        mCallback3 = PositionAction(this, 3)
        mCallback1 = PositionClickListener(this, 1)
        mCallback2 = PositionClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Source id 1 (coverImage) copies the detail's dealUserPhone into contactName, and id 2
     * (badgeImage) copies maintenancePhone into contactPhone. Any other id, or a null view model,
     * does nothing.
     */
    final override fun onItemClick(sourceId: Int, view: View?) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val viewModel = this@MaintenanceDetailBinding.viewModel
                if (viewModel != null) {
                    viewModel.contactPhone.value = viewModel.detail.value!!.maintenancePhone
                }
            }
        } else {
            val viewModel = this@MaintenanceDetailBinding.viewModel
            if (viewModel != null) {
                viewModel.contactName.value = viewModel.detail.value!!.dealUserPhone
            }
        }
    }

    /**
     * The source id is ignored. The presenter is read at click time, so replacing it needs no
     * rebind.
     */
    final override fun onPosition(sourceId: Int) {
        val actionCallback = this.presenter
        if (actionCallback != null) {
            actionCallback.onAction()
        }
    }

    /**
     * Property id 31 is the same id setVariable routes here. Bit 0x10 makes the next pass re-read
     * both detail and dataResult and re-register their observers.
     */
    override fun setViewModel(viewModel: MaintenanceDetailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(31)
        super.requestRebind()
    }

    /**
     * Sets 0x20 alone, which passes every mask in executeBindings, so the next pass rebinds
     * everything and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        footerBinding.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // A pending footer pass also counts, because executeBindings is what flushes it.
        if (footerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true;
        // Id 3 stores the presenter and sets 0x8, id 31 goes through setViewModel, and any other
        // id returns false.
        if (3 == variableId) {
            this.presenter = variable as ActionCallback?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(3)
            super.requestRebind()
            variableSet = true
        } else if (31 == variableId) {
            setViewModel(variable as MaintenanceDetailViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet;
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        // Forwarded so that the footer's own LiveData observers follow the same owner.
        footerBinding.setLifecycleOwner(owner)
    }

    public override fun onFieldChange(localFieldId: Int, Object: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is detail and 1 is
        // dataResult, while 2 is the loading state slot and maps to bit 0x4.
        when (localFieldId) {
            0 -> return onChangeViewModelDetail(Object, fieldId)
            1 -> return onChangeViewModelResourceData(Object, fieldId)
            2 -> return onChangeLoadingState(Object, fieldId)
        }
        return false
    }

    private fun onChangeViewModelDetail(ViewModelDetail: Any?, fieldId: Int): Boolean {
        // Only fieldId 0 sets the bit; any other field id reports no change, and the two handlers
        // below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelResourceData(ViewModelResourceData: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeLoadingState(LoadingState: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = this@MaintenanceDetailBinding.viewModel
        var resultVisible = false
        var followUp: String? = null
        var maintenanceName: String? = null
        var recordTimeString: String? = null
        var recordContent: String? = null
        var deviceName: String? = null
        var maintenancePhone: String? = null
        var viewModelResourceData: Resource<*>? = null
        var contentVisible = false
        // 0x1: detail, 0x2: resource, 0x10: view model
        if ((dirtyFlags and 0x33L) != 0L) {
            // Example: a detail change alone gives flags 0x1. Since 0x1 and 0x31 is nonzero but
            // 0x1 and 0x32 is 0, only this block and the text setters run, and the ScrollView and
            // footer resource keep their current state.
            if ((dirtyFlags and 0x31L) != 0L) {
                val detail = viewModel?.detail
                // Registering on every pass lets the observer follow a replaced view model: it
                // moves to the new detail LiveData, or is dropped when detail is null.
                updateLiveDataRegistration(0, detail)
                val detailValue = detail?.value
                var dealUserName: String? = null
                var result = 0
                var maintenanceUserName: String? = null
                var recordTime = 0L
                // With no detail value, the texts bind as null and result stays 0, so the result
                // group is hidden. recordTime 0 is still passed to formatDateTimeMinute.
                if (detailValue != null) {
                    dealUserName = detailValue.dealUserName
                    result = detailValue.result
                    maintenanceUserName = detailValue.maintenanceUserName
                    recordTime = detailValue.recordTime
                    recordContent = detailValue.recordContent
                    deviceName = detailValue.deviceName
                    maintenancePhone = detailValue.maintenancePhone
                }
                followUp = String.format(subtitleText.resources.getString(R.string.follow_up_maintenance_man), dealUserName)
                // Any nonzero result shows groupView; 0 hides it.
                resultVisible = result != 0
                maintenanceName = String.format(statusText.resources.getString(R.string.maintenance_man), maintenanceUserName)
                recordTimeString = DateUtils.formatDateTimeMinute(recordTime)
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val resource = viewModel?.dataResult
                updateLiveDataRegistration(1, resource)
                viewModelResourceData = resource?.value
                // The ScrollView is shown only when the resource carries non-null data. A null
                // view model, LiveData value or data hides it.
                val data = viewModelResourceData?.data as String?
                contentVisible = data != null
            }
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            BindingAdapters.setVisible(groupView, resultVisible)
            TextViewBindingAdapter.setText(titleText, deviceName)
            TextViewBindingAdapter.setText(subtitleText, followUp)
            TextViewBindingAdapter.setText(dateText, recordTimeString)
            TextViewBindingAdapter.setText(statusText, maintenanceName)
            TextViewBindingAdapter.setText(nameText, recordContent)
            TextViewBindingAdapter.setText(descText, maintenancePhone)
        }
        // Only a full invalidation attaches the listeners, since no other bit reaches this branch.
        if ((dirtyFlags and 0x20L) != 0L) {
            this.coverImage.setOnClickListener(mCallback1)
            this.badgeImage.setOnClickListener(mCallback2)
            this.footerBinding.setProgressState(mCallback3)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            this.footerBinding.setResource(viewModelResourceData)
            BindingAdapters.setVisible(this.mboundView2, contentVisible)
        }
        // Runs the footer's pending bindings now, after setResource and setProgressState have been
        // pushed into it.
        ViewDataBinding.executeBindingsOn(footerBinding)
    }
}
