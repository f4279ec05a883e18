/*
 * Binds a meeting-room list screen to a MeetingRoomListViewModel and an ActionCallback, driving a
 * swipe-refresh list, two empty-state texts and an included loading_state toolbar. The model's
 * refreshState, rooms and isRefreshing LiveData are observed in local slots 0 to 2. When one of
 * them changes, onFieldChange sets its dirty bit, and executeBindings re-reads just that LiveData
 * and updates the views that depend on it. Clicks on the two empty texts come back through
 * onItemClick with positions 1 and 2, and the toolbar action comes back through onPosition with
 * position 3. The included toolbar binding is invalidated, given the lifecycle owner, and executed
 * together with this one.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.BindingAdapters
import app.listener.PositionAction
import app.listener.PositionClickListener
import app.meetingroom3.MeetingRoomListViewModel
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Resource
import com.dratavia.dolphin.vo.Status
import presenters.ActionCallback

/**
 * The 4 passed up reserves the observable slots 0 to 3 that onFieldChange dispatches on; the os
 * indices are fixed by mapBindings.
 */
class ReportListBinding private constructor(bindingComponent : DataBindingComponent?, root : View, os : Array<Any?>) :
    SwipeListBinding2(bindingComponent, root, 4, os[5] as LinearLayout,
        os[6] as LoadingStateBinding,
        os[4] as RecyclerView, os[2] as SwipeRefreshLayout, os[7] as Toolbar, os[3] as TextView),
    PositionClickListener.ItemClickListener,
    PositionAction.PositionCallback {
    // bits 0-2: model's refreshState, rooms, isRefreshing; bit 3: toolbarInclude;
    // bit 4: listener; bit 5: model; bit 6: rebind everything
    var mDirtyFlags : Long = -1
    val container2 : ConstraintLayout
    val emptyText2 : TextView
    /**
     * These callbacks are built once in init, and each wraps this binding with a fixed position
     * that onItemClick or onPosition switches on.
     */
    val mCallback57 : View.OnClickListener
    val mCallback58 : ActionCallback
    val mCallback56 : View.OnClickListener

    /**
     * mapBindings fills 8 slots: sIncludes inflates loading_state into slot 6, and sViewsWithIds
     * puts the toolbar into slot 7.
     */
    constructor(bindingComponent : DataBindingComponent?, root : View) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

    override fun executeBindings() {
        // The mask is snapshotted and cleared under the lock, so a change that arrives during this
        // pass is kept for the next one.
        val dirtyFlags : Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val viewModel = model
        var refreshSucceeded = false
        var roomsNotEmpty = false
        var roomsEmpty = false
        var isRefreshingValue = false
        var resourceValue : Resource<*>? = null
        // 0x67 covers bits 0 to 2 (LiveData changes), bit 5 (model swap) and bit 6 (full rebind);
        // bit 3 and bit 4 alone skip all reads.
        if ((dirtyFlags and 0x67L) != 0L) {
            if ((dirtyFlags and 0x61L) != 0L) {
                val refreshStateData = viewModel?.refreshState
                // Slot 0 is pointed at the current model's refreshState, so later updates reach
                // onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, refreshStateData)
                resourceValue = refreshStateData?.value as Resource<*>?
                val status : Status? = resourceValue?.status
                // This is true only for Status.SUCCESS; a null model, value or status gives false.
                refreshSucceeded = status == Status.SUCCESS
            }

            if ((dirtyFlags and 0x62L) != 0L) {
                val roomsData = viewModel?.rooms
                updateLiveDataRegistration(1, roomsData)
                // A null model or list counts as size 0, so roomsEmpty is true and roomsNotEmpty
                // is false; the two flags are always opposite.
                val roomsSize = roomsData?.value?.size ?: 0
                roomsEmpty = roomsSize == 0
                roomsNotEmpty = roomsSize > 0
            }

            if ((dirtyFlags and 0x64L) != 0L) {
                val isRefreshingData = viewModel?.isRefreshing
                updateLiveDataRegistration(2, isRefreshingData)
                // safeUnbox turns a missing Boolean into false.
                isRefreshingValue = ViewDataBinding.safeUnbox(isRefreshingData?.value)
            }
        }

        if ((dirtyFlags and 0x62L) != 0L) {
            BindingAdapters.setVisibleGone(this.container, roomsEmpty)
            BindingAdapters.setVisibleGone(this.recyclerView, roomsNotEmpty)
        }

        // Bit 6 is set only by invalidateAll, so the click listeners and the toolbar callback are
        // attached once and not on each data change.
        if ((dirtyFlags and 0x40L) != 0L) {
            this.toolbarInclude.setProgressState(mCallback58)
            this.emptyText2.setOnClickListener(mCallback56)
            this.emptyText.setOnClickListener(mCallback57)
        }

        // The toolbar receives the same Resource that decided refreshSucceeded, so both update on
        // the same dirty bits.
        if ((dirtyFlags and 0x61L) != 0L) {
            this.toolbarInclude.setResource(resourceValue as Resource<Any>?)
            BindingAdapters.setVisibleGone(this.swipeRefresh, refreshSucceeded)
        }

        if ((dirtyFlags and 0x64L) != 0L) {
            BindingAdapters.setVisibleGone(this.emptyText, isRefreshingValue)
        }

        // This runs the include's pending bindings at the end of every pass of this binding.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude)
    }

    /**
     * The included toolbar is invalidated as well, so a full rebind also covers its views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64
        }
        toolbarInclude.invalidateAll()
        requestRebind()
    }

    /**
     * The lifecycle owner is forwarded so that LiveData bound inside the include is observed with
     * the same owner.
     */
    override fun setLifecycleOwner(lifecycleOwner : LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bindings are pending if either this mask or the include still has work.
     */
    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (toolbarInclude.hasPendingBindings()) true else false
    }

    /**
     * listener is read only at click time in onPosition; bit 4 just schedules a pass.
     */
    override fun setListener(listener : ActionCallback?) {
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Bit 32 is part of the 0x61, 0x62 and 0x64 masks, so a new model re-registers all three
     * LiveData and refreshes every dependent view.
     */
    override fun setModel(model : MeetingRoomListViewModel?) {
        this.model = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32
        }

        notifyPropertyChanged(32)
        super.requestRebind()
    }

    /**
     * The second argument is the changed property id; only id 0 marks bit 0 dirty and returns
     * true, which asks for a rebind.
     */
    private fun onChangeModelRefreshState(liveDataRefreshState : MutableLiveData<Resource<*>>?, localFieldId : Int) : Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }

                return true
            }
            else -> return false
        }
    }

    private fun onChangeModelRooms(liveDataRooms : MutableLiveData<List<*>>?, localFieldId : Int) : Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2
                }

                return true
            }
            else -> return false
        }
    }

    private fun onChangeModelIsRefreshing(liveDataIsRefreshing : MutableLiveData<Boolean>?, localFieldId : Int) : Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4
                }

                return true
            }
            else -> return false
        }
    }

    /**
     * Only property id 0 sets bit 3.
     */
    private fun onChangeToolbarInclude(viewModel : LoadingStateBinding?, localFieldId : Int) : Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8
                }

                return true
            }
            else -> return false
        }
    }

    companion object {
        @JvmField
        val sIncludes : ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(8).apply {
            setIncludes(0, arrayOf<String>("loading_state"), intArrayOf(6), intArrayOf(R.layout.loading_state))
        }
        @JvmField
        val sViewsWithIds : SparseIntArray? = SparseIntArray().apply {
            put(com.luck.picture.lib.R.id.toolbar, 7)
        }
    }

    init {
        this.container.tag = null
        // This registers the toolbar include as a child binding of this one.
        setContainedBinding(this.toolbarInclude as ViewDataBinding?)
        this.container2 = os[0] as ConstraintLayout
        container2.tag = null
        emptyText2 = os[1] as TextView
        this.emptyText2.setTag(null)
        this.recyclerView.setTag(null)
        this.swipeRefresh.tag = null
        this.emptyText.setTag(null)
        setRootTag(root)
        // Positions 1 and 2 are the two empty-text clicks, and position 3 is the toolbar action.
        this.mCallback57 = PositionClickListener(this, 2)
        this.mCallback58 = PositionAction(this, 3)
        this.mCallback56 = PositionClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Variable ids 3 and 32 are routed through the setters, so the dirty bits and notifications
     * stay in one place.
     */
    override fun setVariable(variableId : Int, variable : Any?) : Boolean {
        var handled : Boolean
        if (3 == variableId) {
            setListener(variable as ActionCallback?)
            handled = true
        } else if (32 == variableId) {
            setModel(variable as MeetingRoomListViewModel?)
            handled = true
        } else {
            handled = false
        }

        return handled
    }

    /**
     * Position 1 (emptyText2) turns searching on. Position 2 (emptyText) clears isRefreshing,
     * drops the four filter keys and refreshes; this needs queryParams to hold a non-null map.
     * With a null model, either click does nothing.
     */
    override fun onItemClick(position : Int, itemView : View) {
        if (position != 1) {
            if (position == 2) {
                val viewModel : MeetingRoomListViewModel? = model
                if (viewModel != null) {
                    viewModel.isRefreshing.value = false
                    viewModel.queryParams.value!!.remove("startDate")
                    viewModel.queryParams.value!!.remove("endDate")
                    viewModel.queryParams.value!!.remove("isProjection")
                    viewModel.queryParams.value!!.remove("capacity")
                    viewModel.refresh()
                }
            }
        } else {
            val viewModel : MeetingRoomListViewModel? = model
            if (viewModel != null) {
                viewModel.isSearching.value = true
            }
        }

    }

    /**
     * The position is ignored because only the toolbar callback uses this path; nothing happens
     * when no listener is set.
     */
    override fun onPosition(position : Int) {
        val callback = this.listener
        if (callback != null) {
            callback.onAction()
        }
    }

    /**
     * Each slot number matches an updateLiveDataRegistration slot, plus slot 3 for the toolbar
     * include, and picks the handler that sets that slot's dirty bit.
     */
    override fun onFieldChange(localFieldId : Int, `object` : Any?, fieldId : Int) : Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeModelRefreshState(`object` as MutableLiveData<Resource<*>>?, fieldId)
            }
            1 -> {
                return onChangeModelRooms(`object` as MutableLiveData<List<*>>?, fieldId)
            }
            2 -> {
                return onChangeModelIsRefreshing(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            3 -> {
                return onChangeToolbarInclude(`object` as LoadingStateBinding?, fieldId)
            }
            else -> {
                return false
            }
        }
    }
}
