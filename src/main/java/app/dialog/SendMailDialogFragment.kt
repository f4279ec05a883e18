/*
 * Asks for a mail address and passes it to mListener only when the whole input fits a basic
 * address pattern. Cancel just closes the dialog, while a rejected address shows a toast and
 * leaves the dialog open for another try.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.util.ToastHelper
import com.dratavia.dolphin.R

class SendMailDialogFragment : DialogFragment() {

    /**
     * Must be assigned by the host before submit is tapped; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: MailListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(com.dratavia.dolphin.rg.R.layout.fragment_send_mail, container, false)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            val mail = view.findViewById<EditText>(R.id.edt).text.toString()
            if (!Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}").matches(mail)) {
                ToastHelper.show("邮箱格式不正确, 请重新填写")
            } else {
                mListener.onMailSubmitted(view.findViewById<EditText>(R.id.edt).text.toString()!!)
                dismiss()
            }

        }
        return view
    }

    interface MailListener {
        fun onMailSubmitted(mail: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
