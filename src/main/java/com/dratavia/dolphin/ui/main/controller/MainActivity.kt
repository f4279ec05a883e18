/*
 * Hosts the main tab pager, whose pages and tabs come from the menu list in MenuViewModel. The
 * menus reload through viewModel.refresh(): from the retry action, from a storage permission
 * grant, or from EventBus events. Each successful load rebuilds the pager adapter. A back press
 * shows a "logout" ConfirmDialog whose confirm finishes the activity. The dialog's listener is
 * re-set on back press and in onResume, because the dialog fragment can outlive a recreated
 * activity. The EventBus registration made in onCreate is removed in onDestroy.
 */
package com.dratavia.dolphin.ui.main.controller

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.vo.Status
import com.dratavia.dolphin.rg.R
import app.base.BaseActivity
import app.databinding.TabPagerDataBinding
import app.home.MainPagerAdapter
import app.home.SettingsViewModelFactory
import app.home.TabConfigurator
import app.home.NoticeDialogFragment
import app.menu.MenuViewModel
import app.model2.ChangeCommunityEvent
import app.model2.JumpToServiceEvent
import app.model2.MainEntryEvent
import app.util.ToastHelper
import app.dialog.ConfirmDialog
import app.di.AppContainer
import presenters.ActionCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity(), ConfirmDialog.ConfirmListener {
    val viewModel: MenuViewModel by viewModels { SettingsViewModelFactory(this) }

    lateinit var binding: TabPagerDataBinding

    init {
        // Runs during construction, before onCreate, and needs DolphinApplication.instance to be
        // set already. Each new MainActivity instance calls init again.
        val inject = AppContainer.getInstance(DolphinApplication.instance!!.applicationContext)
        inject.init()
    }

    override fun onConfirm() {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jumpToService(jumpToServiceEvent: JumpToServiceEvent) {
        //在menu中寻找id为10100的位置
        for (i in viewModel.menus.indices) {
            // Page indexes equal menu indexes because the adapter is built from viewModel.menus.
            // For example, if "10100" is the third menu, page 2 is shown.
            val menuId = viewModel.menus[i].id
            if (menuId == "10100") {
                binding.viewPager.currentItem = i
                return
            }

        }
        ToastHelper.show("您当前没有服务页面权限哦，请联系管理员")
    }

    override fun onBackPressed() {
        // A "logout" dialog left in the fragment manager is reused. If it is already added,
        // nothing more happens; otherwise it is shown again with this activity as its listener.
        val manager = supportFragmentManager.findFragmentByTag("logout")
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        if (manager != null) {
            manager as ConfirmDialog
            manager.mListener = this
            if (manager.isAdded)
                return
            manager.show(transaction, "logout")
        } else {
            ConfirmDialog().apply {
                mListener = this@MainActivity
                arguments = Bundle().apply { putString("title", this@MainActivity.resources.getString(R.string.quit_tips)) }
                if (isAdded) {
                    return
                }
                show(transaction, "logout")
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscriber methods below run on the main thread and receive events only between this
        // call and the unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.setModel(viewModel)
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.lifecycleOwner = this
        viewModel.dataResult.observe(this, Observer {
            if (it.status == Status.SUCCESS) {
                // Every successful load replaces the adapter, so the pages are rebuilt from the
                // current menus.
                binding.viewPager.adapter = MainPagerAdapter(this, viewModel.menus, this)
            }
        })
        // Swiping is off, so the page changes only through the tabs or jumpToService.
        binding.viewPager.isUserInputEnabled = false
        binding.setViewModel(object : ActionCallback {
            override fun onAction() {
                viewModel.refresh()
            }
        })
        // Each emission attaches a new TabLayoutMediator, which links the tabs to the pager.
        viewModel.menuDrawables.observe(this, Observer {
            TabLayoutMediator(
                binding.tabLayout, binding.viewPager, TabConfigurator(this)
            ).attach()
        })
        // Both branches make the same request with code 0. A grant then triggers a refresh in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
            } else { // 去申请权限
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
            }
        }
        // Dispatchers.Main posts the block, so it runs on the main thread after onCreate returns.
        // The notice appears while the "first" flag in LOGIN_STATE is missing or true; this class
        // never writes that flag.
        GlobalScope.launch(Dispatchers.Main) {
            val spf = getSharedPreferences("LOGIN_STATE", MODE_PRIVATE)
            if (spf.getBoolean("first", true)) {
                val noticeDialogFragment = NoticeDialogFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                noticeDialogFragment.show(transaction, "notice")
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results for every request code are handled the same way: only a grant of the first
        // permission reloads the menus.
        if (grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.refresh()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        val dialog = supportFragmentManager.findFragmentByTag("logout")
        if (dialog != null) {
            val confirmDialog = dialog as ConfirmDialog
            if (confirmDialog.isAdded) {
                confirmDialog.mListener = this
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(changeCommunityEvent: ChangeCommunityEvent) {
        viewModel.refresh()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMenu(refreshMenuEvent: MainEntryEvent) {
        viewModel.refresh()

    }

    /**
     * Dismissing the quit dialog keeps the activity open.
     */
    override fun cancel() {}

}
