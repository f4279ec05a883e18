/*
 * Binds a refreshable meeting room list screen to a MeetingRoomPagingViewModel. It wires the
 * search and empty views to click handlers and sets the empty view's visibility from the model's
 * isLoading LiveData. setBindingItem sets dirty bit 2, a change in the observed isLoading sets bit
 * 1 through onFieldChange, and invalidateAll sets bit 4. executeBindings clears these bits under
 * the lock and reapplies what they cover. Clicks reach onItemClick with position 1 from searchText
 * and 2 from emptyView, and these push state back into the view model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.BindingAdapters
import app.listener.PositionClickListener
import app.meetingroom3.MeetingRoomPagingViewModel
import com.luck.picture.lib.R

/**
 * The 1 passed to the superclass declares one observable local field: the isLoading LiveData,
 * registered as field 0.
 */
class MeetingRoomListBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    spool: Array<Any?>
) : RefreshListBinding3(
    bindingComponent,
    root,
    1,
    spool[5] as RecyclerView,
    spool[4] as SwipeRefreshLayout,
    spool[3] as Toolbar,
    spool[2] as TextView
), PositionClickListener.ItemClickListener {

    val mSearchClickListener: View.OnClickListener?
    val mResetClickListener: View.OnClickListener?
    val rootLayout: ConstraintLayout
    val searchText: TextView
    var dirtyFlags: Long

    override fun setBindingItem(item: MeetingRoomPagingViewModel?) {
        bindingItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        // 32 is both the setVariable id and the property id notified for the model.
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    override fun executeBindings() {
        var localDirtyFlag: Long
        synchronized(this) {
            localDirtyFlag = dirtyFlags
            dirtyFlags = 0L
        }
        val item = this.bindingItem
        var remissLoadingVmIsLoading = false
        // Mask 7 matches any of bits 1, 2 and 4, so a new model, a loading change or a full
        // invalidation each re-register and re-read isLoading.
        val updateLiveDataRegistrationDirty = localDirtyFlag and 7L

        if (updateLiveDataRegistrationDirty != 0L) {
            val boolAreIsLoadingGetItemViewModel: LiveData<Boolean>? = item?.isLoading
            // Points local field 0 at the current model's LiveData; its later changes come back
            // through onFieldChange.
            updateLiveDataRegistration(0, boolAreIsLoadingGetItemViewModel)
            // safeUnbox turns a null value or a missing model into false.
            remissLoadingVmIsLoading = ViewDataBinding.safeUnbox(boolAreIsLoadingGetItemViewModel?.value)
        }
        // Listeners are set only on the invalidateAll pass, since they are fixed in init.
        if (localDirtyFlag and 4L != 0L) {
            searchText.setOnClickListener(mSearchClickListener)
            emptyView.setOnClickListener(mResetClickListener)
        }
        if (updateLiveDataRegistrationDirty != 0L) {
            BindingAdapters.setVisibleGone(emptyView, remissLoadingVmIsLoading)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            32 -> {
                setBindingItem(variable as MeetingRoomPagingViewModel?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Position 1 asks the model to load its calendar. Position 2 resets the search: it stops
     * loading, removes four filter keys and reloads the rooms. queryParams.value must be non-null,
     * or the !! throws.
     */
    override fun onItemClick(position: Int, view: View) {
        when (position) {
            1 -> {
                bindingItem?.calendarLoading?.value = true
            }
            2 -> {
                bindingItem?.apply {
                    isLoading.value = false
                    queryParams.value!!.remove("startDate")
                    queryParams.value!!.remove("endDate")
                    queryParams.value!!.remove("isProjection")
                    queryParams.value!!.remove("capacity")
                    invalidateRooms()
                }
            }
        }
    }

    /**
     * Only local field 0 with fieldId 0 sets bit 1; anything else returns false and causes no
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        data as MutableLiveData<*>
        var changed = false
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
                changed = true
            }
        }
        return changed
    }

    companion object {
        /**
         * Maps layout ids to spool slots 3 to 5. Slots 0 to 2 are found through view tags, which
         * init then clears.
         */
        val sViewsWithIds: SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.toolbar, 3)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 4)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 5)
        }
    }

    init {
        // -1 marks every bit pending until invalidateAll narrows it to 4.
        this.dirtyFlags = -1L
        this.rootLayout = spool[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.searchText = spool[1] as TextView
        this.searchText.setTag(null)
        this.emptyView.setTag(null)
        setRootTag(root)
        // listeners
        this.mSearchClickListener = PositionClickListener(this, 1)
        this.mResetClickListener = PositionClickListener(this, 2)
        invalidateAll()
    }

    /**
     * mapBindings fills six slots, using sViewsWithIds for the untagged toolbar, refresh layout
     * and list.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )
}
