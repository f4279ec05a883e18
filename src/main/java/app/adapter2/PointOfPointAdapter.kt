/*
 * Lists MainPoint items in a single layout. Each row gets its point, its position, the total
 * count, the click listener and the display mode through data binding.
 */
package app.adapter2

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.MainPoint

class PointOfPointAdapter(var points: List<MainPoint>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var onItemClick: PointOfPointListener
    /**
     * Read only during bind, so a new value shows on rows only once they are rebound.
     */
    var displayMode = 0

    inner class PointOfPointViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface PointOfPointListener {
        fun onPointClick(point: MainPoint)
    }

    override fun getItemCount() = points.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PointOfPointViewHolder).binding.run {
            val point = points[position]
            // The count is bound per row, so after points is replaced the rows need rebinding to
            // keep the count and positions they hold current.
            val dataCount = points.size
            setVariable(15, point)
            setVariable(20, position)
            setVariable(27, dataCount)
            setVariable(16, onItemClick)
            setVariable(19, displayMode)
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is always the item_point_of_point layout id from getItemViewType, so it is
        // inflated directly.
        val binding: ViewDataBinding = CommonUtils.inflateBinding(parent, viewType, parent, false)
        return PointOfPointViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_point_of_point
    }

}
