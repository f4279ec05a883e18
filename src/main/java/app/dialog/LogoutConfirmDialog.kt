/*
 * Asks the user to confirm logout; tapping tv_confirm is the only action wired here, and it
 * reports through mListener.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dratavia.dolphin.R

class LogoutConfirmDialog : DialogFragment() {
    /**
     * lateinit: the host must set it before confirm is tapped, or the click throws.
     */
    lateinit var mListener: LogoutListener
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(com.dratavia.dolphin.rg.R.layout.fragment_confirm_logout, container, false)
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The listener runs before dismiss(), so the host acts while the dialog is still
                // attached.
                mListener.onLogout()
                dismiss()
            }
        })
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface LogoutListener {
        fun onLogout()
    }
}
