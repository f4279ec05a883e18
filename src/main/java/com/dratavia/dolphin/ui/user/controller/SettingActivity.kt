/*
 * Settings screen that turns the AccountViewModel's LiveData flags into navigation, dialogs and a
 * phone call. onCreate binds the layout and registers observers. Some flags open other screens.
 * Two flags show reusable confirm dialogs whose callbacks, onConfirm and onLogout, launch
 * clearCache or logout coroutines in the view model's scope. One flag starts a call-permission
 * flow that ends in callHotline, either at once or through onRequestPermissionsResult. onResume
 * refreshes the notification switch from system state, including after the user returns from the
 * settings page that the switch opens.
 */
package com.dratavia.dolphin.ui.user.controller

import android.Manifest
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.account.AccountViewModel
import app.account.clearCache
import app.account.logout
import app.base.BaseActivity
import app.databinding.SettingsBinding3
import app.dialog.ConfirmDialog
import app.dialog.LogoutConfirmDialog
import app.search.community.AccountViewModelFactory
import app.util.BadgeUtil
import app.util.CoroutineUtils
import app.util.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.controller.ServiceProtocolActivity
import java.lang.reflect.Method

@Route(path = "/my/setting")
class SettingActivity : BaseActivity(), ConfirmDialog.ConfirmListener, LogoutConfirmDialog.LogoutListener {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Built by the factory with this activity; the binding and every observer below share it, and
     * its scope runs the logout and cache-clear coroutines.
     */
    val viewModel: AccountViewModel by viewModels { AccountViewModelFactory(this) }
    /**
     * Assigned in onCreate; onResume reads it, which works because onResume always follows
     * onCreate.
     */
    lateinit var binding: SettingsBinding3

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to pick out the
     * answer to the call-permission request.
     */
    val callPermissionRequestCode = 1

    /**
     * LogoutConfirmDialog calls this after the user confirms; logout runs in the view model's
     * scope with the handler from createFallbackHandler added to its context, and the logoutDone
     * observer reacts to the outcome.
     */
    override fun onLogout() {
        CoroutineUtils.launch(viewModel.viewModelScope, viewModel.scope + viewModel.createFallbackHandler(),
                block = { logout(viewModel) })
    }

    /**
     * Declining needs no work here, so nothing is launched.
     */
    override fun cancel() {

    }

    /**
     * ConfirmDialog calls this on confirmation; it starts clearCache in the view model's scope.
     */
    override fun onConfirm() {
        CoroutineUtils.launch(viewModel.viewModelScope, block = { clearCache(viewModel) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)


        // The layout reads the view model's state through this binding variable, so it must be set
        // after the binding exists.
        binding.setSettingsState(viewModel)
        setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Runs on every emission of cacheCleared, whatever the value, and shows the clear-cache
        // confirmation.
        viewModel.cacheCleared.observe(this, Observer {


            val tag: Fragment? = supportFragmentManager.findFragmentByTag("clearCache")

            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)


            // A dialog found under the tag survived recreation of the activity; it gets this
            // activity as its listener again so callbacks reach the live instance, and it is shown
            // only if not already added.
            if (tag != null) {
                val dialogFragment = tag as ConfirmDialog
                dialogFragment.mListener = this
                if (!dialogFragment.isAdded) {
                    dialogFragment.show(ft,"clearCache")
                }
            } else {
                val fragment = ConfirmDialog().apply {
                    mListener = this@SettingActivity
                }
                // The title argument carries the confirmation text that ConfirmDialog displays.
                val bundle = Bundle()
                bundle.putString("title",resources.getString(R.string.confirm_clear_cache))
                fragment.arguments = bundle
                if (!fragment.isAdded) {
                    fragment.show(ft,"clearCache")
                }
            }
        })
        viewModel.cacheLoading.observe(this, Observer {
            if (it) {
                // ACTION_CALL needs CALL_PHONE. If the permission is held, the call starts at
                // once; otherwise the answer to the request arrives in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    callHotline()
                } else {
                    val permissions: Array<String> = arrayOf(Manifest.permission.CALL_PHONE)
                    ActivityCompat.requestPermissions(this, permissions, callPermissionRequestCode)
                }
                // Reset to false so a later re-delivery of true does not start another call.
                viewModel.cacheLoading.value = false
            }
        })
        viewModel.phoneValid.observe(this, Observer {
            if (it) {
                startActivity(Intent(this, AboutAppActivity::class.java))
                // Resetting to false stops a re-delivered value from opening the screen twice.
                viewModel.phoneValid.value = false
            }
        })
        viewModel.codeValid.observe(this, Observer {
            if (it) {
                startActivity(Intent(this, PersonalInfoActivity::class.java))
                viewModel.codeValid.value = false
            }
        })


        binding.toggleSwitch.setOnClickListener {
            val intent = Intent()
            // Both branches open the app's notification settings. From Android O the package goes
            // in the standard extra; before O the page expects the app_package and app_uid extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
            startActivity(intent)
        }
        binding.lifecycleOwner = this

        // On logout the login screen starts in a fresh task, which clears this activity and the
        // rest of the back stack, and the badge count is set to zero.
        viewModel.logoutDone.observe(this, Observer {
            if (it) {
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                BadgeUtil.setBadgeCountText("0",DolphinApplication.context)
            }
        })

        // Shows the logout confirmation, reusing a dialog tagged writeOff in the same way as the
        // clear-cache dialog; confirming it calls onLogout.
        viewModel.clearingCache.observe(this, Observer {
            if (it) {
                val tag: Fragment? = supportFragmentManager.findFragmentByTag("writeOff")
                val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                if (tag != null) {
                    val dialogFragment = tag as LogoutConfirmDialog
                    dialogFragment.mListener = this
                    if (!dialogFragment.isAdded) {
                        dialogFragment.show(ft,"writeOff")
                    }
                } else {
                    val fragment = LogoutConfirmDialog().apply {
                        mListener = this@SettingActivity
                    }
                    if (!fragment.isAdded) {
                        fragment.show(ft,"writeOff")
                    }
                }

            }
        })

        viewModel.passwordValid.observe(this, Observer {
            if (it) {
                viewModel.passwordValid.value = false
                startActivity(Intent(this, ServiceProtocolActivity::class.java))
            }
        })

        // Opens the same screen as passwordValid, but with isPrivacy set to true.
        viewModel.submitEnabled.observe(this, Observer {
            if (it) {
                viewModel.submitEnabled.value = false
                startActivity(Intent(this,ServiceProtocolActivity::class.java).putExtra("isPrivacy",true))
            }
        })

    }

    /**
     * Handles only the call request. An empty result, a denial, or a first permission other than
     * CALL_PHONE shows a toast and stops; otherwise the call starts.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {

        if (requestCode == callPermissionRequestCode) {
            val length = grantResults.size
            if (length < 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED || permissions[0] != Manifest.permission.CALL_PHONE) {
                ToastHelper.show("需要打电话权限哦~")
                return
            }
            callHotline()
        }
    }

    /**
     * Checks the permission again because starting ACTION_CALL without it throws a
     * SecurityException; without the permission it returns silently.
     */
    fun callHotline() {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "5550100"))
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        startActivity(intent)
    }

    /**
     * Reads whether notifications are enabled each time the screen resumes, so the switch matches
     * any change made in system settings.
     */
    override fun onResume() {
        super.onResume()
        val uid: Int = applicationInfo.uid
        val packageName: String = applicationContext.packageName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O, this uses reflection to ask the service behind NotificationManager
            // about this package and uid; any reflection failure falls back to true, which shows
            // notifications as on.
            binding.toggleSwitch.setCheckedImmediatelyNoEvent(try {
                val mNotificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val method: Method = mNotificationManager.javaClass.getDeclaredMethod("getService")
                method.isAccessible = true
                val mService: Any = method.invoke(mNotificationManager)
                val method2: Method = mService.javaClass.getDeclaredMethod("areNotificationsEnabledForPackage", String::class.java, Integer.TYPE)
                method2.isAccessible = true
                // 反射调用方法
                method2.invoke(mService, packageName, uid) as Boolean
            } catch (e: Exception) {
                true
            });
        } else {
            // Before O, this checks the post-notification app op for this uid and package, where
            // MODE_ALLOWED means enabled; any reflection failure again yields true.
            binding.toggleSwitch.setCheckedImmediatelyNoEvent(try {
                    val appOpsManager: AppOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    val aClass: Class<*> = Class.forName(AppOpsManager::class.java.name)
                    val method = aClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String::class.java)
                    val iOpPOSTNOTIFICATIONS: Int = aClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.TYPE) as Int
                    (method.invoke(appOpsManager, iOpPOSTNOTIFICATIONS, uid, packageName) as Int) == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                true
            })
        }
    }
}
