/*
 * Builds its rows as a list of layout ids, recomputed from orderDetail on every count or type
 * query, so after orderDetail changes the caller only needs to notify the adapter. Each layout id
 * doubles as the view type and is inflated directly, and every row receives the same three binding
 * variables. user and orderDetail may be null; viewModel must be set before the first bind.
 */
package app.repair

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderPicturesBinding
import app.deal.OrderDetailViewModel
import app.model.HandleStatus
import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.model.User
import com.dratavia.dolphin.vo.OrderDetail
import com.dratavia.dolphin.vo.Picture

/**
 * The rows of the work order detail: the order itself, its people, and the actions its handling
 * state allows (receive or dispatch, start, done / feedback / close, confirm, evaluate, reply).
 * Each row's binding gets the order (variable 15), the view model (31) and the user (30); the
 * pictures row's grid shows the order's pictures.
 */
class OrderDetailAdapter(private val activity: Activity) : RecyclerView.Adapter<OrderDetailAdapter.RowHolder>() {

    var orderDetail: OrderDetail? = null
    var user: User? = null
    lateinit var viewModel: OrderDetailViewModel

    private fun rows(): List<Int> {
        // No detail means no rows, so the list stays empty until orderDetail is set.
        val detail = orderDetail ?: return emptyList()
        val list = arrayListOf(R.layout.item_order_title, R.layout.item_order_title_divider_one, R.layout.item_order_detail)
        if (!detail.pictures.isNullOrEmpty()) list.add(R.layout.item_order_pictures)
        list.add(R.layout.item_order_type)
        list.add(R.layout.item_order_title_divider_two)
        list.add(R.layout.item_order_repoter)
        // Handler and payment rows appear only when dealName or fee is present.
        if (detail.dealName != null) list.add(R.layout.item_order_handler)
        if (detail.fee != null) list.add(R.layout.item_order_pay)
        list.add(R.layout.item_order_transfer)
        list.add(R.layout.item_order_title_divider_three)
        // Only the handling state picks the action rows; a status matching none of the cases adds
        // none. For example, a Handling order with no pictures, handler or fee gives 3 head rows,
        // type, divider, reporter, transfer, divider, five button rows and the closing divider: 14
        // rows.
        when (detail.dealStatus) {
            HandleStatus.WaitingReceive.status -> list.addAll(listOf(R.layout.item_order_dispatch,
                R.layout.item_order_button_receive, R.layout.item_order_button_divider, R.layout.item_order_button_assign))
            HandleStatus.WaitingHandle.status -> list.addAll(listOf(R.layout.item_order_dispatch,
                R.layout.item_order_button_start))
            HandleStatus.Handling.status -> list.addAll(listOf(R.layout.item_order_button_done,
                R.layout.item_order_button_divider, R.layout.item_order_button_add_feedback,
                R.layout.item_order_button_divider, R.layout.item_order_button_close))
            HandleStatus.Handled.status -> {
                // The confirm row appears only when the order's confirmButton flag is set.
                if (detail.confirmButton) list.add(R.layout.item_order_confirm_handled)
                list.addAll(listOf(R.layout.item_order_evaluate, R.layout.item_order_button_evaluate))
            }
            HandleStatus.Evaluated.status -> {
                list.add(R.layout.item_order_evaluate_result)
                // An empty or missing reply offers the reply field and submit button; otherwise
                // the saved reply is shown.
                if (detail.replyContent.isNullOrEmpty()) {
                    list.addAll(listOf(R.layout.item_order_reply, R.layout.item_order_button_submit))
                } else {
                    list.add(R.layout.item_order_reply_result)
                }
            }
        }
        list.add(R.layout.item_order_title_divider_four)
        return list
    }

    override fun getItemCount() = rows().size

    override fun getItemViewType(position: Int) = rows()[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), viewType, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.binding.setVariable(15, orderDetail)
        holder.binding.setVariable(31, viewModel)
        holder.binding.setVariable(30, user)
        // The pictures row's grid gets its own adapter, four to a row as in the task history.
        (holder.binding as? OrderPicturesBinding)?.recyclerView?.let {
            it.layoutManager = GridLayoutManager(activity, 4)
            it.adapter = PictureAdapter(orderDetail?.pictures.orEmpty().toMutableList(), object : ClickableBindingAdapter.OnItemClickListener<Picture> {
                override fun onItemSelected(item: Picture) {}
                override fun onItemClick(index: Int) {}
            })
        }
        // Applies the bindings now, so a recycled row never shows stale data.
        holder.binding.executePendingBindings()
    }

    class RowHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
