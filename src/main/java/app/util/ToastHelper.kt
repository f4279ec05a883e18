/*
 * Shows short toasts through the application context, so no activity is held, and does nothing
 * before the application instance exists.
 */
package app.util

import android.widget.Toast
import com.dratavia.dolphin.app.DolphinApplication

/** Short toasts over the application context; a null or empty text shows nothing. */
object ToastHelper {

    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        val app = DolphinApplication.instance ?: return
        Toast.makeText(app.applicationContext, text, Toast.LENGTH_SHORT).show()
    }
}

/** Shows this text as a short toast. */
fun CharSequence?.show() = ToastHelper.show(this)
