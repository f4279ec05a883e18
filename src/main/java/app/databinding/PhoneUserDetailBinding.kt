/*
 * Fills a contact detail screen from a PhoneDetailViewModel. The detail LiveData supplies the
 * avatar, names, phone, dates, organisation path and other texts. The resource LiveData drives the
 * included loading_state binding and decides whether the scroll content is shown. Each change sets
 * a bit in mDirtyFlags: 0x1 resource, 0x2 detail, 0x4 included binding, 0x8 handler, 0x10 view
 * model and 0x20 full refresh. executeBindings applies them together and then runs the included
 * binding's own pending work. Clicks on coverImage and mboundView9 raise editEvent or deleteEvent,
 * and the loading view's action calls the handler.
 */
package app.databinding

import android.text.Html
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.binding.BindingAdapters
import app.common.util.CommonUtils
import app.util.DisplayFormatUtils
import app.listener.PositionAction
import app.listener.PositionClickListener
import app.phonebook.viewmodel.PhoneDetailViewModel
import app.util.DateUtil
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.phonebook.model.PhoneUserDetailBean
import com.dratavia.dolphin.vo.Resource
import com.dratavia.dolphin.vo.Status
import presenters.ActionCallback
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The 3 passed up is the number of watched slots: 0 is resource, 1 is detail and 2 is the included
 * loading binding. The views at indices 1 to 3, 8 and 16 to 30 go to the superclass, and the rest
 * are kept here as mboundView fields.
 */
class PhoneUserDetailBinding private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any>
) : UserProfileBinding(component, view, 3, os[1] as CircleImageView, os[20] as ConstraintLayout, os[22] as ConstraintLayout, os[24] as ConstraintLayout, os[26] as ConstraintLayout, os[28] as ConstraintLayout, os[17] as ImageView, os[8] as ImageView, os[16] as LoadingStateBinding, os[25] as TextView, os[27] as TextView, os[2] as TextView, os[3] as TextView, os[19] as TextView, os[21] as TextView, os[23] as TextView, os[29] as TextView, os[30] as TextView, os[18] as Toolbar), PositionClickListener.ItemClickListener, PositionAction.PositionCallback {

    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 31, sIncludes, sViewsWithIds))

    var mDirtyFlags: Long
    val mboundView0: ConstraintLayout
    val mboundView10: TextView
    val mboundView11: TextView
    val mboundView12: TextView
    val mboundView13: TextView
    val mboundView14: ConstraintLayout
    val mboundView15: TextView
    val mboundView4: TextView
    val mboundView5: TextView
    val mboundView6: NestedScrollView
    val mboundView7: TextView
    val mboundView9: ImageView
    /**
     * Position 1 is attached to coverImage and position 2 to mboundView9, and onItemClick handles
     * both. mCallback26 carries position 3, is handed to the loading view, and ends in onPosition.
     */
    val mCallback24: View.OnClickListener?
    val mCallback25: View.OnClickListener?
    val mCallback26: ActionCallback?

    override fun setHandler(callback: ActionCallback?) {
        this.mHandler = callback
        synchronized(this) {
            // No block in executeBindings tests bit 0x8. The handler still takes effect because
            // onPosition reads mHandler at the time of each call.
            mDirtyFlags = mDirtyFlags or 0x8
        }
        this.notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun setUserViewModel(userViewModel: PhoneDetailViewModel?) {
        this.mUserViewModel = userViewModel
        synchronized(this) {
            // 0x10 is part of both 0x31 and 0x32. A new model therefore re-reads both resource and
            // detail and moves both observers to its LiveData.
            mDirtyFlags = mDirtyFlags or 0x10
        }
        this.notifyPropertyChanged(32)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // createdTime stays 0 when detail is null, so the creation-time label is still built from
        // 0 in that case.
        var createdTime = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vm = this.mUserViewModel
        var orgList: List<String>? = null
        var photoUrl: String? = null
        var phone: String? = null
        var username: String? = null
        var role: String? = null
        var isTypeZero = false
        var noPhoto = false
        var genderText: String? = null
        var createdTimeText: String? = null
        var resource: Resource<*>? = null
        var loaded = false
        var shortName: String? = null
        var communityNames: String? = null
        var loginTimeText: String? = null
        var orgPath: CharSequence? = null
        var realName: String? = null
        // 0x31 means a full refresh, a new model or a resource change. loaded is true only for
        // Status.SUCCESS, and it is false while resource is null.
        if (dirtyFlags and 0x31L != 0L) {
            val resourceData = vm?.resource
            this.updateLiveDataRegistration(0, resourceData)
            resource = resourceData?.value
            loaded = resource?.status == Status.SUCCESS
        }
        if (dirtyFlags and 0x32L != 0L) {
            val detailData = vm?.detail
            this.updateLiveDataRegistration(1, detailData)
            val detail: PhoneUserDetailBean? = detailData?.value
            var gender: String? = null
            var loginTime: Long? = null
            var type: String? = null
            // When detail is null, every field keeps its null default. The texts are then cleared,
            // orgPath becomes empty and noPhoto is true.
            if (detail != null) {
                orgList = detail.orgList
                communityNames = detail.communityNames
                photoUrl = detail.photoUrl
                role = detail.role
                username = detail.username
                createdTime = detail.createdTime
                realName = detail.realName
                gender = detail.gender
                loginTime = detail.loginTime
                type = detail.type
                phone = detail.phone
            }
            val items = orgList
            orgPath = if (items == null || items.isEmpty()) {
                ""
            } else {
                // Joins the organisations from the last to the first, separated by a grey ">".
                var str = ""
                // Take orgList [A, B, C] as an example. The loop runs i = 2, 1, 0 and builds "C",
                // then "C > B", then "C > B > A". Each separator is wrapped in a font tag, and the
                // last item in the list never gets one.
                for (i in items.indices.reversed()) {
                    str = CommonUtils.newStringBuilder(str).append(
                            if (i == items.size - 1) items[i] else {
                                CommonUtils.newStringBuilder(" <font color=\"#ABAEBD\">></font> ").append(items[i]).toString()
                            }
                    ).toString()
                }
                // Html.fromHtml turns the font tags into coloured spans, so orgPath is a styled
                // CharSequence and not raw markup.
                Html.fromHtml(str)
            }
            // The date text comes from DateUtil.formatTime, appended to a fixed label.
            createdTimeText = CommonUtils.newStringBuilder("创建时间: ").append(DateUtil.formatTime(createdTime)).toString()
            shortName = DisplayFormatUtils.getLastTwoChars(realName)
            genderText = DisplayFormatUtils.formatGender(gender)
            // The time is formatted in the device's default locale and time zone. A null loginTime
            // shows a fixed text instead.
            loginTimeText = if (loginTime != null) SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(loginTime)) else "暂未登录"
            isTypeZero = "0" == type
            // noPhoto is true when photoUrl is null or empty.
            noPhoto = (photoUrl?.length ?: 0) == 0
        }
        if (dirtyFlags and 0x32L != 0L) {
            // The portrait drawable is passed to loadImageUrl together with the photo URL.
            BindingAdapters.loadImageUrl(avatarView, photoUrl, AppCompatResources.getDrawable(avatarView.context, R.drawable.ic_phone_book_portrait))
            TextViewBindingAdapter.setText(mboundView10, genderText)
            TextViewBindingAdapter.setText(mboundView11, communityNames)
            TextViewBindingAdapter.setText(mboundView12, orgPath)
            TextViewBindingAdapter.setText(mboundView13, username)
            // isTypeZero, which is true only when type is exactly "0", sets mboundView14's
            // visibility through setVisibleGone.
            BindingAdapters.setVisibleGone(mboundView14, isTypeZero)
            TextViewBindingAdapter.setText(mboundView15, role)
            TextViewBindingAdapter.setText(mboundView4, loginTimeText)
            TextViewBindingAdapter.setText(mboundView5, createdTimeText)
            TextViewBindingAdapter.setText(mboundView7, phone)
            // nameText gets the value DisplayFormatUtils derives from realName, and phoneText gets
            // realName itself. nameText's visibility is tied to noPhoto.
            TextViewBindingAdapter.setText(nameText, shortName)
            BindingAdapters.setVisibleGone(nameText, noPhoto)
            TextViewBindingAdapter.setText(phoneText, realName)
        }
        // Listeners are attached only on a full refresh, since all three callbacks are fixed in
        // init.
        if (dirtyFlags and 0x20L != 0L) {
            coverImage.setOnClickListener(mCallback24)
            loadingState.setProgressState(mCallback26)
            mboundView9.setOnClickListener(mCallback25)
        }
        // The resource read in the first block is handed to the loading view, and loaded toggles
        // the NestedScrollView.
        if (dirtyFlags and 0x31L != 0L) {
            loadingState.setResource(resource)
            BindingAdapters.setVisibleGone(mboundView6, loaded)
        }
        // This runs on every pass, whatever the flags, so the included binding applies the
        // resource it was just given in the same frame.
        ViewDataBinding.executeBindingsOn(loadingState)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (loadingState.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This resets the flags to 0x20 alone, which matches the 0x31, 0x32 and 0x20 tests, so
            // every block runs. The included binding is invalidated as well.
            mDirtyFlags = 0x20L
        }
        loadingState.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeUserViewModelResource(data as MutableLiveData<*>?, fieldId)
            1 -> return onChangeUserViewModelDetail(data as MutableLiveData<*>?, fieldId)
            // Slot 2 is the included loading binding, and a change there marks 0x4.
            2 -> return onChangeGrid(data as LoadingStateBinding?, fieldId)
        }
        return false
    }

    private fun onChangeUserViewModelResource(data: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeUserViewModelDetail(data: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeGrid(Grid: LoadingStateBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The owner is forwarded so the included binding's LiveData observers follow the same
        // lifecycle.
        loadingState.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var returnValue = false
        // Ids 3 and 32 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not used.
        when (variableId) {
            3 -> {
                this.setHandler(variable as ActionCallback?)
                returnValue = true
            }
            32 -> {
                this.setUserViewModel(variable as PhoneDetailViewModel?)
                returnValue = true
            }
        }
        return returnValue
    }

    override fun onItemClick(position: Int, view: View?) {
        // Position 1 comes from coverImage and sets editEvent to true. Position 2 comes from
        // mboundView9 and sets deleteEvent to true. Without a view model, neither does anything.
        when (position) {
            1 -> {
                val vm = mUserViewModel
                vm?.editEvent?.value = true
            }
            2 -> {
                val vm = mUserViewModel
                vm?.deleteEvent?.value = true
            }
        }
    }

    override fun onPosition(v: Int) {
        // The position value is ignored, and any action from the loading view calls the handler if
        // one is set.
        mHandler?.onAction()
    }

    companion object {
        /**
         * Marks index 16 of the root layout as an included loading_state layout. mapBindings binds
         * it as the LoadingStateBinding passed to the superclass.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(31).also {
            it.setIncludes(0, arrayOf("loading_state"), intArrayOf(16), intArrayOf(R.layout.loading_state))
        }

        /**
         * Maps the ids of views with no expressions to indices 17 to 30. Index 18 uses the toolbar
         * id from the picture library, and index 25 uses a text id from androidx.media.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().also {
            it.put(R.id.imageView75, 17)
            it.put(com.luck.picture.lib.R.id.toolbar, 18)
            it.put(R.id.textView258, 19)
            it.put(R.id.constraintLayout4, 20)
            it.put(R.id.textView259, 21)
            it.put(R.id.constraintLayout6, 22)
            it.put(R.id.textView260, 23)
            it.put(R.id.constraintLayout7, 24)
            it.put(androidx.media.R.id.text, 25)
            it.put(R.id.constraintLayout8, 26)
            it.put(R.id.text1, 27)
            it.put(R.id.constraintLayout9, 28)
            it.put(R.id.textView261, 29)
            it.put(R.id.textView262, 30)
        }
    }

    init {
        this.mDirtyFlags = -1
        avatarView.tag = null
        coverImage.tag = null
        // Makes loadingState a child of this binding, so it is bound along with it.
        setContainedBinding(loadingState)
        this.mboundView0 = os[0] as ConstraintLayout
        this.mboundView0.tag = null
        this.mboundView10 = os[10] as TextView
        this.mboundView10.tag = null
        this.mboundView11 = os[11] as TextView
        this.mboundView11.tag = null
        this.mboundView12 = os[12] as TextView
        this.mboundView12.tag = null
        this.mboundView13 = os[13] as TextView
        this.mboundView13.tag = null
        this.mboundView14 = os[14] as ConstraintLayout
        this.mboundView14.tag = null
        this.mboundView15 = os[15] as TextView
        this.mboundView15.tag = null
        this.mboundView4 = os[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = os[5] as TextView
        this.mboundView5.tag = null
        this.mboundView6 = os[6] as NestedScrollView
        this.mboundView6.tag = null
        this.mboundView7 = os[7] as TextView
        this.mboundView7.tag = null
        this.mboundView9 = os[9] as ImageView
        this.mboundView9.tag = null
        nameText.tag = null
        phoneText.tag = null
        this.setRootTag(view)
        // listeners
        this.mCallback24 = PositionClickListener(this, 1)
        this.mCallback25 = PositionClickListener(this, 2)
        this.mCallback26 = PositionAction(this, 3)
        // This replaces the -1 set above with 0x20 and schedules the first bind.
        invalidateAll()
    }
}
