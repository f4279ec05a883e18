/*
 * Shows an activity's details in a tab pager and reloads them when enrollment may have changed.
 * Each time the view model emits the detail, the pager adapter and tab mediator are set up, and
 * onPositionSelected writes a count into the second tab. Reloads come from a retry callback bound
 * into the layout, an OK result from EnrollActivity, or a RefreshEnrollEvent, which is only
 * received between onCreate and onDestroy.
 */
package com.dratavia.dolphin.ui.message.controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.rg.R
import app.base.BaseVmActivity
import app.databinding.TabPagerBinding3
import app.message.ui.ActivityDetailPagerAdapter
import app.message.ui.ActivityDetailTabConfigurator
import app.message.ui.ActivityDetailViewModelFactory
import app.message.ui.PersonListFragment
import event.RefreshEnrollEvent
import app.viewmodel6.ActivityDetailViewModel
import i0.a
import presenters.ActionCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/social/activityDetail")
class ActivityDetailActivity : BaseVmActivity(), PersonListFragment.PositionListener {

    /**
     * Tab index 1 holds the enroll count: total is turned into a string and placed into the
     * enroll_num format, so 12 fills it with "12".
     */
    override fun onPositionSelected(total: Int) {
        binding.tabLayout.getTabAt(1)!!.text = String.format(getString(R.string.enroll_num), total.toString())
    }

    /**
     * Set from the intent's "id" extra by the ARouter injector class for this activity.
     */
    @JvmField
    @Autowired
    var activityId: String? = null

    private lateinit var binding: TabPagerBinding3

    override val viewModel by viewModels<ActivityDetailViewModel> {
        ActivityDetailViewModelFactory(this)
    }

    /**
     * The request code is not checked, so any OK result triggers a reload, including the one from
     * EnrollActivity started below with code 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            viewModel.loadActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        a.c().d(this)
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail)
        binding.setTabData(viewModel)
        binding.lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Pager and tabs wait for the first detail, and every later emission sets a fresh adapter
        // and mediator.
        viewModel.activityDetail.observe(this, Observer { 
            binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.pager.adapter = ActivityDetailPagerAdapter(this, this)
            TabLayoutMediator(binding.tabLayout, binding.pager, ActivityDetailTabConfigurator(this)).attach()
        })
        // EnrollActivity gets the view model's id, not the autowired field, and a false value does
        // nothing.
        viewModel.collected.observe(this, Observer {
            if (it) {
                startActivityForResult(Intent(this, EnrollActivity::class.java)
                    .putExtra("id", viewModel.activityId), 0)
            }
        })
        binding.setState(object : ActionCallback {
            override fun onAction() {
                viewModel.loadActivity()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refreshEnrollEvent: RefreshEnrollEvent) {
        viewModel.loadActivity()
    }


}
