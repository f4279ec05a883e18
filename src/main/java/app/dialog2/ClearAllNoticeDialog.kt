/*
 * Confirmation dialog with cancel and confirm buttons: cancel only dismisses, while confirm calls
 * mListener.onConfirm2() and then dismisses.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R

class ClearAllNoticeDialog : DialogFragment() {
    /**
     * Must be assigned before the confirm button is tapped, or the lateinit access throws.
     */
    lateinit var mListener: ConfirmListener


    interface ConfirmListener {
        fun onConfirm2()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_clear_all_notice_dialog,
            container,
            false
        )
        val cancelTextView = view.findViewById<TextView>(R.id.tv_cancel)
        val confirmTextView = view.findViewById<TextView>(R.id.tv_confirm)
        cancelTextView.setOnClickListener {
            dismiss()
        }
        confirmTextView.setOnClickListener {
            // The listener runs before dismiss, while the dialog is still shown.
            mListener.onConfirm2()
            dismiss()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
