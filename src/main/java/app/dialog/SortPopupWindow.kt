/*
 * Shows a list of Sort entries in a full-screen popup and reports the tapped position to
 * itemSelectListener. Everything is built in init: the adapter with its click handler, a
 * RecyclerView sized from the display metrics, and thin dividers. itemSelectListener must be
 * assigned before any tap or dismissal, because both the item click and the dismiss listener call
 * it. The context must be an Activity, since it is cast to one to read the display metrics.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import decoration.DividerItemDecoration2
import app.repair.SortListAdapter
import app.util.CoroutineUtils
import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Sort
import kotlinx.android.synthetic.main.pop_window_rv.view.*
import kotlin.math.roundToInt

class SortPopupWindow(context: Context, list: List<Sort>) : PopupWindow(context) {
    interface ItemSelectListener {
        fun onItemSelected(position: Int)
        fun dismiss()
    }

    lateinit var itemSelectListener: ItemSelectListener

    init {
        val poplayout = View.inflate(context, R.layout.pop_window_rv, null)
        // Declared as a nullable var before it is constructed, so the click handler can refer back
        // to the adapter it belongs to.
        var adapter: SortListAdapter? = null
        adapter =  SortListAdapter(list, object : ClickableBindingAdapter.OnItemClickListener<Sort>{
            override fun onItemClick(position: Int) {
                // dismiss runs first, so the dismiss listener calls itemSelectListener.dismiss
                // before onItemSelected receives the position. The list is redrawn last.
                dismiss()
                itemSelectListener.onItemSelected(position)
                adapter?.notifyDataSetChanged()
            }

            override fun onItemSelected(t: Sort) {
            }
        })
        poplayout.rv.layoutManager = LinearLayoutManager(context)
        poplayout.rv.adapter = adapter
        // The list spans the screen width and leaves 100dp of the screen height free
        val layoutParams = poplayout.rv.layoutParams
        val dm = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(dm)
        layoutParams.width = dm.widthPixels


        val layoutParams2 = poplayout.rv.layoutParams
        val dm2 = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(dm2)
        layoutParams2.height = dm2.heightPixels - CoroutineUtils.dpToPx(100)
        poplayout.rv.addItemDecoration(DividerItemDecoration2(DividerItemDecoration2.DividerBuilder(context).apply { color(R.color.colorDivide); size(
            CoroutineUtils.dpToPxFloat(0.5F).roundToInt()) })
        )
        poplayout.rv.adapter = adapter

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        // ColorDrawable(0) is fully transparent, so only the inflated layout shows over the
        // screen.
        val colorDrawable = ColorDrawable(0)
        setBackgroundDrawable(colorDrawable)
        // Every way the popup closes reaches this listener, including the dismiss in the item
        // click handler.
        setOnDismissListener{ itemSelectListener.dismiss()}
        contentView = poplayout
    }
}
