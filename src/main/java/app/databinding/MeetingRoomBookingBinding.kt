/*
 * Binds a meeting-room booking form to a MeetingOrderViewModel in both directions. When a LiveData
 * on the view model changes, onFieldChange sets one bit per field in mDirtyFlags. executeBindings
 * later reads and clears those bits, recomputes only the texts whose masks overlap them and pushes
 * them into the views. Edits in the three text fields and the two projection radio buttons flow
 * back through InverseBindingListener objects that write into the view model's LiveData. Clicks on
 * the date area, the time area and the submit button all reach onItemClick by a numeric id.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean
import com.luck.picture.lib.R
import app.util.DateUtil
import app.listener.PositionClickListener
import app.meetingroom3.MeetingOrderViewModel
import app.util.DisplayFormatUtils

/**
 * The array comes from mapBindings with 32 slots. The slots passed here fill the base class's
 * views, and init takes the remaining slots. The 9 given to the base matches the nine local field
 * ids, 0 to 8, that onFieldChange and updateLiveDataRegistration use.
 */
open class MeetingRoomBookingBinding private constructor(bindingComponent:DataBindingComponent?, root:View, mBooleans:kotlin.Array<out kotlin.Any?>) : RadioSettingsBinding(bindingComponent, root, 9, (mBooleans.get(30) as androidx.constraintlayout.widget.ConstraintLayout), (mBooleans.get(22) as androidx.constraintlayout.widget.ConstraintLayout), (mBooleans.get(5) as androidx.constraintlayout.widget.ConstraintLayout), (mBooleans.get(27) as androidx.constraintlayout.widget.ConstraintLayout), (mBooleans.get(23) as androidx.constraintlayout.widget.ConstraintLayout), (mBooleans.get(28) as androidx.constraintlayout.widget.ConstraintLayout), (mBooleans.get(3) as androidx.constraintlayout.widget.ConstraintLayout), (mBooleans.get(25) as androidx.constraintlayout.widget.ConstraintLayout), (mBooleans.get(31) as androidx.constraintlayout.widget.Guideline), (mBooleans.get(20) as android.widget.ImageView), (mBooleans.get(21) as android.widget.ImageView), (mBooleans.get(24) as android.widget.RadioGroup), (mBooleans.get(9) as android.widget.RadioButton), (mBooleans.get(8) as android.widget.RadioButton), (mBooleans.get(19) as android.widget.TextView), (mBooleans.get(26) as android.widget.TextView), (mBooleans.get(15) as androidx.appcompat.widget.Toolbar), (mBooleans.get(1) as android.widget.TextView), (mBooleans.get(2) as android.widget.TextView), (mBooleans.get(29) as android.widget.TextView), (mBooleans.get(18) as android.widget.TextView), (mBooleans.get(16) as android.view.View), (mBooleans.get(17) as android.view.View)), PositionClickListener.ItemClickListener {
    // Bits 0x1 to 0x100 stand for projection, room, reason, endPeriod, reserveNum, remark,
    // startDate, endDate and startPeriod in that order. 0x200 means a new view model was set, and
    // 0x400 means a full refresh. The -1 start value is replaced in init by invalidateAll.
    @JvmField
    var mDirtyFlags:Long = -1
    // These nine views are not handed to the base class. init fills them from slots 0, 10 to 14,
    // 4, 6 and 7 of the mapped array.
    @JvmField
    val rootLayout:androidx.constraintlayout.widget.ConstraintLayout
    @JvmField
    val themeEdit:android.widget.EditText
    @JvmField
    val participantsEdit:android.widget.EditText
    @JvmField
    val noteEdit:android.widget.EditText
    @JvmField
    val selectedFeeText:android.widget.TextView
    @JvmField
    val submitButton:android.widget.TextView
    @JvmField
    val timeRangeText:android.widget.TextView
    @JvmField
    val durationText:android.widget.TextView
    @JvmField
    val amountText:android.widget.TextView
    // callbacks
    @JvmField
    val submitClickListener:android.view.View.OnClickListener
    // Each of these three listeners is created in init as a PositionClickListener with id 3
    // (submit), 1 (date) or 2 (time), and a click returns to onItemClick with that id.
    // executeBindings attaches the date listener to reservedGroup and the time listener to
    // leftPanel.
    @JvmField
    val dateClickListener:android.view.View.OnClickListener
    @JvmField
    val timeClickListener:android.view.View.OnClickListener
    // Attached to radioOn, which displays the negation of projection, so its checked state is
    // written back inverted: checking radioOn stores false.
    @JvmField
    val negatedCheckListener:InverseBindingListener = object:InverseBindingListener{
        override fun onChange() {
            // Inverse of !viewModel.projection.getValue()
            val projectionEquipmentRadio0SettingVar = !radioOn.isChecked()
            val viewModel : MeetingOrderViewModel? = this@MeetingRoomBookingBinding.mSettings
            // With no view model bound, the new checked state is dropped and the LiveData keeps
            // its old value.
            if (viewModel != null) {
                val projection = viewModel.projection
                if (projection != null) {
                    projection.setValue(projectionEquipmentRadio0SettingVar)
                }
            }
        }
    }
    // Attached to radioOff, which mirrors projection directly, so its checked state is stored
    // unchanged. When the user switches the group, this listener and the negated one both fire and
    // agree on the value they store.
    @JvmField
    val checkListener:InverseBindingListener = object:InverseBindingListener{
        override fun onChange() {
            // Inverse of viewModel.projection.getValue()
            val projectionEquipmentRadio1SettingVar = radioOff.isChecked()
            val viewModel : MeetingOrderViewModel? = this@MeetingRoomBookingBinding.mSettings
            if (viewModel != null) {
                val projection = viewModel.projection
                if (projection != null) {
                    projection.setValue(projectionEquipmentRadio1SettingVar)
                }
            }
        }
    }
    // mapBindings places views that carry binding tags and views whose ids appear in sViewsWithIds
    // into one 32-slot array. That array is then handed to the private constructor.
    constructor(bindingComponent:DataBindingComponent?, root:View):this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds))
    // The setTag(null) calls clear the binding tags so the views carry no stale tag after mapping.
    // Fields must be assigned before invalidateAll, because the first rebind reads them.
    init{
        this.leftPanel.setTag(null)
        this.reservedGroup.setTag(null)
        rootLayout = (mBooleans.get(0) as androidx.constraintlayout.widget.ConstraintLayout)
        rootLayout.setTag(null)
        themeEdit = (mBooleans.get(10) as android.widget.EditText)
        themeEdit.setTag(null)
        participantsEdit = (mBooleans.get(11) as android.widget.EditText)
        participantsEdit.setTag(null)
        noteEdit = (mBooleans.get(12) as android.widget.EditText)
        noteEdit.setTag(null)
        selectedFeeText = (mBooleans.get(13) as android.widget.TextView)
        selectedFeeText.setTag(null)
        submitButton = (mBooleans.get(14) as android.widget.TextView)
        submitButton.setTag(null)
        timeRangeText = (mBooleans.get(4) as android.widget.TextView)
        timeRangeText.setTag(null)
        durationText = (mBooleans.get(6) as android.widget.TextView)
        durationText.setTag(null)
        amountText = (mBooleans.get(7) as android.widget.TextView)
        amountText.setTag(null)
        this.radioOn.setTag(null)
        this.radioOff.setTag(null)
        this.tvListTitle.setTag(null)
        this.tvSettingDescription.setTag(null)
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root)
        // listeners
        submitClickListener = PositionClickListener(this, 3)
        dateClickListener = PositionClickListener(this, 1)
        timeClickListener = PositionClickListener(this, 2)
        // Sets only the 0x400 bit, so the first executeBindings fills every view and attaches
        // every listener.
        invalidateAll()
    }

    // Copies the edit text into remark (the theme) on each text change. With no view model, or a null
    // remark, the typed text is not stored anywhere.
    @JvmField
    val themeTextListener:InverseBindingListener = object:InverseBindingListener{
        override fun onChange() {
            // Inverse of viewModel.remark.getValue()
            val theme = TextViewBindingAdapter.getTextString(this@MeetingRoomBookingBinding.themeEdit)
            val viewModel : MeetingOrderViewModel? = this@MeetingRoomBookingBinding.mSettings
            if (viewModel != null) {
                val meetingTheme = viewModel.remark
                if (meetingTheme != null) {
                    meetingTheme.setValue(theme)
                }
            }
        }
    }

    // Same write-back as the theme listener, into reserveNum.
    @JvmField
    val participantsTextListener:InverseBindingListener = object:InverseBindingListener{
        override fun onChange() {
            // Inverse of viewModel.reserveNum.getValue()
            val participantsText = TextViewBindingAdapter.getTextString(this@MeetingRoomBookingBinding.participantsEdit)
            val viewModel : MeetingOrderViewModel? = this@MeetingRoomBookingBinding.mSettings
            if (viewModel != null) {
                val participants = viewModel.reserveNum
                if (participants != null) {
                    participants.setValue(participantsText)
                }
            }
        }
    }

    // Writes noteEdit's text into reason on each change, in the same way the theme listener writes
    // into remark. Without a view model the text is not stored.
    @JvmField
    val noteTextListener:InverseBindingListener = object:InverseBindingListener{
        override fun onChange() {
            // Inverse of viewModel.reason.getValue()
            val remark = TextViewBindingAdapter.getTextString(this@MeetingRoomBookingBinding.noteEdit)
            val viewModel : MeetingOrderViewModel? = this@MeetingRoomBookingBinding.mSettings
            if (viewModel != null) {
                val reason = viewModel.reason
                if (reason != null) {
                    reason.setValue(remark)
                }
            }
        }
    }
    // Overwrites any pending bits with 0x400 alone. That is enough, because 0x400 is part of every
    // mask in executeBindings, so everything is redrawn.
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024
        }
        requestRebind()
    }
    // Any set bit means a rebind is still owed, including bits set during a running
    // executeBindings after it took its snapshot.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    // Only variable id 32 is accepted, and it must hold a MeetingOrderViewModel or null. Any other
    // id returns false so the caller knows it was ignored.
    override fun setVariable(variableId : Int, variable : Any?) : Boolean  {
        var variableSet = true
            if (32 == variableId) {
                setSettings(variable as MeetingOrderViewModel?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }
    // The view model is stored before its bit is set, so the rebind that follows reads the new
    // one. 0x200 is in every mask, so all LiveData are re-registered against the new view model
    // and every view is refreshed.
    override fun setSettings(viewModel: MeetingOrderViewModel?) {
        this.mSettings = viewModel
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Returning
    // true tells the framework a rebind is needed, and unknown ids return false.
    public override fun onFieldChange(localFieldId : Int, `object` : Any?, fieldId : Int) : Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelProjection(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelRoom(`object` as MutableLiveData<MeetingRoomListBean>?, fieldId)
            }
            2 -> {
                return onChangeViewModelReason(`object` as MutableLiveData<String>?, fieldId)
            }
            3 -> {
                return onChangeViewModelEndPeriod(`object` as MutableLiveData<String>?, fieldId)
            }
            4 -> {
                return onChangeViewModelParticipants(`object` as MutableLiveData<String>?, fieldId)
            }
            5 -> {
                return onChangeViewModelMeetingTheme(`object` as MutableLiveData<String>?, fieldId)
            }
            6 -> {
                return onChangeViewModelStartDate(`object` as MutableLiveData<String>?, fieldId)
            }
            7 -> {
                return onChangeViewModelEndDate(`object` as MutableLiveData<String>?, fieldId)
            }
            8 -> {
                return onChangeViewModelStartPeriod(`object` as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }
    // Each handler marks its bit only for fieldId 0, which stands for the LiveData value as a
    // whole. Projection's bit 0x1 redraws only the two radio buttons.
    private fun onChangeViewModelProjection(viewModelProjection: MutableLiveData<Boolean>?, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    // Room's bit 0x2 redraws the title, the price label and selectedFeeText.
    private fun onChangeViewModelRoom(viewModelRoom: MutableLiveData<MeetingRoomListBean>?, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    // Reason's bit 0x4 redraws only noteEdit.
    private fun onChangeViewModelReason(viewModelReason: MutableLiveData<String>?, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    // endPeriod's bit 0x8 redraws durationText, amountText and selectedFeeText.
    private fun onChangeViewModelEndPeriod(viewModelEndPeriod: MutableLiveData<String>?, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    // reserveNum's bit 0x10 redraws only participantsEdit.
    private fun onChangeViewModelParticipants(viewModelParticipants: MutableLiveData<String>?, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    // Remark's bit 0x20 redraws only themeEdit.
    private fun onChangeViewModelMeetingTheme(viewModelMeetingTheme: MutableLiveData<String>?, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    // startDate's bit 0x40 redraws timeRangeText, amountText and selectedFeeText.
    private fun onChangeViewModelStartDate(viewModelStartDate: MutableLiveData<String>?, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    // endDate's bit 0x80 redraws durationText, amountText and selectedFeeText.
    private fun onChangeViewModelEndDate(viewModelEndDate: MutableLiveData<String>?, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }
    // startPeriod's bit 0x100 redraws timeRangeText, amountText and selectedFeeText.
    private fun onChangeViewModelStartPeriod(viewModelStartPeriod: MutableLiveData<String>?, fieldId: Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }
    // Computes the new values first, then writes to each view only if its mask overlaps the
    // snapshot of dirty bits.
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking and clearing the bits under the lock means a change that arrives while binding
        // runs sets fresh bits and triggers another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelMPrice : kotlin.String? = null
        var javaLangBooleanReflectUnboxViewModelProjectionGetValue : kotlin.Boolean = false
        var viewModelReasonGetValue : kotlin.String? = null
        var durationString : kotlin.String? = null
        var selectedFeeString : kotlin.String? = null
        var unit : kotlin.String? = null
        var viewModelParticipantsGetValue : kotlin.String? = null
        var viewModelMeetingThemeGetValue : kotlin.String? = null
        var viewModelName : kotlin.String? = null
        var javaLangStringValueOfUnboxViewModelAmountLong : kotlin.String? = null
        val viewModel = this.mSettings
        var androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanReflectUnbox : kotlin.Boolean = false

        // 0x7ff covers all eleven bits. Only the 0x400 full refresh reaches the listener block
        // below without the view model being read.
        if ((dirtyFlags and 0x7ffL) != 0L) {
                if ((dirtyFlags and 0x601L) != 0L) {
                        val viewModelProjection = viewModel?.projection
                        // Registers this binding as the observer of the current projection
                        // LiveData under slot 0. When the view model changes, this moves the
                        // observer from the old LiveData to the new one.
                        updateLiveDataRegistration(0, viewModelProjection)
                        // safeUnbox turns a null view model or null value into false. The result
                        // is radioOff unchecked and radioOn checked.
                        javaLangBooleanReflectUnboxViewModelProjectionGetValue = ViewDataBinding.safeUnbox(viewModelProjection?.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanReflectUnbox = ViewDataBinding.safeUnbox(!javaLangBooleanReflectUnboxViewModelProjectionGetValue)
                }
                // The room and the four date fields are read together because selectedFeeText
                // depends on all five. A change in any one of them re-registers and re-reads all
                // five.
                if ((dirtyFlags and 0x7caL) != 0L) {
                        val viewModelRoom = viewModel?.room
                        val viewModelEndPeriod = viewModel?.endPeriod
                        val viewModelStartDate = viewModel?.startDate
                        val viewModelEndDate = viewModel?.endDate
                        val viewModelStartPeriod = viewModel?.startPeriod
                        updateLiveDataRegistration(1, viewModelRoom)
                        updateLiveDataRegistration(3, viewModelEndPeriod)
                        updateLiveDataRegistration(6, viewModelStartDate)
                        updateLiveDataRegistration(7, viewModelEndDate)
                        updateLiveDataRegistration(8, viewModelStartPeriod)
                        val viewModelRoomGetValue = viewModelRoom?.getValue()
                        val viewModelEndPeriodGetValue = viewModelEndPeriod?.getValue()
                        val viewModelStartDateGetValue = viewModelStartDate?.getValue()
                        val viewModelEndDateGetValue = viewModelEndDate?.getValue()
                        val viewModelStartPeriodGetValue = viewModelStartPeriod?.getValue()

                        // The title and the price label only need room, so they are recomputed
                        // only when room changed, the view model changed or a full refresh is
                        // running.
                        if ((dirtyFlags and 0x602L) != 0L) {
                                val roomGetValuePrice = viewModelRoomGetValue?.price
                                viewModelName = viewModelRoomGetValue?.name
                                val viewModelRoomGetValueFeeRule = viewModelRoomGetValue?.feeRule
                                viewModelMPrice = DisplayFormatUtils.getPriceUnitLabel(viewModelRoomGetValueFeeRule, roomGetValuePrice)
                        }
                        // durationText is formatted from endDate and endPeriod, and its mask lets
                        // a change in start fields alone skip it.
                        durationString = if ((dirtyFlags and 0x688L) != 0L) DisplayFormatUtils.formatAmPm(viewModelEndDateGetValue, viewModelEndPeriodGetValue) else null
                        // The day count is computed each time this block runs, because the fee
                        // below needs it even when only the room changed.
                        val mViewModelDayNum = DateUtil.countDays(viewModelStartDateGetValue, viewModelStartPeriodGetValue, viewModelEndDateGetValue, viewModelEndPeriodGetValue)
                        // fee rule "1" means the room is free of charge
                        if (viewModelRoomGetValue == null) {
                                selectedFeeString = null
                        } else if (viewModelRoomGetValue.feeRule == "1") {
                                selectedFeeString = "已选:\uffe50.0"
                        } else {
                                // For example, a price of 50 and a day count of 3 give 50.0 × 6 =
                                // 300.0, shown as "已选:¥300.0".
                                val doubledDayNum = mViewModelDayNum * 2
                                val price = viewModelRoomGetValue.price!!
                                selectedFeeString = "已选:\uffe5" + price.toDouble() * doubledDayNum
                        }
                        // timeRangeText is formatted from startDate and startPeriod, in the same
                        // way durationText uses the end pair.
                        unit = if ((dirtyFlags and 0x740L) != 0L) DisplayFormatUtils.formatAmPm(viewModelStartDateGetValue, viewModelStartPeriodGetValue) else null
                        // amountText shows the day count itself as text, computed again from the
                        // same four values.
                        javaLangStringValueOfUnboxViewModelAmountLong = if ((dirtyFlags and 0x7c8L) != 0L) DateUtil.countDays(viewModelStartDateGetValue, viewModelStartPeriodGetValue, viewModelEndDateGetValue, viewModelEndPeriodGetValue).toString() else null
                }
                // The three text blocks each re-register and read only their own LiveData, so one
                // field's edit does not reset the others.
                if ((dirtyFlags and 0x604L) != 0L) {
                        val viewModelReason = viewModel?.reason
                        updateLiveDataRegistration(2, viewModelReason)
                        viewModelReasonGetValue = viewModelReason?.getValue()
                }
                if ((dirtyFlags and 0x610L) != 0L) {
                        val viewModelParticipants = viewModel?.reserveNum
                        updateLiveDataRegistration(4, viewModelParticipants)
                        viewModelParticipantsGetValue = viewModelParticipants?.getValue()
                }
                if ((dirtyFlags and 0x620L) != 0L) {
                        val viewModelMeetingTheme = viewModel?.remark
                        updateLiveDataRegistration(5, viewModelMeetingTheme)
                        viewModelMeetingThemeGetValue = viewModelMeetingTheme?.getValue()
                }
        }
        // Only a full refresh attaches the listeners. setSettings does not re-attach them, but the
        // listeners read mSettings at event time, so they follow a new view model anyway.
        if ((dirtyFlags and 0x400L) != 0L) {
            this.leftPanel.setOnClickListener(timeClickListener)
            this.reservedGroup.setOnClickListener(dateClickListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.themeEdit, null, null, null, themeTextListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.participantsEdit, null, null, null, participantsTextListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEdit, null, null, null, noteTextListener)
            this.submitButton.setOnClickListener(submitClickListener)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioOn, null, negatedCheckListener)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioOff, null, checkListener)
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged. This breaks
        // the loop in which typing updates remark, marks 0x20 and would otherwise reset the text
        // and cursor.
        if ((dirtyFlags and 0x620L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeEdit, viewModelMeetingThemeGetValue)
        }
        if ((dirtyFlags and 0x610L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantsEdit, viewModelParticipantsGetValue)
        }
        if ((dirtyFlags and 0x604L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEdit, viewModelReasonGetValue)
        }
        // selectedFeeText uses the widest mask, because its value depends on room and on all four
        // date fields.
        if ((dirtyFlags and 0x7caL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedFeeText, selectedFeeString)
        }
        if ((dirtyFlags and 0x740L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRangeText, unit)
        }
        if ((dirtyFlags and 0x688L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationString)
        }
        if ((dirtyFlags and 0x7c8L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, javaLangStringValueOfUnboxViewModelAmountLong)
        }
        // The two radios always receive opposite states, both derived from the single projection
        // value.
        if ((dirtyFlags and 0x601L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOn, androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanReflectUnbox)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOff, javaLangBooleanReflectUnboxViewModelProjectionGetValue)
        }
        // Both views depend only on room, so they share the room mask.
        if ((dirtyFlags and 0x602L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, viewModelName)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingDescription, viewModelMPrice)
        }
    }
    // Listener Stub Implementations
    final override fun onItemClick(viewId:Int, view: View){
        // Ids 1 and 2 both only call loadCalendars on the view model, and nothing happens when no
        // view model is bound.
        when(viewId) {
            1 -> {
                val viewModel = this.mSettings
                if(viewModel != null) {
                    viewModel.loadCalendars()
                }
            }
            2 -> {
                val viewModel = this.mSettings
                if(viewModel != null) {
                    viewModel.loadCalendars()
                }
            }
            // Submit checks remark first and reserveNum second. It posts an AuthException naming
            // the first empty field and sets submitted to true only when both are non-empty.
            3 -> {
                val viewModel = this.mSettings
                if(viewModel != null) {
                    // Both LiveData are expected to hold a string here, even an empty one. The
                    // length checks below treat only empty text as missing.
                    val meetingTheme = viewModel.remark.getValue()!!
                    if(meetingTheme.length == 0) {
                        viewModel.postError(api.AuthException("请输入会议主题"))
                    } else {
                        val participants = viewModel.reserveNum.getValue()!!
                        if(participants.length == 0) {
                            viewModel.postError(api.AuthException("请输入参会人数"))
                        } else {
                            // The binding only raises this flag; whatever observes submitted
                            // carries out the booking.
                            viewModel.submitted.setValue(true)
                        }
                    }
                }
            }
        }
    }
    // Views listed here have no binding expression and are found by id, filling slots 15 to 31.
    // Slots 0 to 14 come from the binding tags on the views that do bind.
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Each slot number must match the index the constructor reads for that view, for
            // example slot 15 is cast to Toolbar.
            sViewsWithIds.put(R.id.toolbar, 15)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view1, 16)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view_head, 17)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_tip, 18)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView144, 19)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView44, 20)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.iv_share, 21)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.cl_duration, 22)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.cl_projection_equipment, 23)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.radioGroup, 24)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.cl_theme, 25)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView150, 26)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.cl_participants, 27)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.cl_remarks, 28)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_remarks, 29)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.cl_book_now, 30)
            sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.guideline6, 31)
        }
    }
}
