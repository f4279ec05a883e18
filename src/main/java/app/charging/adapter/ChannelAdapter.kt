/*
 * Shows charging-pile channels as fixed-size cells, four per screen width, and reports taps by
 * position. onCreateViewHolder inflates a data-bound item and wraps it in ChannelViewHolder, which
 * keeps the root's RecyclerView layout params. onBindViewHolder resizes those params, binds the
 * channel bean, then styles the cell by the bean's isChoose flag. mListener must be assigned
 * before any cell is tapped.
 */
package app.charging.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.charge.model.ChargingPileDetailBean
import com.yalantis.ucrop.util.ScreenUtils

class ChannelAdapter(
    private val context: Context,
    private val channels: List<ChargingPileDetailBean.ChannelBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Lateinit, so a tap before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: OnChannelClickListener

    interface OnChannelClickListener {
        fun onChannelClick(position: Int)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder.apply {
            val p = holder as ChannelViewHolder
            val chargingChannelBean = channels[position]
            // Width is (screen width minus 75 dp in pixels) / 4 with integer division, e.g. 1080
            // px minus 225 px gives 855 / 4 = 213.
            p.layoutParams.width =
                (ScreenUtils.getScreenWidth(itemView.context) - ScreenUtils.dip2px(
                    itemView.context,
                    75F
                )) / 4
            // Keeps a 75:60 width-to-height ratio, multiplying before dividing so less is lost to
            // truncation: 213 * 60 / 75 = 170.
            p.layoutParams.height = p.layoutParams.width * 60 / 75
            // Reassigns the changed params so the root view takes the new size.
            p.binding.root.layoutParams = p.layoutParams
            // data-binding variable id of the channel bean
            p.binding.setVariable(15, chargingChannelBean)
            // Applies the binding now rather than on the next frame, so the cell shows this bean
            // at once.
            p.binding.executePendingBindings()
            // Both branches set the background and both text colors, so a recycled cell never
            // keeps the previous channel's styling.
            if (channels[position].isChoose) {
                itemView.findViewById<ConstraintLayout>(id.cl_bg)!!
                    .setBackgroundResource(R.drawable.bg_charging_channel_choose)
                itemView.findViewById<TextView>(id.tv_name)!!
                    .setTextColor(context.resources.getColor(R.color.white))
                itemView.findViewById<TextView>(id.tv_status)!!
                    .setTextColor(context.resources.getColor(R.color.white))
            } else {
                itemView.findViewById<ConstraintLayout>(id.cl_bg)!!
                    .setBackgroundResource(channels[position].getBackground())
                itemView.findViewById<TextView>(id.tv_name)!!
                    .setTextColor(context.resources.getColor(R.color.colorTextTip))
                itemView.findViewById<TextView>(id.tv_status)!!
                    .setTextColor(context.resources.getColor(channels[position].getStatusColor()))
            }
            // Reports the position captured when this cell was bound.
            itemView.setOnClickListener { mListener.onChannelClick(position) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflateBinding<ViewDataBinding>(
            parent,
            R.layout.item_charging_pile_channel,
            parent,
            false
        )
        return ChannelViewHolder(binding)
    }

    inner class ChannelViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast needs the inflated root to carry RecyclerView.LayoutParams, otherwise creating
         * the holder throws ClassCastException.
         */
        val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
    }
}
