/*
 * Binds an activity-detail screen. Views from the inflated layout are mapped into a 20-slot array,
 * and the detail, collect-enabled and result LiveData of an ActivityDetailViewModel feed the
 * title, publisher, time, status and action-button views. Each setter or LiveData change sets one
 * bit in dirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags and
 * refreshes only the views whose bits are set. The included headerInfo binding is invalidated,
 * given the lifecycle owner and executed together with this binding, and clicks come back through
 * listener objects built once in init.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Resource
import com.dratavia.dolphin.vo.Status
import de.hdodenhof.circleimageview.CircleImageView
import app.binding.BindingAdapters
import app.common.util.CommonUtils
import app.listener.PositionAction
import app.listener.PositionClickListener
import app.model.ActivityStatus
import presenters.ActionCallback
import app.util.CoroutineUtils
import app.util.DateUtils
import app.viewmodel6.ActivityDetailViewModel
import app.viewmodel6.collectActivity

/**
 * Super receives 4 as the number of locally observed fields, ids 0 to 3 in onFieldChange, plus the
 * views at fixed slots of the bindings array. These slots must match the indices used in sIncludes
 * and sViewsWithIds.
 */
internal class ActivityDetailBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root_: View,
    bindings: Array<Any?>
) : TabPagerBinding3(bindingComponent, root_, 4,
    bindings[14] as AppBarLayout,
    bindings[11] as Button,
    bindings[1] as ImageView,
    bindings[3] as ImageView,
    bindings[8] as CircleImageView,
    bindings[12] as LoadingStateBinding,
    bindings[2] as CoordinatorLayout,
    bindings[18] as TabLayout,
    bindings[4] as TextView,
    bindings[6] as TextView,
    bindings[7] as TextView,
    bindings[5] as TextView,
    bindings[13] as Toolbar,
    bindings[16] as View,
    bindings[17] as View,
    bindings[15] as View,
    bindings[19] as ViewPager2
), PositionClickListener.ItemClickListener,
    PositionAction.PositionCallback
{
    // Public entry point: mapBindings walks root_ and fills a 20-element array, using sIncludes
    // for the included loading layout at slot 12 and sViewsWithIds for the id-only views at slots
    // 13 to 19.
    constructor(
        bindingComponent: DataBindingComponent?, root_: View
    ) : this(
        bindingComponent, root_,
        ViewDataBinding.mapBindings(bindingComponent, root_, 20,
        sIncludes, sViewsWithIds)
    )

    // Bits are 0x1 detail LiveData, 0x2 collectEnabled, 0x4 dataResult, 0x8 headerInfo, 0x10
    // state, 0x20 tabData and 0x40 full invalidation. Starting at all ones makes the first pass
    // refresh everything, and every access is inside synchronized(this).
    var dirtyFlags = -0x1L

    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val publishNameText: TextView = bindings[10] as TextView
    val publishAtText: TextView = bindings[9] as TextView

    // These are created once in init and never replaced, so executeBindings attaches them to views
    // only in its 0x40 pass.
    val enrollListener : View.OnClickListener?
    val updateActionButtonListener : View.OnClickListener?
    val updateActionButtonAndroidxDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewWith4Arg : ActionCallback?

    init {
        // Clears the tags of the mapped views once mapBindings has placed them in the array.
        actionButton.tag = null
        leftIcon.tag = null
        rightIcon.tag = null
        avatarImage.tag = null
        setContainedBinding(headerInfo)
        coordinatorLayout.tag = null
        rootLayout.tag = null
        publishNameText.tag = null
        publishAtText.tag = null
        titleText.tag = null
        subtitleText.tag = null
        detailText.tag = null
        summaryText.tag = null
        setRootTag(root_)
        // The ids 0x1 and 0x2 match the branches of onItemClick. The 0x3 PositionAction is handed
        // to headerInfo, and its callback arrives in onPosition.
        enrollListener = app.listener.PositionClickListener(this, 0x1)
        updateActionButtonListener = app.listener.PositionClickListener(this, 0x2)
        updateActionButtonAndroidxDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewWith4Arg = app.listener.PositionAction(this, 0x3)
        // Sets the 0x40 bit so that the first pass also wires the listeners.
        invalidateAll()
    }
    // Pending if any bit of this binding is set or if the included headerInfo still has work.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (headerInfo.hasPendingBindings()) {
            return true
        }
        return false
    }

    // Replaces the flags with 0x40 instead of OR-ing it in. Every mask in executeBindings includes
    // 0x40, so this still forces a full refresh. headerInfo is invalidated as well so both
    // bindings rebind together.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L
        }
        headerInfo.invalidateAll()
        requestRebind()
    }
    private fun onChangeTabDataActivityDetailLiveData(TabDataActivityDetailLiveDataLocal: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeTabDataActivityCollectSuccessLiveData(TabDataActivityCollectSuccessLiveDataLocal: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeHeaderInfo(HeaderInfoLocal: LoadingStateBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    private fun onChangeTabDataActivityResource(TabDataActivityResourceLocal: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    // localFieldId is the slot given to updateLiveDataRegistration (0 detail, 1 collectEnabled, 2
    // dataResult) or 3 for headerInfo. Only fieldId 0, a change of the whole object, sets a bit
    // and returns true; any other id returns false and triggers no rebind.
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeTabDataActivityDetailLiveData(`object` as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeTabDataActivityCollectSuccessLiveData(`object` as MutableLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeTabDataActivityResource(`object` as MutableLiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeHeaderInfo(`object` as LoadingStateBinding?, fieldId)
            }
        }
        return false
    }

    // Variable id 3 is state and 31 is tabData; any other id returns false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when(variableId)  {
            3 -> {
                this.setState(variable as ActionCallback?)
            }
            31 -> {
                this.setTabData(variable as ActivityDetailViewModel?)
            }
            else -> return false
        }
        return true
    }
    // Marks 0x10, but no mask in executeBindings tests that bit. The callback is read only when
    // onPosition fires.
    override fun setState(state: ActionCallback?) {
        this.mState = state
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }
    // Marks 0x20, which is part of the 0x61, 0x62 and 0x64 masks. A new view model therefore
    // re-registers all three LiveData sources and refreshes every view that depends on them.
    override fun setTabData(tabData: ActivityDetailViewModel?) {
        this.mTabData = tabData
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        notifyPropertyChanged(31)
        super.requestRebind()
    }
    // Forwarded so that LiveData inside the included layout is observed with the same owner.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerInfo.setLifecycleOwner(lifecycleOwner)
    }


    // The flags are copied and reset under the lock. A change that arrives while binding runs sets
    // fresh bits for a later pass and is not wiped by this one.
    public override fun executeBindings(){
        var dirtyFlagsLocal = 0L
        var publishTime = 0L
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0x0L
        }
        val tabData = mTabData
        var img: String? = null
        var publishAtString: String? = null
        var startTimeString: String? = null
        var addressString: String? = null
        var statusString: String? = null
        var collectEnabled = false
        var publishPhoto: String? = null
        var resource: Resource<*>? = null
        var actionText: String? = null
        var actionVisible = false
        var collectionStatus = 0
        var title: String? = null
        var actionEnabled = false
        var loaded = false
        var publishName: String? = null

        // 0x67 covers every source this block reads: the three LiveData bits, tabData and full
        // invalidation.
        if ((dirtyFlagsLocal and 0x67L) != 0L) {
            // Runs when the detail LiveData or tabData changed, or on full invalidation.
            // updateLiveDataRegistration(0, ...) moves the observer to the current LiveData and
            // unregisters it when tabData is null.
            if ((dirtyFlagsLocal and 0x61L) != 0L) {
                val detailLiveData = tabData?.activityDetail
                updateLiveDataRegistration(0, detailLiveData)
                val detail = detailLiveData?.value

                var startTime = 0L
                var site: String? = null
                var endTime = 0L
                var status = 0
                // With no detail, every field keeps its default of 0 or null. The dates then
                // format time 0, and status 0 goes through the same matching as any other value.
                if (detail != null) {
                    publishPhoto = detail.publishPhoto
                    publishName = detail.publishName
                    title = detail.title
                    publishTime = detail.publishTime
                    startTime = detail.startTime
                    site = detail.site
                    img = detail.img
                    collectionStatus = detail.collectionStatus
                    status = detail.status
                    endTime = detail.endTime
                }

                actionText = ""
                // Button rules: applicantStatus 1 gives the first text, visible but disabled.
                // Otherwise, enrollStatus true with status 2 gives the second text, visible and
                // enabled. Anything else, for example enrollStatus true with status 3, leaves an
                // empty, hidden button.
                if (detail != null) {
                    if (detail.applicantStatus == 1) {
                        actionText = "\u5df2\u62a5\u540d"
                    } else if (detail.enrollStatus && detail.status == 2) {
                        actionText = "\u7acb\u5373\u62a5\u540d"
                    }
                }
                actionVisible = detail != null
                        && (detail.applicantStatus == 1 || detail.enrollStatus && detail.status == 2)
                actionEnabled = detail != null
                        && (detail.applicantStatus != 1 && detail.enrollStatus && detail.status == 2)

                val publishTimeString = DateUtils.formatDate(publishTime)
                addressString = CommonUtils.concatResString(detailText, R.string.activity_address, StringBuilder(), site)
                val context = root.context
                // Countdown example: a start 216,000,000 ms ahead gives 216000000/3600=60000, then
                // /24=2500, then /1000=2, so 2 days. Long division truncates, so a start that has
                // already passed gives zero or a negative count.
                if (status == ActivityStatus.Enroll.status || status == ActivityStatus.EnrollClosed.status) {
                    // whole days left until the start
                    val remaining = startTime - System.currentTimeMillis()
                    statusString = context.getString(R.string.distance_start) + remaining / 3600 / 24 / 1000 +
                            context.getString(R.string.day_unit)
                } else if (status == ActivityStatus.InProgress.status) {
                    statusString = context.getString(ActivityStatus.InProgress.desc)
                } else if (status == ActivityStatus.End.status) {
                    statusString = context.getString(ActivityStatus.End.desc)
                } else if (status == ActivityStatus.Cancel.status) {
                    statusString = context.getString(ActivityStatus.Cancel.desc)
                } else {
                    statusString = ""
                }
                // Start and end are joined with a dash character. The three resource strings built
                // here feed subtitleText, publishAtText and detailText.
                val periodString = DateUtils.formatDateTimeMinute(startTime) + "\u2014" + DateUtils.formatDateTimeMinute(endTime)
                publishAtString = CommonUtils.concatResString(publishAtText, R.string.publish_at, StringBuilder(), publishTimeString)
                startTimeString = CommonUtils.concatResString(subtitleText, R.string.activity_start_time, StringBuilder(), periodString)
            }
            // safeUnbox turns a null value into false, so leftIcon stays non-clickable until
            // collectEnabled holds true.
            if ((dirtyFlagsLocal and 0x62L) != 0L) {
                val collectEnabledLiveData = tabData?.collectEnabled
                updateLiveDataRegistration(1, collectEnabledLiveData)
                collectEnabled = ViewDataBinding.safeUnbox(collectEnabledLiveData?.value)
            }
            // loaded is true only for Status.SUCCESS. Any other status or a null resource gives
            // false.
            if ((dirtyFlagsLocal and 0x64L) != 0L) {
                val resourceLiveData = tabData?.dataResult
                updateLiveDataRegistration(2, resourceLiveData)
                resource = resourceLiveData?.value
                val resourceStatus = resource?.status
                loaded = resourceStatus == Status.SUCCESS
            }
        }

        // Writes the views fed by the detail block. Both image loads fall back to
        // R.drawable.error.
        if ((dirtyFlagsLocal and 0x61L) != 0L) {
            actionButton.setEnabled(actionEnabled)
            TextViewBindingAdapter.setText(actionButton, actionText)
            BindingAdapters.setVisibleGone(actionButton, actionVisible)
            BindingAdapters.setStatusImage(leftIcon, collectionStatus)
            BindingAdapters.loadRoundCornerUrl(rightIcon, img, AppCompatResources.getDrawable(rightIcon.context, R.drawable.error))
            BindingAdapters.loadCropUrl(avatarImage, publishPhoto, AppCompatResources.getDrawable(avatarImage.context, R.drawable.error))
            TextViewBindingAdapter.setText(publishNameText, publishName)
            TextViewBindingAdapter.setText(publishAtText, publishAtString)
            TextViewBindingAdapter.setText(titleText, title)
            TextViewBindingAdapter.setText(subtitleText, startTimeString)
            TextViewBindingAdapter.setText(detailText, addressString)
            TextViewBindingAdapter.setText(summaryText, statusString)
        }
        // The listeners are fixed objects, so they are attached only on full invalidation.
        if ((dirtyFlagsLocal and 0x40L) != 0L) {
            actionButton.setOnClickListener(updateActionButtonListener)
            headerInfo.setProgressState(updateActionButtonAndroidxDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewWith4Arg)
        }
        if ((dirtyFlagsLocal and 0x62L) != 0L) {
            ViewBindingAdapter.setOnClick(leftIcon, enrollListener, collectEnabled)
        }
        // The whole resource goes to headerInfo, while coordinatorLayout visibility follows
        // loaded.
        if ((dirtyFlagsLocal and 0x64L) != 0L) {
            headerInfo.setResource(resource)
            BindingAdapters.setVisibleGone(coordinatorLayout, loaded)
        }
        // Runs outside every mask so that the pending bindings of the included layout are flushed
        // in the same pass.
        ViewDataBinding.executeBindingsOn(headerInfo)
    }

    // The positions are the ids given in init: 0x1 is bound to leftIcon and 0x2 to actionButton.
    override fun onItemClick(position: Int, view: View?){
        when(position){
            // Launches collectActivity on the view model scope with its exception handler plus
            // job. Nothing happens while tabData is unset.
            0x1 -> {
                val tabData = mTabData
                if (tabData != null) {
                    CoroutineUtils.launch(tabData.viewModelScope, tabData.createExceptionHandler().plus(tabData.scope),
                        null, { tabData.collectActivity() }, 2, null)
                }
            }
            0x2-> {
                val tabData = mTabData
                if (tabData != null) {
                    // An action button click only sets collected to true.
                    tabData.collected.value = true
                }
            }
        }
    }
    // btn is ignored. Any action from headerInfo calls onAction on the current state, and nothing
    // happens while state is null.
    override fun onPosition(btn: Int) {
        val state = mState
        if (state != null) {
            state.onAction()
        }
    }
    // Layout tables for mapBindings: slot 0 includes one loading_state layout whose binding lands
    // in slot 12. The id map assigns views that carry only an id to slots 13 to 19.
    companion object {
        val sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(20)
            sIncludes.setIncludes(0, arrayOf("loading_state"), intArrayOf(12), intArrayOf(R.layout.loading_state))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 13)
            sViewsWithIds.put(R.id.appBarLayout, 14)
            sViewsWithIds.put(R.id.view98, 15)
            sViewsWithIds.put(R.id.view96, 16)
            sViewsWithIds.put(R.id.view97, 17)
            sViewsWithIds.put(R.id.tab, 18)
            sViewsWithIds.put(R.id.viewPager, 19)
        }
    }
}
