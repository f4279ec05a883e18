/*
 * Lets the user set meeting-room filter values on a data-bound layout backed by
 * RoomFilterViewModel, then hands them back to the caller. Three Boolean flags in the view model
 * drive the screen. The start and end flags each open a CalendarWindow time picker under the
 * toolbar. The participants flag packs the current values into a RESULT_OK intent and closes the
 * activity.
 */
package com.dratavia.dolphin.ui.meetingroom.controller

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.base.BaseVmActivity
import app.databinding.TabBinding
import com.dratavia.dolphin.rg.R
import dialog.CalendarWindow
import meetingroom.EndTimePickerCallback
import meetingroom.FilterViewModelFactory
import meetingroom.StartTimePickerCallback
import app.meetingroom3.RoomFilterViewModel
import app.base2.LoginViewModel

class MeetingRoomFilterActivity : BaseVmActivity() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private lateinit var calendarWindow: CalendarWindow

    // Supplies the view model to the base activity.
    override val viewModel: RoomFilterViewModel by viewModels { FilterViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dataBinding = DataBindingUtil.setContentView<TabBinding>(this,
                R.layout.activity_meeting_room_filter)

        dataBinding.tabModel = viewModel
        // Without a lifecycle owner, the layout's LiveData expressions would not refresh when the
        // view model changes them.
        dataBinding.lifecycleOwner = this

        dataBinding.toolbar.setNavigationOnClickListener { finish() }

        // The values are read when the flag turns true, and the caller reads them back under these
        // four extra keys.
        viewModel.isParticipantsEdited.observe(this, Observer<Boolean> {
            if (it) {
                val intent = Intent()
                intent.putExtra("startTime", viewModel.startTime.value)
                intent.putExtra("endTime", viewModel.endTime.value)
                intent.putExtra("participants", viewModel.participants.value)
                intent.putExtra("deviceFlag", viewModel.deviceFlag.value)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        viewModel.isStartEdited.observe(this, Observer<Boolean> {
            // The picker is only shown while the activity is resumed, so a popup is never attached
            // to a window that is not in the foreground.
            if (it && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                hideKeyboard(this)
                // The flag is cleared before the picker opens, so if the same true value is
                // delivered to this observer again, no second picker appears.
                viewModel.isStartEdited.value = false

                // The picker is seeded with the view model's current start minutes and startAm.
                // Its dismiss callback is built with this activity and is notified when the window
                // closes. Each opening replaces the stored window.
                calendarWindow = CalendarWindow(this).apply {
                    showAt(dataBinding.toolbar, Gravity.BOTTOM,
                            0, 0, viewModel.startMinutes, viewModel.startAm)
                    dismissListener = StartTimePickerCallback(this@MeetingRoomFilterActivity)
                }
            }
        })

        // This mirrors the start branch, but it seeds from the end values and installs
        // EndTimePickerCallback.
        viewModel.isEndEdited.observe(this, Observer<Boolean> {
            if (it && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                hideKeyboard(this)
                viewModel.isEndEdited.value = false

                calendarWindow = CalendarWindow(this).apply {
                    showAt(dataBinding.toolbar, Gravity.BOTTOM,
                            0, 0, viewModel.endMinutes, viewModel.endAm)
                    dismissListener = EndTimePickerCallback(this@MeetingRoomFilterActivity)
                }
            }
        })
    }

    /**
     * currentFocus can be null, and then a null window token is passed to the input manager.
     */
    private fun hideKeyboard(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
