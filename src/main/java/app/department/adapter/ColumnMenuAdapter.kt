/*
 * Supplies the home page column grid with its menu items. Every position uses the same column
 * button layout as its item type. The count and the items come straight from menus, so a position
 * past its size throws.
 */
package app.department.adapter

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.model.HomePageBean

/** The home page's column grid: one button per menu; a tap hands the menu to the listener. */
class ColumnMenuAdapter(
    private val menus: List<HomePageBean.HomeMenuBean>,
    listener: ClickableBindingAdapter.OnItemClickListener<HomePageBean.HomeMenuBean>
) : ClickableBindingAdapter<HomePageBean.HomeMenuBean>(listener) {

    override fun getItem(position: Int): HomePageBean.HomeMenuBean = menus[position]

    override fun resolveItemType(position: Int): Int = R.layout.item_home_column_button

    override fun getItemCount(): Int = menus.size
}
