/*
 * Lists PhoneBookListBean entries as either department rows or user rows, picking the layout from
 * each bean's type. Type 1 and any unknown value use the department layout, and type 2 uses the
 * user layout. The layout id serves as the view type, so onCreateViewHolder inflates it and wraps
 * it in the matching holder. Taps on a department row go to onDepartmentClick and taps on a user
 * row go to onUserClick of mListener, which is lateinit and must be set before rows are bound.
 */
package phonebook.ui

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean

class PhoneBookAdapter(private val items: List<PhoneBookListBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnPhoneBookClickListener {
        fun onDepartmentClick(bean: PhoneBookListBean)
        fun onUserClick(bean: PhoneBookListBean)
    }

    lateinit var mListener: OnPhoneBookClickListener

    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            1 -> R.layout.item_phone_book_department
            2 -> R.layout.item_phone_book_user
            else -> R.layout.item_phone_book_department
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CommonUtils.inflate<ViewDataBinding>(parent, viewType, parent, false)
        // Mirrors getItemViewType: any view type other than the user layout gets a
        // DepartmentViewHolder.
        return when (viewType) {
            R.layout.item_phone_book_department -> DepartmentViewHolder(binding)
            R.layout.item_phone_book_user -> UserViewHolder(binding)
            else -> DepartmentViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_phone_book_department -> {
                val h = holder as DepartmentViewHolder
                h.bind(items[position])
            }
            R.layout.item_phone_book_user -> {
                val h = holder as UserViewHolder
                val bean = items[position]
                h.binding.setVariable(15, bean)

                // The listener captures this bean, so a recycled holder reports the entry it was
                // last bound to.
                h.binding.root.setOnClickListener {
                    mListener.onUserClick(bean)
                }

                h.binding.executePendingBindings()
            }
            else -> {
                val h = holder as DepartmentViewHolder
                h.bind(items[position])
            }
        }
    }

    inner class DepartmentViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the bean and replaces any click listener left from an earlier bind. It then flushes
         * the binding so the views update before the row is drawn.
         */
        fun bind(bean: PhoneBookListBean) {
            binding.setVariable(15, bean)
            binding.root.setOnClickListener {
                mListener.onDepartmentClick(bean)
            }
            binding.executePendingBindings()
        }
    }

    inner class UserViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
