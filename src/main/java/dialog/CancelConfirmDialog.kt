/*
 * Dialog fragment showing a fixed prompt about cancelling a booking, with cancel and confirm
 * buttons; confirm calls mListener, then dismisses.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.dratavia.dolphin.rg.R

class CancelConfirmDialog:
    DialogFragment(){
    /**
     * The host must assign this before confirm is tapped, or the click throws.
     */
    lateinit var mListener: OnConfirmListener
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_confirm, container, false)
        // The !! calls throw if the layout lacks any of the three ids.
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
        tvTitle.setText("将要取消预约，确认?")
        view.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            // The listener runs before dismiss, while the dialog is still attached.
            mListener.onConfirm()
            dismiss()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnConfirmListener{
        fun onConfirm()
    }
}
