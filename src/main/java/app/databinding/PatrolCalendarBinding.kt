/*
 * Binds a patrol statistics screen to a PatrolStatisticsViewModel held as homeState. The screen
 * shows a month label, daily and monthly counts, and either a tab pager of plans, an empty-state
 * layout or a loading layout. Setters and LiveData callbacks only OR bits into dirtyFlags under a
 * lock and then request a rebind. executeBindings later swaps the flags to zero, re-reads only the
 * LiveData whose bits are set, observes each one in slots 0 to 3 (the same numbers that come back
 * as localFieldId in onFieldChange), and pushes text and visibility to the views. The two included
 * layouts get the same invalidation and lifecycle owner as this binding and are executed at the
 * end of each pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.model.PatrolDailyStatisticsBean
import com.dratavia.dolphin.ui.patrol.model.Plan
import com.dratavia.dolphin.ui.patrol.model.Statistics
import com.dratavia.dolphin.vo.Resource
import com.dratavia.dolphin.vo.Status
import app.util.DateUtils
import app.binding.BindingAdapters
import app.listener.PositionAction
import patrol.PatrolStatisticsViewModel
import presenters.ActionCallback
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each os index matches a slot number in sViewsWithIds or includedLayouts below, e.g. os[30] is
 * the view registered for R.id.rv and os[18] the loading_state include, so an index changed on one
 * side must change on the other.
 */
open class PatrolCalendarBinding(component: DataBindingComponent?, view: View, os:  Array<Any?>) :
    HomeBinding3(component, view, 5, os[2] as AppBarLayout, os[14] as Group, os[31] as ImageView, os[29] as ImageView,
        os[22] as ImageView, os[18] as LoadingStateBinding, os[1] as CoordinatorLayout, os[30] as RecyclerView,
        os[15] as TabLayout, os[23] as TextView, os[3] as TextView, os[9] as TextView, os[10] as TextView,
        os[5] as TextView, os[11] as TextView, os[6] as TextView, os[33] as TextView, os[25] as TextView,
        os[12] as TextView, os[7] as TextView, os[13] as TextView, os[8] as TextView, os[32] as TextView,
        os[24] as TextView, os[34] as TextView, os[26] as TextView, os[35] as TextView, os[27] as TextView,
        os[19] as Toolbar, os[20] as TextView, os[4] as TextView, os[28] as View, os[21] as View,
        os[16] as ViewPager2),
    PositionAction.PositionCallback {
    /**
     * Routes the included loading layout's progress action to onPosition with position 1, which
     * forwards it to pageState.
     */
    private val clickListener: ActionCallback
    /**
     * Bit 0x1 is daily statistics, 0x2 the load result, 0x4 monthly statistics, 0x8 the chosen
     * time, 0x10 the included loading binding, 0x20 pageState, 0x40 homeState and 0x80 full
     * invalidation; the starting all-ones value is replaced by 0x80 when init calls invalidateAll.
     */
    private var dirtyFlags = -0x1L
    private val rootLayout: ConstraintLayout
    private val emptyStateBinding : SimpleLayoutBinding
    init {
        this.appBar.tag = null
        this.groupView.tag = null
        setContainedBinding( this.includedBinding)
        this.coordinator.tag = null
        this.rootLayout = os[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.emptyStateBinding = os[17] as SimpleLayoutBinding
        setContainedBinding( this.emptyStateBinding)
        this.tabLayout.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.dateText.tag = null
        this.timeText.tag = null
        this.countText.tag = null
        this.valueText.tag = null
        this.unitText.tag = null
        this.labelText.tag = null
        this.hintText.tag = null
        this.footerText.tag = null
        this.rightText.tag = null
        this.viewPager.tag = null
        setRootTag(view)
        // listeners
        clickListener = PositionAction(this, 1)
        // Marks everything dirty so the first executeBindings fills every view, including the
        // callback wiring that only runs on the 0x80 bit.
        invalidateAll()
    }
    constructor(component: DataBindingComponent?, view: View) : this(component,view,  ViewDataBinding.mapBindings(component, view, 36, includedLayouts, sViewsWithIds))

    /**
     * The position is ignored; any progress action from the loading layout just calls pageState
     * and does nothing while pageState is null.
     */
    final override fun onPosition(position: Int) {
        pageState?.onAction()
    }

    /**
     * Bit 0x20 is tested by no block in executeBindings, so the new callback takes effect because
     * onPosition reads pageState at the time of the action.
     */
    override fun setPageState(pageState : ActionCallback?) {
        this.pageState = pageState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Reads and clears the flags in one locked step, so changes arriving during the pass set
        // fresh bits and cause another pass instead of being lost.
        var dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val home = homeState
        var dailyStatistics: LiveData<PatrolDailyStatisticsBean>? = null
        var dailyBean: PatrolDailyStatisticsBean? = null
        var all: String? = null
        var qualified: String? = null
        var timeout: String? = null
        var missing: String? = null
        var componentResource: Resource<String>? = null
        var hasData = false
        var isSuccess = false
        var monthAll: String? = null
        var monthQualified: String? = null
        var monthTimeout: String? = null
        var monthMissing: String? = null
        var plan: String? = null
        var monthLabel: String? = null
        var yearMonthLabel: String? = null
        // 0xcf is every LiveData bit plus 0x40 and 0x80, and each inner mask such as 0xc1 is one
        // LiveData bit with those two, so replacing the view model or invalidating refreshes every
        // block.
        if ((dirty and 0xcfL) != 0L) {
            if ((dirty and 0xc1L) != 0L) {
                dailyStatistics = home?.dailyStatistics
                // Re-registering slot 0 moves the observer to the current LiveData, so a new view
                // model's data replaces the old one's.
                updateLiveDataRegistration(0, dailyStatistics)
                dailyBean = dailyStatistics?.value
                val statistics: Statistics? = dailyBean?.statistics
                // With no statistics the four daily strings stay null and their views receive null
                // text.
                if (statistics != null) {
                    missing = statistics.missing
                    timeout = statistics.timeout
                    qualified = statistics.qualified
                    all = statistics.all
                }
            }
            // Mask 0xc3 also contains the daily bit, so a change in daily plans re-reads the load
            // status too and the visibility below is recomputed.
            if ((dirty and 0xc3L) != 0L) {
                val monthLabelResult = home?.dataResult
                updateLiveDataRegistration(1, monthLabelResult)
                val result = monthLabelResult?.value
                // Resource and hasData are only filled for bit 0x2, homeState or invalidation,
                // which matches the 0xc2 gate that applies them to the views below.
                if ((dirty and 0xc2L) != 0L) {
                    componentResource = result
                    hasData = result?.data != null
                }
                isSuccess = result?.status == Status.SUCCESS
                // 0x200/0x800 mark a successful load, 0x100/0x400 any other state
                dirty = if (isSuccess) {
                    dirty or 0x200L or 0x800L
                } else {
                    dirty or 0x100L or 0x400L
                }
            }
            if ((dirty and 0xc4L) != 0L) {
                val statisticsData = home?.statistics
                updateLiveDataRegistration(2, statisticsData)
                val monthStatistics: Statistics? = statisticsData?.value
                if (monthStatistics != null) {
                    monthTimeout = monthStatistics.timeout
                    monthQualified = monthStatistics.qualified
                    monthAll = monthStatistics.all
                    plan = monthStatistics.plan
                    monthMissing = monthStatistics.missing
                }
            }
            if ((dirty and 0xc8L) != 0L) {
                val chooseTime = home?.chooseTime
                updateLiveDataRegistration(3, chooseTime)
                // safeUnbox turns a null chosen time into 0, so both labels then show the month of
                // time 0 instead of failing.
                val time = ViewDataBinding.safeUnbox(chooseTime?.value)
                yearMonthLabel = DateUtils.formatYearMonth(time)
                // MM prints the two-digit month, e.g. 03 for March, followed by the literal
                // suffix.
                monthLabel = SimpleDateFormat("MM月", Locale.CHINESE).format(time)
            }
        }
        var showEmpty = false
        var showContent = false
        // Runs only after a successful load; dailyStatistics is fetched again because a pass
        // triggered by the load result alone would otherwise leave dailyBean null here.
        if ((dirty and 0xa00L) != 0L) {
            if (home != null) {
                dailyStatistics = home.dailyStatistics
            }
            updateLiveDataRegistration(0, dailyStatistics)
            if (dailyStatistics != null) {
                dailyBean = dailyStatistics.value
            }
            val plans: List<Plan>? = dailyBean?.plans
            val size = plans?.size ?: 0
            // Example: success with 3 plans gives showContent true and showEmpty false; success
            // with 0 plans or a null plan list gives the reverse.
            showContent = (dirty and 0x800L) != 0L && size > 0
            showEmpty = (dirty and 0x200L) != 0L && size == 0
        }
        var emptyVisible = false
        var contentVisible = false
        if ((dirty and 0xc3L) != 0L) {
            // Any status other than SUCCESS forces both false, so neither the empty layout nor the
            // tabs and pager show.
            emptyVisible = if (isSuccess) showEmpty else false
            contentVisible = if (isSuccess) showContent else false
        }
        if ((dirty and 0xc2L) != 0L) {
            // The group follows SUCCESS while the coordinator follows non-null data, so a
            // non-success result that still carries data keeps the coordinator visible.
            BindingAdapters.setVisibleGone( this.groupView, isSuccess)
            this.includedBinding.setResource(componentResource)
            BindingAdapters.setVisibleGone( this.coordinator, hasData)
        }
        // Bit 0x80 comes only from invalidateAll, so the callback is attached at setup and after
        // each full invalidation.
        if ((dirty and 0x80L) != 0L) {
            includedBinding.setProgressState(clickListener)
        }
        if (0x0L != (dirty and 0xc3L)) {
            BindingAdapters.setVisibleGone(this.emptyStateBinding.root, emptyVisible)
            BindingAdapters.setVisibleGone(this.tabLayout, contentVisible)
            BindingAdapters.setVisibleGone(this.viewPager, contentVisible)
        }
        if ((dirty and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText( this.titleText, monthLabel)
            TextViewBindingAdapter.setText( this.subtitleText, yearMonthLabel)
        }
        if ((dirty and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText( this.dateText, all)
            TextViewBindingAdapter.setText( this.countText, qualified)
            TextViewBindingAdapter.setText( this.unitText, timeout)
            TextViewBindingAdapter.setText( this.hintText, missing)
        }
        if ((dirty and 0xc4L) != 0L) {
            TextViewBindingAdapter.setText( this.timeText, monthAll)
            TextViewBindingAdapter.setText( this.valueText, monthQualified)
            TextViewBindingAdapter.setText( this.labelText, monthTimeout)
            TextViewBindingAdapter.setText( this.footerText, monthMissing)
            TextViewBindingAdapter.setText( this.rightText, plan)
        }
        // The children run after this binding so the loading layout binds the resource handed to
        // it in this same pass.
        ViewDataBinding.executeBindingsOn(emptyStateBinding)
        ViewDataBinding.executeBindingsOn( this.includedBinding)
    }

    override fun setHomeState(homeState : PatrolStatisticsViewModel?) {
        this.homeState = homeState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    /**
     * Pending work in either included layout counts as pending for this binding too.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (0x0L != dirtyFlags) {
                return true
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return if (emptyStateBinding.hasPendingBindings()) {
            true
        } else  false
    }

    /**
     * Assigns rather than ORs, so earlier bits are replaced by 0x80, which every block mask
     * contains.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        includedBinding.invalidateAll()
        emptyStateBinding.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so slots 0 to 3 must keep the
     * same meaning in both places; each handler ORs its bit and returns true so a rebind follows.
     */
    override fun onFieldChange(localFieldId: Int, withFieldReference: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeHomeStateDailyStatistics(withFieldReference, fieldId)
            1 -> return onChangeHomeStateMonthLabelResult(withFieldReference, fieldId)
            2 -> return onChangeHomeStateStatistics(withFieldReference, fieldId)
            3 -> return onChangeHomeStateChooseTime(withFieldReference, fieldId)
            4 -> return onChangeIncludedBinding(withFieldReference, fieldId)
            else -> return false;
        }
    }
    private fun onChangeHomeStateDailyStatistics(
        withFieldReference: Any?,
        fieldId: Int
    ): Boolean {
        val liveData = withFieldReference as MutableLiveData<*>
        // Only fieldId 0, a change of the whole LiveData value, sets the daily bit.
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            true
        }
    }

    private fun onChangeHomeStateMonthLabelResult(
        withFieldReference: Any?,
        fieldId: Int
    ): Boolean {
        val liveData = withFieldReference as MutableLiveData<*>
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            true
        }
    }

    private fun onChangeHomeStateStatistics(
        withFieldReference: Any?,
        fieldId: Int
    ): Boolean {
        val liveData = withFieldReference as MutableLiveData<*>
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            true
        }
    }

    private fun onChangeHomeStateChooseTime(
        withFieldReference: Any?,
        fieldId: Int
    ): Boolean {
        val liveData = withFieldReference as MutableLiveData<*>
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            true
        }
    }

    private fun onChangeIncludedBinding(
        withFieldReference: Any?,
        fieldId: Int
    ): Boolean {
        val binding = withFieldReference as LoadingStateBinding
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            true
        }
    }

    /**
     * The included layouts get the same owner so their observers follow this screen's lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        includedBinding.lifecycleOwner = owner
        emptyStateBinding.lifecycleOwner = owner
    }

    /**
     * Ids 3 and 32 are the ones the two setters pass to notifyPropertyChanged; any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (3 == variableId) {
            setPageState(value as ActionCallback?)
        } else if (32 == variableId) {
            setHomeState(value as PatrolStatisticsViewModel?)
        } else {
            return false;
        }
        return true;
    }

    companion object {

        @JvmField
        val includedLayouts: ViewDataBinding.IncludedLayouts? = getIncludedLayouts()

        @JvmField
        val sViewsWithIds: SparseIntArray? = getSViewsWithIds()

        private fun getIncludedLayouts(): ViewDataBinding.IncludedLayouts? {
            // 36 is the total slot count, the same number passed to mapBindings in the secondary
            // constructor.
            val includes = ViewDataBinding.IncludedLayouts(36)
            // The root at index 0 holds loading_state in slot 18 and the view in slot 2 holds
            // item_patrol_empty in slot 17, the slots cast to LoadingStateBinding and
            // SimpleLayoutBinding.
            includes.setIncludes(
                0, arrayOf("loading_state"), intArrayOf(18), intArrayOf(
                    R.layout.loading_state
                )
            )
            includes.setIncludes(
                2, arrayOf("item_patrol_empty"), intArrayOf(17), intArrayOf(
                    R.layout.item_patrol_empty
                )
            )
            return includes
        }
        private fun getSViewsWithIds(): SparseIntArray? {
            // Maps view ids to the os slots cast in the constructor, e.g. R.id.iv_calendar to 29,
            // which is passed on as an ImageView.
            val sparseIntArray = SparseIntArray()
            sparseIntArray.put(com.luck.picture.lib.R.id.toolbar, 19)
            sparseIntArray.put(R.id.tv_action, 20)
            sparseIntArray.put(R.id.view_month, 21)
            sparseIntArray.put(R.id.iv_month, 22)
            sparseIntArray.put(R.id.textView139, 23)
            sparseIntArray.put(R.id.textView275, 32)
            sparseIntArray.put(R.id.textView2751, 24)
            sparseIntArray.put(R.id.textView2721, 25)
            sparseIntArray.put(R.id.textView276, 34)
            sparseIntArray.put(R.id.textView272, 33)
            sparseIntArray.put(R.id.textView2761, 26)
            sparseIntArray.put(R.id.textView2771, 27)
            sparseIntArray.put(R.id.view, 28)
            sparseIntArray.put(R.id.iv_calendar, 29)
            sparseIntArray.put(R.id.rv, 30)
            sparseIntArray.put(R.id.imageView67, 31)
            sparseIntArray.put(R.id.textView277, 35)
            return sparseIntArray
        }
    }
}
