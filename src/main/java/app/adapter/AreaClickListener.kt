/*
 * Handles a tap on an area row by dismissing the picker dialog, then giving its callback the
 * dialog's areas entry at the index stored in listener.
 */
package app.adapter

import android.view.View
import app.dialog.AreaPickerDialog
import java.util.Arrays

class AreaClickListener(val adapter: AreaAdapter, val listener: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        (adapter.listener as AreaPickerDialog).dialog.dismiss()
        (adapter.listener as AreaPickerDialog).callback.onAreaCodeSelected(
            Arrays.asList(
                *(adapter.listener as AreaPickerDialog).areas
            ).get(listener)
        )
    }
}
