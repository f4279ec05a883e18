/*
 * Builds a full-screen popup that holds a list of filter options and two buttons, and reports
 * clear or confirm to filterOptionListener. The init block inflates the layout, gives the
 * RecyclerView a LinearLayoutManager and the adapter, sizes the window and sets the layout as its
 * content. Either button closes the popup before it notifies the listener.
 */
package app.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.repair.FilterMenuAdapter
import com.dratavia.dolphin.R

class FilterPopupWindow(context: Context) : PopupWindow(context){

    /**
     * Created with an empty list, so the popup shows no options until the adapter is given data.
     */
    val adapter = FilterMenuAdapter(emptyList())
    /**
     * Must be set before either button is tapped, or the lateinit read in FilterClickListener
     * throws.
     */
    lateinit var filterOptionListener: FilterOptionListener

    init {
        val rootView = LayoutInflater.from(context).inflate(com.dratavia.dolphin.rg.R.layout.pop_window_rv_top, null)
        rootView.findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        rootView.findViewById<RecyclerView>(R.id.rv).adapter = adapter
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        // Color 0 is fully transparent, so this background drawable adds nothing visible behind
        // the content.
        setBackgroundDrawable(ColorDrawable(0))
        rootView.findViewById<Button>(R.id.btn_clear).setOnClickListener(FilterClickListener(0, this))
        rootView.findViewById<Button>(R.id.btn_confirm).setOnClickListener(FilterClickListener(1, this))
        contentView = rootView
    }

    class FilterClickListener(private val index: Int, private val owner: FilterPopupWindow) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    owner.dismiss()
                    owner.filterOptionListener.onClear()
                }
                1 -> {
                    owner.dismiss()
                    owner.filterOptionListener.onConfirm()
                }
                else -> {}
            }
        }
    }

    interface FilterOptionListener {
        fun onClear()
        fun onConfirm()
    }
}
