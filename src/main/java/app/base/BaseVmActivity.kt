/*
 * Base activity that adds a loginResult observer to the status bar, touch and analytics handling.
 * Each Resource status becomes UI: a loading dialog under the fragment tag "loading" is shown on
 * LOADING and dismissed on SUCCESS or ERROR, with toasts of the data or message. Subclasses supply
 * the view model and can react to successful data through onDataLoaded. BaseVmFragment uses the
 * same tag in its activity's fragment manager, so a fragment hosted here looks up the same dialog.
 */
package app.base

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.base2.LoginViewModel
import app.dialog.LoadingDialog
import app.util.DateUtil
import app.util.ToastHelper
import com.dratavia.dolphin.vo.Resource
import com.dratavia.dolphin.vo.Status
import com.umeng.analytics.MobclickAgent

abstract class BaseVmActivity : AppCompatActivity() {
    /**
     * This is read in onCreate right after super, so it must be usable by then.
     */
    abstract val viewModel: LoginViewModel

    /**
     * Hook called only on SUCCESS with non-null data, after the toast.
     */
    open fun onDataLoaded() {}

    fun navigate(path: String) {
        i0.a.c().a(Uri.parse(path)).navigation()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A touch-down is swallowed while the click guard reports a repeated click
        return if (ev?.action == MotionEvent.ACTION_DOWN && DateUtil.isFastClick()) {
            true
        } else super.dispatchTouchEvent(ev)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= 23) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.WHITE
            // White has luminance 1.0, so the light status bar branch is the one taken.
            if (ColorUtils.calculateLuminance(Color.WHITE) >= 0.5) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = 0
            }
        }

        viewModel.loginResult.observe(this, Observer {
            // Updates that arrive while not started are dropped, so dialog transactions only run
            // while the activity is started.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@Observer
            when (it.status) {
                Status.SUCCESS -> {
                    (supportFragmentManager.findFragmentByTag("loading") as? DialogFragment)?.dismiss()
                    // A success without data still dismisses the dialog, but it shows no toast and
                    // skips onDataLoaded.
                    if (it.data != null) {
                        ToastHelper.show(it.data)
                        onDataLoaded()
                    }
                }
                Status.ERROR -> {
                    (supportFragmentManager.findFragmentByTag("loading") as? DialogFragment)?.dismiss()
                    ToastHelper.show(it.message)
                }
                Status.LOADING -> {
                    val prev = supportFragmentManager.findFragmentByTag("loading")
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    // An existing fragment under the tag is reused and shown only if it is not
                    // added, and the cast requires it to be a DialogFragment. When it is already
                    // added nothing is committed, so repeated LOADING updates don't stack dialogs.
                    if (prev != null) {
                        (prev as DialogFragment).apply {
                            if (!isAdded) {
                                show(transaction, "loading")
                            }
                        }
                    } else {
                        LoadingDialog().apply {
                            if (!isAdded) {
                                show(transaction, "loading")
                            }
                        }
                    }
                }
                // NOT_FIND leaves the dialog and the UI as they are.
                Status.NOT_FIND -> Unit
            }
        })
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }
}
