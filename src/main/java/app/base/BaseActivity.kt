/*
 * Base activity that drops repeated touch-downs, paints a white status bar with dark icons on API
 * 23 and up, reports pause and resume to Umeng analytics, and opens routes from a path string.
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
import app.util.DateUtil
import com.umeng.analytics.MobclickAgent

abstract class BaseActivity: AppCompatActivity() {
    fun navigate(path: String) {
        // The path is parsed into a Uri and handed to i0.a.c() for navigation.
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
            // White has luminance 1.0, above 0.5, so dark status bar icons are requested.
            // Assigning systemUiVisibility replaces any earlier flags rather than adding to them.
            if (ColorUtils.calculateLuminance(Color.WHITE) >= 0.5) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = 0
            }
        }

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
