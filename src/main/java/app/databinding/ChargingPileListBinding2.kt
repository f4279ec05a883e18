/*
 * Binds the charging pile list screen to a ChargingPileListViewModel held in mViewModel. Two
 * LiveData sources are observed: hasData drives the filter label in tvFilter, and orderNumber
 * decides whether contentLayout is shown. Each change sets a bit in dirtyFlags, which
 * executeBindings reads. Clicks on tvFilter, contentLayout and footerLayout reach onItemClick
 * through PositionClickListener ids 1, 2 and 3. The filter click flips hasData, rewrites the
 * freeStatus query parameter and invalidates the paging data source so the list reloads.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.BindingAdapters
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.charge.model.ChargingPileListBean
import app.listener.PositionClickListener
import app.paging.BasePagingSource
import app.charge.viewmodel.ChargingPileListViewModel

/**
 * The 2 passed up is the count of local observable slots, matching ids 0 and 1 in onFieldChange.
 * Slots 0 and 1 of os are kept by this class.
 */
open class ChargingPileListBinding2 private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : DashboardBinding(component, view, 2, os[2] as ConstraintLayout, os[11] as ConstraintLayout, os[3] as ConstraintLayout, os[7] as ImageView, os[5] as ImageView, os[12] as ImageView, os[10] as RecyclerView, os[9] as SwipeRefreshLayout, os[13] as TextView, os[8] as TextView, os[4] as Toolbar, os[6] as View), PositionClickListener.ItemClickListener {
    // Bit flags marking which bindings must be re-evaluated
    @JvmField
    var dirtyFlags: Long = 0
    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val tvFilter: TextView
    /**
     * These listeners are built in init with ids 1, 2 and 3 and are attached to tvFilter,
     * contentLayout and footerLayout on a full rebind.
     */
    @JvmField
    val mCallback8: View.OnClickListener?
    @JvmField
    val mCallback9: View.OnClickListener?
    @JvmField
    val mCallback10: View.OnClickListener?

    // Callback ids: 1 free-pile filter, 2 content layout, 3 footer layout
    final override fun onItemClick(i: Int, view: View) {
        // Each branch reads mViewModel at click time; with no view model set, every click is
        // ignored.
        if (i == 1) {
            val viewModel = this.mViewModel
            if (viewModel != null) {
                val onlyFree = viewModel.hasData
                // hasData is flipped first and the new value is read afterwards. For example,
                // false becomes true and freeStatus is set to "1", while true becomes false and
                // gives "0".
                onlyFree.setValue(!onlyFree.value!!)
                if (viewModel.hasData.value!!) {
                    viewModel.queryParams.value!!["freeStatus"] = "1"
                } else {
                    viewModel.queryParams.value!!["freeStatus"] = "0"
                }
                // Invalidating the data source of the current paged list makes the paging library
                // load the list again. If no paged list is present yet, nothing is reloaded.
                val list = viewModel.pagedList.value?.dataSource
                if (list != null) {
                    list.invalidate()
                }
            }
        } else if (i == 2) {
            val viewModel = this.mViewModel
            if (viewModel != null) {
                // A click on contentLayout sets loading to true, while a click on footerLayout (id
                // 3) sets refreshing to true.
                viewModel.loading.setValue(true)
            }
        } else if (i == 3) {
            val viewModel = this.mViewModel
            if (viewModel != null) {
                viewModel.refreshing.setValue(true)
            }
        }
    }

    /**
     * Bit 4 marks the view model as changed. Both data masks in executeBindings include it, so
     * hasData and orderNumber are re-registered from the new view model.
     */
    override fun setViewModel(viewModel: ChargingPileListViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        // Property id 31 is the same id that setVariable accepts.
        notifyPropertyChanged(31)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirty: Long = 0
        // Dirty bits are taken and cleared under the lock, so changes made during this pass
        // trigger another pass.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var filterText: String? = null
        var hasOrder = false
        // Bit layout: 1 is hasData and 2 is orderNumber (LiveData slots 0 and 1), 4 is the view
        // model, and 8 is a full rebind; 15 covers all of them.
        if (dirty and 15 != 0L) {
            var label: String?
            if (dirty and 13 != 0L) {
                val onlyFree = viewModel?.hasData
                updateLiveDataRegistration(0, onlyFree)
                // safeUnbox turns a null hasData value into false, so the label reads 只看空闲桩 until
                // hasData becomes true.
                label = if (ViewDataBinding.safeUnbox(onlyFree?.value)) "查看全部电桩" else "只看空闲桩"
            } else {
                label = null
            }
            if (dirty and 14 != 0L) {
                val orderNumber = viewModel?.orderNumber
                updateLiveDataRegistration(1, orderNumber)
                val orderNo: String? = orderNumber?.value
                // A null or empty order number leaves hasOrder false, which hides contentLayout;
                // any non-empty string shows it.
                if ((orderNo?.length ?: 0) > 0) {
                    hasOrder = true
                }
            }
            filterText = label
        }
        // Bit 8 comes only from invalidateAll, so the listeners are attached on full rebinds and
        // not on data changes.
        if (dirty and 8 != 0L) {
            contentLayout.setOnClickListener(mCallback9)
            footerLayout.setOnClickListener(mCallback10)
            tvFilter.setOnClickListener(mCallback8)
        }
        if (dirty and 14 != 0L) {
            BindingAdapters.setVisibleGone(contentLayout, hasOrder)
        }
        if (dirty and 13 != 0L) {
            TextViewBindingAdapter.setText(tvFilter, filterText)
        }
    }

    /**
     * There is no included binding here, so only this binding's own dirty bits count.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Bit 8 is present in every mask of executeBindings, so setting it forces a complete
            // pass.
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Slot 0 maps to bit 1 and slot 1 to bit 2. Other slots and nonzero field ids are ignored and
     * return false.
     */
    public override fun onFieldChange(i: Int, o: Any?, i2: Int): Boolean {
        val flag: Long = when (i) {
            0 -> 1
            1 -> 2
            else -> return false
        }
        if (i2 != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or flag
        }
        return true
    }

    public override fun setVariable(i: Int, o: Any?): Boolean {
        val handled: Boolean
        // Only variable id 31 is accepted, and it goes through setViewModel so the dirty bit is
        // set.
        if (31 == i) {
            setViewModel(o as ChargingPileListViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray
        /**
         * Slots 4 to 13 of the 14-slot array are views looked up by id, while slots 0 to 3 are
         * found by their binding tags.
         */
        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(com.luck.picture.lib.R.id.toolbar, 4)
            sViewsWithIds.put(R.id.imageView61, 5)
            sViewsWithIds.put(R.id.view126, 6)
            sViewsWithIds.put(R.id.imageView3, 7)
            sViewsWithIds.put(R.id.textView223, 8)
            sViewsWithIds.put(R.id.swipe_refresh, 9)
            sViewsWithIds.put(R.id.rv, 10)
            sViewsWithIds.put(R.id.cl_scan, 11)
            sViewsWithIds.put(R.id.imageView62, 12)
            sViewsWithIds.put(R.id.textView210, 13)
        }
    }

    /**
     * mapBindings fills a 14-entry array, with no included layouts, for the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 14, null as ViewDataBinding.IncludedLayouts?, sViewsWithIds))

    init {
        // All bits stay set until invalidateAll below narrows them to 8.
        this.dirtyFlags = -1
        contentLayout.setTag(null)
        footerLayout.setTag(null)
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        tvFilter = os[1] as TextView
        tvFilter.setTag(null)
        setRootTag(view)
        // Ids 1, 2 and 3 match the branches of onItemClick: filter, content layout and footer
        // layout.
        mCallback8 = PositionClickListener(this, 1)
        mCallback9 = PositionClickListener(this, 2)
        mCallback10 = PositionClickListener(this, 3)
        // This requests the first full binding pass, which attaches the click listeners.
        invalidateAll()
    }
}
