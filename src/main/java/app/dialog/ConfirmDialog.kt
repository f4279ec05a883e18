/*
 * Shows a confirm dialog that takes its title and optional button labels from the fragment
 * arguments and forwards the tapped button to mListener. Unlike the abnormal-condition dialog,
 * each tap calls the listener first and dismisses afterwards.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dratavia.dolphin.R

class ConfirmDialog : DialogFragment() {

    lateinit var mListener: ConfirmListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(com.dratavia.dolphin.rg.R.layout.fragment_confirm, container, false)

        // Arguments must be set before the view is created, since arguments!! throws on null. A
        // missing "title" key leaves the title empty.
        view.findViewById<TextView>(R.id.tv_title).text = arguments!!.getString("title")
        // cancelText and confirmText are optional: only a non-null value replaces the label from
        // the layout.
        arguments!!.getString("cancelText")?.run {
            view.findViewById<TextView>(R.id.tv_cancel).text = this
        }
        arguments!!.getString("confirmText")?.run {
            view.findViewById<TextView>(R.id.tv_confirm).text = this
        }

        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(ConfirmClickListener(0, this))
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(ConfirmClickListener(1, this))

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Index 0 is wired to tv_cancel and calls cancel(); index 1 is wired to tv_confirm and calls
     * onConfirm().
     */
    class ConfirmClickListener(private val index: Int, private val owner: ConfirmDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(index) {
                0 -> {
                    owner.mListener.cancel()
                    owner.dismiss()
                }
                1 -> {
                    owner.mListener.onConfirm()
                    owner.dismiss()
                }
            }
        }
    }

    interface ConfirmListener {
        fun cancel()
        fun onConfirm()
    }

}
