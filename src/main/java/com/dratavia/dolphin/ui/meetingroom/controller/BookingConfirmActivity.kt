/*
 * Shows a booking for confirmation through a BookingConfirmViewModel bound to the layout. Once the
 * view model reports a submission, it waits, posts BookingSubmitEvent on EventBus and closes, so
 * the apply screen listening for that event closes as well.
 */
package com.dratavia.dolphin.ui.meetingroom.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.base.BaseVmActivity
import app.di.AppContainer
import com.dratavia.dolphin.rg.R
import app.databinding.DetailBinding
import event.BookingSubmitEvent
import app.meetingroom2.BookingConfirmViewModelFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.meetingroom3.BookingConfirmViewModel

class BookingConfirmActivity : BaseVmActivity() {

    override val viewModel: BookingConfirmViewModel by viewModels { BookingConfirmViewModelFactory(this) }

    fun obtainViewModel() = viewModel

    private lateinit var binding: DetailBinding
    lateinit var serviceLocator: AppContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<DetailBinding>(this, R.layout.activity_booking_confirm).apply {
            detailModel = obtainViewModel()
            lifecycleOwner = this@BookingConfirmActivity
            toolbar.setNavigationOnClickListener { finish() }
        }
        obtainViewModel().run {
            submitted.observe(this@BookingConfirmActivity) {
                if (it) {
                    // lifecycleScope cancels this coroutine if the activity is destroyed within
                    // the 1500 ms, so then no event is posted. The post comes before finish so the
                    // apply screen receives it on the main thread while this one closes.
                    lifecycleScope.launch {
                        // 延迟关闭确认页
                        delay(1500)
                        EventBus.getDefault()
                            .post(BookingSubmitEvent())
                        finish()
                    }
                }
            }
        }
    }

}
