/*
 * Binds each SecondMenuBean into an item_workbench_menu cell through data binding, giving every
 * cell the menu and the current clickListener; holders keep their binding, so rebinding needs no
 * view lookup.
 */
package app.menu

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.model.SecondMenuBean

/**
 * The workbench's system menus, one cell each; a tap goes to clickListener.
 */
class SecondMenuAdapter(private val items: List<SecondMenuBean>) :
    RecyclerView.Adapter<SecondMenuAdapter.MenuViewHolder>() {

    interface MenuItemCallback {
        fun onItemClick(menu: SecondMenuBean)
    }

    /**
     * Read on each bind, so a listener set after rows are bound reaches them only when they are
     * bound again; while null, cells get a null callback.
     */
    var clickListener: MenuItemCallback? = null

    class MenuViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(CommonUtils.inflate(parent, R.layout.item_workbench_menu, parent, false))
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // 15 is the menu and 12 the click callback.
        holder.binding.setVariable(15, items[position])
        holder.binding.setVariable(12, clickListener)
        // Applies the new variables immediately instead of on the next frame, so a recycled cell
        // never shows its previous menu.
        holder.binding.executePendingBindings()
    }
}
