/*
 * Lists a fixed list of roles, binding each row through data binding and reporting row taps
 * through onItemClick. When a selected role is given, the row whose id equals its id gets the
 * accent name colour and a visible icon. Every other row gets the edit colour and a hidden icon.
 */
package role.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.employeecheck.model.RoleBean

class RoleAdapter(private val roles: List<RoleBean>,private val selected: RoleBean?,private val onItemClick:(RoleBean)->Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    inner class RoleItemClickListener(private val viewHolder: RoleViewHolder) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Reads the holder's position at click time rather than bind time, so the callback
            // matches where the row is now.
            onItemClick(roles[viewHolder.adapterPosition])
        }

    }

    inner class RoleViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return roles.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates RoleViewHolder.
        val viewHolder = holder as RoleViewHolder
        val role = roles[position]
        // data binding variable id of the role shown in the row
        viewHolder.binding.setVariable(15, role)
        viewHolder.binding.root.setOnClickListener(RoleItemClickListener(viewHolder))
        // Applies the bound role now instead of on the next frame, so the row is complete before
        // it is laid out.
        viewHolder.binding.executePendingBindings()
        // With no selection, colour and icon are left as the layout or an earlier bind of the
        // recycled view set them.
        if(selected != null) {
            val b = roles[position].id.equals(selected.id)
            if (b) {
                viewHolder.itemView.findViewById<TextView>(com.dratavia.dolphin.R.id.name).setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.colorAccent))
                viewHolder.itemView.findViewById<ImageView>(com.dratavia.dolphin.R.id.iv).visibility = View.VISIBLE
            } else {
                // Resetting is required because views are recycled; without it a reused row could
                // keep the accent colour and icon.
                viewHolder.itemView.findViewById<TextView>(com.dratavia.dolphin.R.id.name).setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.colorEdit))
                viewHolder.itemView.findViewById<ImageView>(com.dratavia.dolphin.R.id.iv).visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without attaching, because RecyclerView adds the row to the parent itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_roles, parent, false)
        return RoleViewHolder(binding)
    }
}
