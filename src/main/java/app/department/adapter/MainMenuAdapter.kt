package app.department.adapter

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.model.HomePageBean

/** The home page's main-menu row: one button per menu; a tap hands the menu to the listener. */
class MainMenuAdapter(
    private val menus: List<HomePageBean.HomeMenuBean>,
    listener: ClickableBindingAdapter.OnItemClickListener<HomePageBean.HomeMenuBean>
) : ClickableBindingAdapter<HomePageBean.HomeMenuBean>(listener) {

    override fun getItem(position: Int): HomePageBean.HomeMenuBean = menus[position]

    override fun resolveItemType(position: Int): Int = R.layout.item_home_main_button

    override fun getItemCount(): Int = menus.size
}
