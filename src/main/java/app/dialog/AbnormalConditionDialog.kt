/*
 * Shows a two-button dialog and reports which button was tapped to the listener the host sets on
 * mListener. onCreateView wires each button to an AbnormalClickListener that carries an index. A
 * tap closes the dialog first and then calls onNeed or onNotNeed.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dratavia.dolphin.R

class AbnormalConditionDialog : DialogFragment() {

    /**
     * Must be assigned before either button is tapped, because reading this lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: AbnormalListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(com.dratavia.dolphin.rg.R.layout.fragment_abnormal_condition, container, false)
        view.findViewById<TextView>(R.id.tv_need).setOnClickListener(AbnormalClickListener(0, this))
        view.findViewById<TextView>(R.id.tv_not).setOnClickListener(AbnormalClickListener(1, this))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Index 0 is wired to tv_need and index 1 to tv_not; any other index does nothing.
     */
    class AbnormalClickListener(private val index: Int, private val owner: AbnormalConditionDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    owner.dismiss()
                    owner.mListener.onNeed()
                }
                1 -> {
                    owner.dismiss()
                    owner.mListener.onNotNeed()
                }
            }
        }
    }

    interface AbnormalListener {
        fun onNeed()
        fun onNotNeed()
    }
}
