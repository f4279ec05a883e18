/*
 * Shows a loading indicator inflated through data binding; it is not cancelable, so the code that
 * shows it must also dismiss it.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ProgressImageBinding
import com.dratavia.dolphin.rg.R

class LoadingDialog : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is set on the fragment before the dialog is shown, so it also blocks closing by the
        // back key and by outside taps.
        this.setCancelable(false)
        val binding: ProgressImageBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_loading, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
