/*
 * Shows a dialog with a fixed layout whose text view with id tv closes the dialog when tapped. The
 * layout comes from the rg resource package, while the view id is looked up in the base R class.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dratavia.dolphin.R

class ReportDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(com.dratavia.dolphin.rg.R.layout.fragment_report_yet, container, false)
        view.findViewById<TextView>(R.id.tv).setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
