/*
 * Renders each FilterMenu as a row that holds a nested three-column grid of its ChildMenu types. A
 * tap on a child cell posts a ChooseChangedEvent, carrying the row position and the child
 * position, to the default EventBus. Only the last row shows its bottom view.
 */
package app.repair

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import app.util.CoroutineUtils
import app.widget.ClickableBindingAdapter
import app.widget.PagingBindingAdapter
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.ChildMenu
import com.dratavia.dolphin.vo.FilterMenu
import org.greenrobot.eventbus.EventBus
import picture.event.ChooseChangedEvent

class FilterMenuAdapter(
        var filterMenus: List<FilterMenu>
) : PagingBindingAdapter<FilterMenu>() {

    override fun getItem(position: Int): FilterMenu {
        return filterMenus[position]
    }

    override fun resolveItemType(position: Int): Int {
        return R.layout.item_filter
    }

    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.itemView.findViewById<RecyclerView>(id.rv)!!.apply {
            layoutManager = GridLayoutManager(holder.itemView.context, 3)
            // A new ChildMenuAdapter is set on every bind, so a recycled row never shows the
            // previous menu's children. A null types list becomes an empty grid.
            adapter = ChildMenuAdapter(filterMenus[position].types.orEmpty(), object : ClickableBindingAdapter.OnItemClickListener<ChildMenu> {
                override fun onItemSelected(item: ChildMenu) {

                }

                override fun onItemClick(childPos: Int) {
                    EventBus.getDefault().post(ChooseChangedEvent(position, childPos))
                }
            })

            // Decorations build up on a recycled RecyclerView, so the spacing is added only the
            // first time this nested list is bound.
            if (this.itemDecorationCount == 0) {
                this.addItemDecoration(SpaceItemDecoration(3, CoroutineUtils.dpToPxInt(15), false, 0))
            }
        }

        // Both branches set the visibility explicitly, because a recycled row could otherwise keep
        // the bottom view from a different position.
        if (position == filterMenus.size - 1) {
            CommonUtils.setViewVisibility(holder.itemView, id.view_bottom, "holder.itemView.view_bottom", View.VISIBLE)
        } else {
            CommonUtils.setViewVisibility(holder.itemView, id.view_bottom, "holder.itemView.view_bottom", View.GONE)
        }
    }

    override fun getItemCount(): Int {
        return filterMenus.size
    }

}
