/*
 * Lists picture strings with one bound cell each and reports taps by adapter position to a
 * PicListener.
 */
package app.adapter2

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R

class PicAdapter(private val pictures: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var mListener: PicListener

    inner class PicViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface PicListener {
        fun onPictureClick(position: Int)
    }

    override fun getItemCount() = pictures.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as PicViewHolder).binding
        binding.setVariable(15, pictures[position])
        binding.executePendingBindings()

        holder.itemView.run {
            setOnClickListener {
                // Reports the position captured at bind time, so rows must be rebound after items
                // move for taps to match. mListener is read only when a row is tapped, so it must
                // be set before the first tap.
                mListener.onPictureClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = CommonUtils.inflateBinding(parent, R.layout.item_pic, parent, false)
        return PicViewHolder(binding)
    }

}
