/*
 * Displays a sequence of PhoneRouteBean entries as a trail of names built from one layout. The
 * first entry hides its arrow. The last entry is drawn in the hint color with its end view shown,
 * and every earlier entry uses the accent color. Tapping an entry's name reports the holder's
 * current layout position to mListener, which is lateinit and must be set before binding.
 */
package phonebook.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean

class RouteAdapter(private val routes: List<PhoneRouteBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnRouteClickListener {
        fun onRouteClick(position: Int)
    }

    lateinit var mListener: OnRouteClickListener

    override fun getItemCount(): Int {
        return routes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflate<ViewDataBinding>(parent, R.layout.item_department, parent, false)
        return RouteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RouteViewHolder
        val bean = routes[position]
        holder.binding.setVariable(15, bean)
        holder.binding.root.findViewById<TextView>(id.tv_name).setOnClickListener {
            // layoutPosition is read at tap time rather than captured at bind time, so the
            // reported index matches where the row currently sits.
            mListener.onRouteClick(holder.layoutPosition)
        }
        holder.binding.executePendingBindings()

        // Each flag is set in both branches because holders are recycled. Leaving one out would
        // carry over the previous row's arrow, color or end view. A list with a single entry hits
        // both the first and the last case.
        if (position == 0) {
            holder.itemView.findViewById<ImageView>(id.iv_arrow).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(id.iv_arrow).visibility = View.VISIBLE
        }
        if (position == routes.size - 1) {
            holder.itemView.findViewById<TextView>(id.tv_name).setTextColor(holder.itemView.resources.getColor(R.color.colorTextHint))
            CommonUtils.setViewVisibility(holder.itemView, id.view_end, "holder.itemView.view_end", View.VISIBLE)
        } else {
            holder.itemView.findViewById<TextView>(id.tv_name).setTextColor(holder.itemView.resources.getColor(R.color.colorAccent))
            CommonUtils.setViewVisibility(holder.itemView, id.view_end, "holder.itemView.view_end", View.GONE)
        }
    }

    inner class RouteViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
