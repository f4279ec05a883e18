package app.dialog

import android.view.View
import android.widget.EditText

/** The search box's clear icon: empties the query text. */
class ClearQueryListener(private val editText: EditText) : View.OnClickListener {
    override fun onClick(v: View?) {
        editText.setText("")
    }
}
