/*
 * Dialog fragment asking the user to confirm starting a charge; confirm calls mListener and
 * closes, cancel just closes.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.dratavia.dolphin.rg.R

class ChargeConfirmDialog:
    DialogFragment(){
    /**
     * lateinit: confirm throws unless the host assigns it first.
     */
    lateinit var mListener: OnChargeConfirmListener
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_confirm, container, false)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)!!
        // Reuses the shared confirm layout and swaps only the title text.
        tvTitle.setText("开始充电,确认？")
        view.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            // The listener fires first, then the dialog dismisses itself.
            mListener.onChargeConfirm()
            dismiss()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnChargeConfirmListener{
        fun onChargeConfirm()
    }
}
