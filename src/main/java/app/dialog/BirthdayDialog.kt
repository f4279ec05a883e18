/*
 * Shows a dialog that the back key or an outside tap cannot close. It fills its title and body
 * text from the "title" and "content" arguments, and passes the "url" argument and a cake drawable
 * into the chain that ends at imageView81. The button and the close icon both dismiss it through
 * one BirthdayClickListener, chosen by an int type.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dratavia.dolphin.R

class BirthdayDialog : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(com.dratavia.dolphin.rg.R.layout.fragment_birthday_dialog, container, false)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // arguments!! throws if the dialog was shown without a Bundle, so callers must set
        // arguments before showing it.
        view.findViewById<TextView>(R.id.tv_title).text = arguments!!.getString("title")
        view.findViewById<TextView>(R.id.tv_content).text = arguments!!.getString("content")
        (m1.c.c(context).g(this) as z2.e_2)
            .u(arguments!!.getString("url"))
            .R(i2.g().r(com.dratavia.dolphin.rg.R.drawable.bg_birthday_cake))
            .K(view.findViewById<ImageView>(R.id.imageView81))
        view.findViewById<Button>(R.id.btn).setOnClickListener(BirthdayClickListener(0, this))
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(BirthdayClickListener(1, this))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class BirthdayClickListener(
        private val clickType: Int,
        private val obj: Any
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Types 0 and 1 do the same thing, and any other value makes the click do nothing.
            when (clickType) {
                0 -> {
                    obj as BirthdayDialog
                    obj.dismiss()
                }

                1 -> {
                    obj as BirthdayDialog
                    obj.dismiss()
                }
            }
        }
    }
}
