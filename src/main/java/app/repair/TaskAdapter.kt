/*
 * Adapts a fixed task list into rows whose layout depends on position and status, and each row
 * holds a four-column picture grid. buildViewHolder stores a fresh RecycledViewPool before the
 * holder exists. Every bind then attaches the current pool, a new grid layout manager and a new
 * PictureAdapter to the row's nested RecyclerView. Tapping a picture posts a ViewPictureEvent on
 * the default EventBus.
 */
package app.repair

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.CoroutineUtils
import app.widget.ClickableBindingAdapter
import app.widget.PagingBindingAdapter
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Picture
import com.dratavia.dolphin.vo.Task
import org.greenrobot.eventbus.EventBus
import picture.event.ViewPictureEvent

class TaskAdapter(val tasks: List<Task>) : PagingBindingAdapter<Task>() {

    lateinit var viewPool: RecyclerView.RecycledViewPool

    override fun getItem(position: Int): Task = tasks[position]

    override fun getItemCount(): Int = tasks.size

    /**
     * Position 0 gets the blue layouts, and status 7 picks the _e variant; statuses [7, 3] give
     * item_task_blue_e and then item_task.
     */
    override fun resolveItemType(position: Int): Int {
        return if (position == 0) {
            if (tasks[position].status == 7)
                R.layout.item_task_blue_e
            else
                R.layout.item_task_blue
        } else {
            if (tasks[position].status == 7)
                R.layout.item_task_e
            else
                R.layout.item_task
        }
    }

    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.findViewById<RecyclerView>(id.rv)!!.layoutManager =
            GridLayoutManager(holder.itemView.context, 4)
        holder.itemView.findViewById<RecyclerView>(id.rv)!!.setRecycledViewPool(viewPool)
        holder.itemView.findViewById<RecyclerView>(id.rv)!!.adapter =
            PictureAdapter(tasks[position].pictures.orEmpty().toMutableList(), object : ClickableBindingAdapter.OnItemClickListener<Picture> {
                override fun onItemSelected(item: Picture) {
                }

                // Rebuilds the task's picture list at tap time, with null pictures giving an empty
                // list, and sends it with the tapped index.
                override fun onItemClick(index: Int) {
                    EventBus.getDefault().post(
                        ViewPictureEvent(index, tasks[position].pictures.orEmpty().toMutableList())
                    )
                }
            })
        val recyclerView = holder.itemView.findViewById<RecyclerView>(id.rv)!!
        // Holders are reused, so the spacing decoration is only added once
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                SpaceItemDecoration(4, CoroutineUtils.dpToPx(15), false, 0)
            )
        }
    }

    override fun buildViewHolder(viewGroup: ViewGroup, viewType: Int): PagingViewHolder {
        // Set before super builds the holder, so the lateinit field is initialized by the time
        // onBindViewHolder reads it.
        viewPool = RecyclerView.RecycledViewPool()
        return super.buildViewHolder(viewGroup, viewType)
    }
}
