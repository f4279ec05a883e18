/*
 * Binds a personal-info screen layout to a UserInfoViewModel and an ActionCallback. The view
 * model's user LiveData becomes row texts, text colors and icon visibility. Its load-result
 * LiveData drives an included loading state and the card container's visibility. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots and clears those bits and refreshes only the view groups whose
 * bits are set. Row clicks reach onItemClick, which sets flags on the view model, and the loading
 * state's callback reaches onPosition, which forwards to the handler.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Resource
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Date
import app.account.UserInfoViewModel
import app.binding.BindingAdapters
import app.listener.PositionAction
import app.listener.PositionClickListener
import presenters.ActionCallback
import app.util.ColorUtil
import app.util.DisplayFormatUtils

/**
 * Implements both listener interfaces itself, so the position-numbered listeners created in init
 * route back to onItemClick and onPosition on this object.
 */
class ActivityPersonalInfoBinding
/**
 * The bindings array holds the 29 view slots filled by mapBindings. The superclass receives the
 * twelve indices listed in the call below and this class casts the rest in init, so each index
 * must match the slot the view is mapped into.
 */
private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>)
: MenuGridBinding(component, view, 2
, bindings[28] as ConstraintLayout
, bindings[2] as ConstraintLayout
, bindings[18] as ConstraintLayout
, bindings[25] as ConstraintLayout
, bindings[14] as ConstraintLayout
, bindings[26] as ConstraintLayout
, bindings[9] as ConstraintLayout
, bindings[6] as ConstraintLayout
, bindings[4] as ConstraintLayout
, bindings[16] as ConstraintLayout
, bindings[27] as TextView
, bindings[24] as Toolbar)
, PositionClickListener.ItemClickListener, PositionAction.PositionCallback {

    // mapBindings walks the view tree into 29 slots, using sIncludes for the included loading
    // layout and sViewsWithIds for id-only views, before the private constructor casts them.
    constructor(component: DataBindingComponent?, view: View)
    : this(component, view, ViewDataBinding.mapBindings(component, view, 29, sIncludes, sViewsWithIds))

companion object {

    private val sIncludes:ViewDataBinding.IncludedLayouts
    @JvmField val sViewsWithIds:SparseIntArray
    init {
        // The root view (slot 0) includes the loading_state layout, whose binding lands in slot 23
        // and is later cast to loadingStateBinding.
        sIncludes = ViewDataBinding.IncludedLayouts(29)
        sIncludes.setIncludes(
            0
            , arrayOf("loading_state")
            , intArrayOf(23)
            , intArrayOf(R.layout.loading_state))
        // Views that have an id but no binding expression are located by id into slots 24 to 28,
        // all of which are passed to the superclass.
        sViewsWithIds = SparseIntArray()
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 24)
        sViewsWithIds.put(R.id.cl_birthday, 25)
        sViewsWithIds.put(R.id.cl_card_type, 26)
        sViewsWithIds.put(R.id.textView6, 27)
        sViewsWithIds.put(R.id.cl_account_number, 28)
    }
    }
    // dirty bits: 0x1 load result, 0x2 user, 0x4 handler, 0x8 view model, 0x10 everything
    @JvmField var mDirtyFlags = -1L
    @JvmField val rootLayout:ConstraintLayout
    @JvmField val loadingStateBinding:LoadingStateBinding
    @JvmField val cardContainer:ConstraintLayout
    @JvmField val genderText:TextView
    @JvmField val birthdayText:TextView
    @JvmField val birthdaySetIcon:ImageView
    @JvmField val cardTypeText:TextView
    @JvmField val idNumberText:TextView
    @JvmField val phoneText:TextView
    @JvmField val bindStatusText:TextView
    @JvmField val bindStatusIcon:ImageView
    @JvmField val usernameText:TextView
    @JvmField val cardTypeLayout:ConstraintLayout
    @JvmField val avatarImage:CircleImageView
    @JvmField val nicknameText:TextView
    @JvmField val realNameText:TextView
    @JvmField val realNameIcon:ImageView
    // Each listener is a PositionClickListener built with a fixed position, and that position, not
    // the field name, picks the onItemClick branch.
    @JvmField val presentListenerOnRowHandlerTrue2:View.OnClickListener
    @JvmField val presentListenerOnRowHandlerTrue:View.OnClickListener
    // Handed to the included loading state; its position 9 is not checked by onPosition.
    @JvmField val loadingStateCallback:ActionCallback
    @JvmField val presentListenerOnRowHandlerTrue5:View.OnClickListener
    @JvmField val presentListenerOnRowHandlerTrue6:View.OnClickListener
    @JvmField val presentListenerOnRowHandlerTrue4:View.OnClickListener
    @JvmField val presentListenerOnRowHandlerTrue1:View.OnClickListener
    @JvmField val presentListenerOnRowHandlerTrue3:View.OnClickListener
    @JvmField val presentListenerOnRowHandlerTrue7:View.OnClickListener
    init{
        this.rowA.setTag(null)
        this.rowB.setTag(null)
        this.rowD.setTag(null)
        this.rowF.setTag(null)
        this.rowG.setTag(null)
        this.rowH.setTag(null)
        this.rowI.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.loadingStateBinding = bindings[23] as LoadingStateBinding
        // Registering the included binding as contained ties it to this binding, so the two
        // invalidate and rebind together.
        setContainedBinding(this.loadingStateBinding)
        this.cardContainer = bindings[1] as ConstraintLayout
        this.cardContainer.setTag(null)
        this.genderText = bindings[10] as TextView
        this.genderText.setTag(null)
        this.birthdayText = bindings[11] as TextView
        this.birthdayText.setTag(null)
        this.birthdaySetIcon = bindings[12] as ImageView
        this.birthdaySetIcon.setTag(null)
        this.cardTypeText = bindings[13] as TextView
        this.cardTypeText.setTag(null)
        this.idNumberText = bindings[15] as TextView
        this.idNumberText.setTag(null)
        this.phoneText = bindings[17] as TextView
        this.phoneText.setTag(null)
        this.bindStatusText = bindings[19] as TextView
        this.bindStatusText.setTag(null)
        this.bindStatusIcon = bindings[20] as ImageView
        this.bindStatusIcon.setTag(null)
        this.usernameText = bindings[21] as TextView
        this.usernameText.setTag(null)
        this.cardTypeLayout = bindings[22] as ConstraintLayout
        this.cardTypeLayout.setTag(null)
        this.avatarImage = bindings[3] as CircleImageView
        this.avatarImage.setTag(null)
        this.nicknameText = bindings[5] as TextView
        this.nicknameText.setTag(null)
        this.realNameText = bindings[7] as TextView
        this.realNameText.setTag(null)
        this.realNameIcon = bindings[8] as ImageView
        this.realNameIcon.setTag(null)
        setRootTag(view)
        // listeners
        this.presentListenerOnRowHandlerTrue2 = PositionClickListener(this, 5)
        this.presentListenerOnRowHandlerTrue = PositionClickListener(this, 1)
        this.loadingStateCallback = PositionAction(this, 9)
        this.presentListenerOnRowHandlerTrue5 = PositionClickListener(this, 2)
        this.presentListenerOnRowHandlerTrue6 = PositionClickListener(this, 6)
        this.presentListenerOnRowHandlerTrue4 = PositionClickListener(this, 3)
        this.presentListenerOnRowHandlerTrue1 = PositionClickListener(this, 7)
        this.presentListenerOnRowHandlerTrue3 = PositionClickListener(this, 4)
        this.presentListenerOnRowHandlerTrue7 = PositionClickListener(this, 8)
        // Marks everything dirty, so the first executeBindings wires the listeners and fills every
        // view.
        invalidateAll()
    }
    // Replaces all bits with 0x10, which falls inside every group mask tested in executeBindings
    // (0x1b, 0x19, 0x1a, 0x10), and also invalidates the included binding.
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L
        }
        loadingStateBinding.invalidateAll()
        requestRebind()
    }
    // Reports pending work if any own bit is set or the included loading binding still has pending
    // work. The lock covers only the read of mDirtyFlags.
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
    // Variable id 3 is the handler and 32 is the view model. Any other id returns false to signal
    // the variable is not held here, and a value of the wrong type throws ClassCastException from
    // the cast.
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (3 == variableId) {
            setHandler(variable as ActionCallback?)
        }
        else if (32 == variableId) {
            setMenu(variable as UserInfoViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }
    // Forwarded so the included binding's own observations follow the same lifecycle owner.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        loadingStateBinding.setLifecycleOwner(lifecycleOwner)
    }

    // Sets only bit 0x4, which no view group in executeBindings tests, so a new handler changes no
    // view. It is read at click time by onPosition.
    override fun setHandler(handler: ActionCallback?) {
        this.handler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }
    // Bit 0x8 lies in both the 0x19 and 0x1a masks, so a new view model re-registers both LiveData
    // and refreshes every data-driven view.
    override fun setMenu(menu: UserInfoViewModel?) {
        this.menu = menu
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    // Local field 0 is the view model's dataResult LiveData and 1 its user LiveData, matching the
    // slots given to updateLiveDataRegistration. Any other id returns false and triggers no
    // rebind.
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeMenuLoadResult(observable as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeMenuUser(observable as MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }
    // Only fieldId 0 sets bit 0x1; any other field id is ignored. The observable argument is not
    // read.
    private fun onChangeMenuLoadResult(Menu: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    // Follows the same rule as the load-result handler but sets bit 0x2, so only the user-driven
    // views refresh.
    private fun onChangeMenuUser(Menu: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    // Reads and clears mDirtyFlags in one locked step, so a change arriving mid-pass sets fresh
    // bits and requests another rebind instead of being lost. All values are computed first, then
    // written to views group by group.
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val menu = this@ActivityPersonalInfoBinding.menu
        var birthdayMissing = false
        var birthdayColor = 0
        var bindStatusIconVisible = false
        var nicknameColor = 0
        var menuAvatar: String? = null
        var realNameValue: String? = null
        var birthday: Long? = null
        var menuPhone: String? = null
        var menuGender: String? = null
        var resource: Resource<*>? = null
        var menuUsername: String? = null
        var bindStatusColor = 0
        var nicknameValue: String? = null
        var idCardValue: String? = null
        var realNameMissing = false
        var cardTypeValue: String? = null
        var realNameColor = 0
        var cardTypeColor = 0
        var idCardColor = 0
        var realName: String? = null
        var menuBirthday: String? = null
        var bindStatusValue: String? = null
        var cardContainerVisible = false
        var phoneColor = 0
        // The mask 0x1b covers load result, user, view model and full invalidation, so a
        // handler-only change (0x4) skips all value computation.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                // Registration runs on every matching pass, keeping slot 0 on the current view
                // model's LiveData; with a null view model, null is registered.
                val loadResult = menu?.dataResult
                updateLiveDataRegistration(0, loadResult)
                resource = loadResult?.value as Resource<*>?
                val data = resource?.data as String?
                cardContainerVisible = data != null
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val userLiveData = menu?.user
                updateLiveDataRegistration(1, userLiveData)
                val menuUserValue = userLiveData?.value
                val menuUserValueIdCard = menuUserValue?.idCard
                menuAvatar = menuUserValue?.avatar
                val menuUserValueNickname = menuUserValue?.nickname
                realName = menuUserValue?.realName
                birthday = menuUserValue?.birthday
                val menuUserValueCardType = menuUserValue?.cardType
                val menuUserValuePhone = menuUserValue?.phone
                val menuUserValueGender = menuUserValue?.gender
                // A null user or null status both count as status 0.
                val menuUserValueApplyBindStatus = menuUserValue?.applyBindStatus ?: 0
                menuUsername = menuUserValue?.username
                // The && binds tighter than ||, so the icon shows when the type is neither "0" nor
                // "1", or when the status is 0. With no user the value is null, and safeUnbox
                // turns that into hidden.
                val bindStatusIconShown: Boolean? = if (menuUserValue != null)
                    (menuUserValue.type != "0" && menuUserValue.type != "1" || menuUserValue.applyBindStatus == 0)
                else null
                val colorUtilGetHintColorMenugetIdCard = ColorUtil.getHintColor(menuUserValueIdCard)
                // A null or blank id number shows a fixed prompt string in place of the value.
                idCardValue = if (menuUserValueIdCard.isNullOrBlank()) "请输入证件号码" else menuUserValueIdCard
                val colorUtilGetTextColorMenugetNickname = ColorUtil.getTextColor(menuUserValueNickname)
                nicknameValue = DisplayFormatUtils.valueOrUnset(menuUserValueNickname)
                realNameMissing = realName == null
                realNameValue = DisplayFormatUtils.valueOrUnset(realName)
                val colorUtilGetTextColorMenugetRealName = ColorUtil.getTextColor(realName)
                // A null or 0 birthday shows a prompt. Otherwise the value is read as epoch
                // milliseconds and formatted with the default locale and time zone. A value of 0
                // also picks the hint color below.
                menuBirthday = if (birthday == null || birthday == 0L) "请选择生日"
                else SimpleDateFormat("yyyy年MM月dd日").format(Date(birthday))
                birthdayMissing = birthday == null
                val birthdayColorRes = if (birthday != null && birthday != 0L) R.color.colorText else R.color.colorTextHint
                // A blank card type shows a prompt, "1" shows one label, and any other non-blank
                // value shows the second label.
                cardTypeValue = if (menuUserValueCardType.isNullOrBlank()) "请选择证件类型"
                else if (menuUserValueCardType == "1") "身份证" else "护照"
                val colorUtilGetHintColorMenugetCardType = ColorUtil.getHintColor(menuUserValueCardType)
                val colorUtilGetTextColorMenugetPhone = ColorUtil.getTextColor(menuUserValuePhone)
                menuPhone = DisplayFormatUtils.valueOrUnset(menuUserValuePhone)
                menuGender = DisplayFormatUtils.formatGender(menuUserValueGender)
                // Status 0 shows an apply prompt only for a user whose type is "2", and an empty
                // string otherwise. Status 1 shows a pending label, 2 the company or organization
                // name, and any other value the apply prompt. Only status 2 gets the normal text
                // color; the rest get the accent color.
                bindStatusValue = when (menuUserValueApplyBindStatus) {
                    0 -> if (menuUserValue == null || menuUserValue.type != "2") "" else "尚未绑定组织，马上申请"
                    1 -> "审核中"
                    2 -> DisplayFormatUtils.getCompanyOrOrgName(menuUserValue)
                    else -> "尚未绑定组织，马上申请"
                }
                val bindStatusColorRes = if (menuUserValueApplyBindStatus != 2) R.color.colorAccent else R.color.colorText
                bindStatusIconVisible = ViewDataBinding.safeUnbox(bindStatusIconShown)
                // extra bits pick which fallback checks below still have to run
                if (realNameMissing) {
                    dirtyFlags = dirtyFlags or 0x100L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                if (birthdayMissing) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                // ColorUtil and the conditions above yield color resource ids, which are resolved
                // here to color ints against the root view's context.
                idCardColor = ContextCompat.getColor(root.context, colorUtilGetHintColorMenugetIdCard)
                nicknameColor = ContextCompat.getColor(root.context, colorUtilGetTextColorMenugetNickname)
                realNameColor = ContextCompat.getColor(root.context, colorUtilGetTextColorMenugetRealName)
                birthdayColor = ContextCompat.getColor(root.context, birthdayColorRes)
                cardTypeColor = ContextCompat.getColor(root.context, colorUtilGetHintColorMenugetCardType)
                phoneColor = ContextCompat.getColor(root.context, colorUtilGetTextColorMenugetPhone)
                bindStatusColor = ContextCompat.getColor(root.context, bindStatusColorRes)
            }
        }
        // These are evaluated outside the user block but guarded by the extra bits, so after a
        // load-result-only pass both are false. They are only used inside the 0x1a block below.
        val realNameEmpty = (dirtyFlags and 0x80L) != 0L && (realName?.length ?: 0) == 0
        val birthdayZero = (dirtyFlags and 0x20L) != 0L && ViewDataBinding.safeUnbox(birthday) == 0L
        var birthdayIconVisible = false
        var realNameIconVisible = false
        if ((dirtyFlags and 0x1aL) != 0L) {
            // The birthday icon shows when the birthday is null or 0, and the name icon when the
            // real name is null or empty. Example: a birthday of 0 sets 0x20, birthdayZero is
            // true, and the icon is visible.
            birthdayIconVisible = if (birthdayMissing) true else birthdayZero
            realNameIconVisible = if (realNameMissing) true else realNameEmpty
        }
        // Listeners are attached only on full invalidation. The listener objects never change, so
        // later passes need not reattach them.
        if ((dirtyFlags and 0x10L) != 0L) {

            this.rowA.setOnClickListener(presentListenerOnRowHandlerTrue)
            this.rowB.setOnClickListener(presentListenerOnRowHandlerTrue1)
            this.rowD.setOnClickListener(presentListenerOnRowHandlerTrue2)
            this.rowF.setOnClickListener(presentListenerOnRowHandlerTrue3)
            this.rowG.setOnClickListener(presentListenerOnRowHandlerTrue4)
            this.rowH.setOnClickListener(presentListenerOnRowHandlerTrue5)
            this.rowI.setOnClickListener(presentListenerOnRowHandlerTrue6)
            this.loadingStateBinding.setProgressState(loadingStateCallback)
            this.cardTypeLayout.setOnClickListener(presentListenerOnRowHandlerTrue7)
        }
        // The included loading view gets the resource on the same bits that drive the card
        // container.
        if ((dirtyFlags and 0x19L) != 0L) {
            this.loadingStateBinding.setResource(resource)
            BindingAdapters.setVisible(this.cardContainer, cardContainerVisible)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {

            TextViewBindingAdapter.setText(this.genderText, menuGender)
            TextViewBindingAdapter.setText(this.birthdayText, menuBirthday)
            this.birthdayText.setTextColor(birthdayColor)
            BindingAdapters.setVisible(this.birthdaySetIcon, birthdayIconVisible)
            TextViewBindingAdapter.setText(this.cardTypeText, cardTypeValue)
            this.cardTypeText.setTextColor(cardTypeColor)
            TextViewBindingAdapter.setText(this.idNumberText, idCardValue)
            this.idNumberText.setTextColor(idCardColor)
            TextViewBindingAdapter.setText(this.phoneText, menuPhone)
            this.phoneText.setTextColor(phoneColor)
            TextViewBindingAdapter.setText(this.bindStatusText, bindStatusValue)
            this.bindStatusText.setTextColor(bindStatusColor)
            BindingAdapters.setVisible(this.bindStatusIcon, bindStatusIconVisible)
            TextViewBindingAdapter.setText(this.usernameText, menuUsername)
            BindingAdapters.loadCircleImage(this.avatarImage, menuAvatar)
            TextViewBindingAdapter.setText(this.nicknameText, nicknameValue)
            this.nicknameText.setTextColor(nicknameColor)
            TextViewBindingAdapter.setText(this.realNameText, realNameValue)
            this.realNameText.setTextColor(realNameColor)
            BindingAdapters.setVisible(this.realNameIcon, realNameIconVisible)
        }
        // Runs the included binding's pending work as part of this pass.
        ViewDataBinding.executeBindingsOn(loadingStateBinding)
    }

    // Every position from the loading state's callback calls the handler's onAction. Nothing
    // happens while no handler is set.
    override fun onPosition(position: Int) {
        handler?.onAction()
    }
    // The view model is read at click time, so a click before setMenu does nothing. Each branch
    // sets one MutableLiveData flag on the view model to true; setValue requires the main thread,
    // which view click callbacks run on.
    override fun onItemClick(position: Int, target: View?) {
        val handler = this.menu


        when (position) {
            1 -> {
                handler?.cardTypeSaved?.setValue(true)
            }
            2 -> {
                handler?.submitted?.setValue(true)
            }
            3 -> {
                handler?.genderSaved?.setValue(true)
            }
            4 -> {
                handler?.saving?.setValue(true)
            }
            // Checks the current user's card type first. If it is blank, an AuthException carrying
            // a prompt message is posted; otherwise loading is set to true.
            5 -> {
                if (handler != null) {
                    if (handler.user.value?.cardType.isNullOrBlank())
                        handler.postError(api.AuthException("请先选择证件类型"))
                    else {
                        handler.loading.setValue(true)
                    }
                }
            }
            6 -> {
                handler?.idCardSaved?.setValue(true)
            }
            7 -> {
                handler?.birthdaySaved?.setValue(true)
            }
            8 -> {
                handler?.nameSaved?.setValue(true)
            }
        }
    }
}
