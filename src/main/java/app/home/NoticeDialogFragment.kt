/*
 * A notice dialog that cannot be cancelled loads a remote page into a WebView with JavaScript on.
 * Its accept button stays locked until a countdown ends. The countdown coroutine takes one element
 * from the ticker channel per second and updates the accept label. Accepting stores "first"=false
 * in the LOGIN_STATE preferences and dismisses the dialog. Declining dismisses the dialog and
 * finishes the host activity. onResume sizes the window, and onDestroyView cancels the ticker so
 * the countdown stops.
 */
package app.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dratavia.dolphin.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import util.dp
import java.util.Date

class NoticeDialogFragment : DialogFragment() {

    // 每秒触发一次，用于“同意并继续”按钮的倒计时
    private val ticker = ticker(
            mode = TickerMode.FIXED_PERIOD,
            initialDelayMillis = 1000,
            delayMillis = 1000
    )

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside taps are both disabled, so only the two buttons can close the
        // dialog.
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
        }
        val view = inflater.inflate(com.dratavia.dolphin.rg.R.layout.fragment_notice, container, false)
        val webView = view.findViewById<WebView>(R.id.webViewNotice)
        val settings = webView.settings
        settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        view.findViewById<WebView>(R.id.webViewNotice).webViewClient = WebViewClient()
        view.findViewById<WebView>(R.id.webViewNotice).loadUrl("https://portal.example/b9e4bd77d85bf3e927be33aacb0b1dd6.html")
        view.findViewById<TextView>(R.id.tv_in).setOnClickListener {
            GlobalScope.launch(Dispatchers.Main) {
                val sharedPreferences =  context?.getSharedPreferences("LOGIN_STATE", Context.MODE_PRIVATE)
                val edit = sharedPreferences?.edit()
                edit?.putBoolean("first",false)
                edit?.apply()
                dismiss()
            }

        }
        // The button starts unclickable, and only the last countdown step turns clicking back on.
        view.findViewById<TextView>(R.id.tv_in).isClickable = false
        view.findViewById<TextView>(R.id.tv_out).setOnClickListener {
            dismiss()
            activity?.finish()
        }

        // Each of the six iterations waits for one tick, about a second. For it = 0..4 the label
        // shows 5..1 seconds left; for example, it = 2 gives "（3S)". At it = 5 the label drops the
        // number and the button becomes clickable, roughly six seconds after the ticker was
        // created.
        GlobalScope.launch(Dispatchers.Main) {
            repeat(6){
                ticker.receive()
                val date = Date()
                println(date)
                Log.v("RecognitionActivity", it.toString())
                if (5-it == 0) {
                        view.findViewById<TextView>(R.id.tv_in).text = "同意并继续"
                        view.findViewById<TextView>(R.id.tv_in).isClickable = true
                    } else {
                        view.findViewById<TextView>(R.id.tv_in).text = "同意并继续（${5 - it}S)"
                }
            }
        }
        return view
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Both the dialog and its window must exist here; otherwise the !! throws.
        val window = dialog!!.window!!

        //获取屏幕宽、高用
        val metrics = DisplayMetrics()
        //调用以下方法才能使metrics被赋值
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels - 60.dp
        val heightMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(heightMetrics)

        //宽度为屏幕宽度减去60dp，高度为屏幕高度的一半
        window.setLayout(width, heightMetrics.heightPixels / 2)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the channel makes a pending receive in the countdown coroutine throw
        // CancellationException. That ends the countdown before it can touch the destroyed view.
        ticker.cancel()
    }

}
