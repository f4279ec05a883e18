/*
 * Shows a list of state strings in a full-screen popup that reports the tapped index to
 * stateListener and then closes. Taps on the content view close it without a selection.
 * stateListener must be assigned before the first item tap.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import decoration.DividerItemDecoration2
import app.maintenance.StateListAdapter
import app.util.CoroutineUtils
import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import kotlinx.android.synthetic.main.menu_maintenance_state.view.*

class StatePopupWindow(val items: List<String>, val context: Context) : PopupWindow(context) {

    interface  StateListener {
        fun onStateSelected(position: Int)
    }

   lateinit var stateListener:StateListener

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.menu_maintenance_state, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        view.rv.layoutManager = LinearLayoutManager(context)
        view.rv.addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(context).apply { color(R.color.colorDivide); size(CoroutineUtils.dpToPxFloat(0.5F).toInt()) }))
        val adapter = StateListAdapter(items, object :ClickableBindingAdapter.OnItemClickListener<String>{
            override fun onItemClick(position: Int) {
                // The listener receives the position while the popup is still showing, and dismiss
                // follows. For example, tapping the third item passes 2.
                stateListener.onStateSelected(position)
                dismiss()
            }

            override fun onItemSelected(t: String) {
            }
        })
        // Closes the popup without calling stateListener, so a selection is reported only through
        // an item tap.
        view.content.setOnClickListener {
            dismiss()
        }

        view.rv.adapter = adapter
        contentView = view
    }
}
