/*
 * Shows a list of home menu entries as a grid of square cells, one per item, all inflated from the
 * same layout. onBindViewHolder sizes each cell from the screen width and gives the binding both
 * the item and the shared mListener.
 */
package app.department.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.common.util.CommonUtils
import app.util.CoroutineUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.model.HomePageBean
import com.yalantis.ucrop.util.ScreenUtils

class HomeMenuAdapter constructor(
    private val menus: List<HomePageBean.HomeMenuBean>
) : RecyclerView.Adapter<ViewHolder>() {

    inner class MenuViewHolder(val binding: ViewDataBinding) :
        ViewHolder(binding.root) {
        /**
         * Read once per holder. onBindViewHolder changes this same object and sets it back, so the
         * inflated root must already carry RecyclerView.LayoutParams, or the cast throws.
         */
        val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
    }

    /**
     * Must be set before the first bind, because onBindViewHolder reads it and an unset lateinit
     * throws.
     */
    lateinit var mListener: MenuClickListener

    override fun getItemCount(): Int {
        return menus.size
    }

    /**
     * Every position uses one layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CommonUtils.inflate(
            parent, R.layout.item_home_service_button_menu, parent, false
        )
        return MenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val myViewHolder = holder as MenuViewHolder
        val model = menus[position]
        // Square cells, three per row after 60dp of horizontal spacing
        myViewHolder.layoutParams.width =
            (ScreenUtils.getScreenWidth(myViewHolder.itemView.context) - CoroutineUtils.dpToPx(60)) / 3
        myViewHolder.layoutParams.height =
            (ScreenUtils.getScreenWidth(myViewHolder.itemView.context) - CoroutineUtils.dpToPx(60)) / 3
        // Setting the params back requests a new layout with the updated size.
        myViewHolder.itemView.layoutParams = myViewHolder.layoutParams
        // Data binding variable ids: 15 is the menu item, 12 the click listener
        myViewHolder.binding.setVariable(15, model)
        myViewHolder.binding.setVariable(12, mListener)
        myViewHolder.binding.executePendingBindings()
    }

    interface MenuClickListener {
        fun onItemClick(bean: HomePageBean.HomeMenuBean)
    }

}
