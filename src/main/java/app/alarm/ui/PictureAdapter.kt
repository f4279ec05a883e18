/*
 * Shows pictures in a list, one data-binding row per PictureData. A tap on a row is reported to
 * the listener held in mListener, with the row's position.
 */
package app.alarm.ui

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.caltefen.model.PictureData

internal class PictureAdapter(context: Context, private val pictures: List<PictureData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This must be assigned before any row is tapped. A tap while it is unset throws
     * UninitializedPropertyAccessException from PictureClickListener.
     */
    lateinit var mListener: OnItemClickListener

    inner class PictureViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun getItemCount(): Int {
        return pictures.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PictureViewHolder
        holder.binding.setVariable(15, pictures[position])
        holder.binding.executePendingBindings()
        // A new listener is attached on each bind. It reads the holder's position only when
        // clicked, so the position stays correct after rows shift.
        holder.binding.root.setOnClickListener(PictureClickListener(holder, this@PictureAdapter))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflateBinding<ViewDataBinding>(parent, R.layout.item_alarm_photo, parent, false)
        return PictureViewHolder(binding)
    }

}
