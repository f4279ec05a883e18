/*
 * Edits a licence plate: the "license" Parcelable argument fills in the area label and, when
 * present, the plate text. The confirm button hands the typed plate to mListener and then closes
 * the dialog. Cancel closes it without calling the listener.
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
import com.dratavia.dolphin.ui.visitor.model.LicensePlateBean

class LicensePlateDialog : DialogFragment() {
    /**
     * The host must assign this before confirm is tapped, or the lateinit access throws.
     */
    lateinit var mListener: LicensePlateListener
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(com.dratavia.dolphin.rg.R.layout.fragment_license_palte, container, false)
        val license = arguments!!.getParcelable<LicensePlateBean>("license")
        // A missing Parcelable leaves both views with their layout defaults, but arguments itself
        // must still be non-null.
        if (license != null) {
            view.findViewById<TextView>(R.id.tv_area).text = license.areaCode
            if (license.licensePlate != null) {
                view.findViewById<EditText>(R.id.edt_license).setText(license.licensePlate)
            }
        }
        view.findViewById<EditText>(R.id.edt_license).setLayerType(View.LAYER_TYPE_HARDWARE, null);

        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val licensePlate = view.findViewById<EditText>(R.id.edt_license).text.toString()
                // Only length is checked: "AB1234" (6 characters) goes to the listener, while
                // "AB123" (5) shows a toast and keeps the dialog open for correction.
                if (licensePlate.length < 6) ToastHelper.show("请输入正确车牌") else {
                    mListener.onPlateConfirmed(licensePlate)
                    dismiss()
                }
            }
        })
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface LicensePlateListener {
        fun onPlateConfirmed(plate: String)
    }
}
