/*
 * Builds the home screen list, where each HomePageBean with a non-empty menus list becomes one row
 * and its type picks the row layout. The layout resource id doubles as the view type.
 * onCreateViewHolder inflates that id directly and picks a holder class from it, and
 * onBindViewHolder switches on the same id. Rows of types 3, 4, 7 and 8 host a nested RecyclerView
 * whose adapter is rebuilt from the bean's menus on every bind; the other rows only set binding
 * variables. getItemCount, getItemViewType and onBindViewHolder each refilter homePageBeans, so a
 * position always indexes the filtered list.
 */
package app.department.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CommonUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.model.HomePageBean
import com.yalantis.ucrop.util.ScreenUtils
import com.dratavia.dolphin.R as AppR

/**
 * 首页适配器
 */
class HomeAdapter(var homePageBeans: List<HomePageBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used by every nested list. It is assigned in onCreateViewHolder, which runs before any
     * holder it creates is bound, so the bind code can read it.
     */
    lateinit var pool: RecyclerView.RecycledViewPool
    /**
     * Must be set before any news flash row is bound, because that layout receives it as variable
     * 12.
     */
    lateinit var onItemClick: OnItemClickListener
    /**
     * Must be set before any investment or park activity row is bound, because both layouts
     * receive it as variable 16.
     */
    lateinit var onItemClickListener :OnMenuClickListener
    interface OnItemClickListener {
        fun onClick2()
    }
    interface OnMenuClickListener {
        fun onMenuClick(bean: HomePageBean.HomeMenuBean)
        fun onMenuLongClick(bean: HomePageBean.HomeMenuBean)
        fun onMoreClick()
    }
    /**
     * Counts only beans with non-empty menus. A bean whose menus is null throws at the !!, so
     * every bean needs a non-null list.
     */
    override fun getItemCount(): Int {
        val filterPageBeans =
            homePageBeans.filter {
                it.menus!!.isNotEmpty()
            }
        return filterPageBeans.size
    }

    /**
     * Maps the filtered bean's type to a layout id; type 4, for example, yields
     * item_home_rv_colum_button. Type 1, or any type outside 2 to 8, keeps the banner layout.
     */
    override fun getItemViewType(position: Int): Int {
        val homePageBeans = this.homePageBeans.filter { it.menus!!.isNotEmpty() }
        var layoutRes: Int = R.layout.item_home_banner
        when (homePageBeans[position].type) {
            2 -> layoutRes = R.layout.item_home_news_flash
            3 -> layoutRes = R.layout.item_home_rv_main_button
            4 -> layoutRes = R.layout.item_home_rv_colum_button
            5 -> layoutRes = R.layout.item_home_investment_service
            6 -> layoutRes = R.layout.item_home_park_activity
            7 -> layoutRes = R.layout.item_home_todo
            8 -> layoutRes = R.layout.item_home_service_button
        }
        return layoutRes
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same filter as getItemCount, so position lines up with the rows the
        // RecyclerView knows about.
        val homePageBeans = this.homePageBeans.filter { it.menus!!.isNotEmpty() }
        when (getItemViewType(position)) {
            R.layout.item_home_banner -> {
                (holder as BannerViewHolder).bind(homePageBeans[position])
            }
            R.layout.item_home_news_flash -> {
                (holder as NewsFlashViewHolder).binding.apply {
                    // Every layout takes its bean through variable id 15. executePendingBindings
                    // applies the variables now instead of on the next frame.
                    setVariable(15, homePageBeans[position])
                    setVariable(12,onItemClick)
                    executePendingBindings()
                }
            }
            R.layout.item_home_rv_main_button -> {
                (holder as MainButtonViewHolder).binding.apply {
                    setVariable(15, homePageBeans[position])
                    executePendingBindings()
                }
                val list = homePageBeans[position].menus!!
                val adapter = MainMenuAdapter(list, MainMenuListener())
                holder.itemView.findViewById<RecyclerView>(AppR.id.rv_main)!!.apply {
                    setRecycledViewPool(pool)
                    // One span per menu puts all menus in a single row, so 5 menus give 5 spans.
                    // The filter guarantees at least one span, which GridLayoutManager requires.
                    layoutManager = GridLayoutManager(
                        holder.itemView.context,
                        homePageBeans[position].menus!!.size
                    )
                    // With nested scrolling off, the outer list alone scrolls this row's content.
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    this.adapter = adapter
                }
            }
            R.layout.item_home_rv_colum_button -> {
                (holder as ColumnButtonViewHolder).binding.apply {
                    setVariable(15, homePageBeans[position])
                    executePendingBindings()
                }
                val list = homePageBeans[position].menus!!
                val adapter = ColumnMenuAdapter(list, ColumnMenuListener())
                holder.itemView.findViewById<RecyclerView>(AppR.id.rv_main)!!.apply {
                    setRecycledViewPool(pool)
                    // Four fixed columns wrap extra menus, so 6 menus fill one row of 4 and one
                    // row of 2.
                    layoutManager = GridLayoutManager(
                        holder.itemView.context,
                        4
                    )
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    this.adapter = adapter
                }
            }
            R.layout.item_home_investment_service  -> {
                (holder as InvestmentViewHolder).apply {
                    // Reassigns the params sized in the holder's init so the full width and the
                    // 200/375 height take effect on the root.
                    binding.root.layoutParams = layoutParams
                    binding.setVariable(15, homePageBeans[position])
                    binding.setVariable(16,onItemClickListener)
                    binding.executePendingBindings()
                }
            }
            R.layout.item_home_park_activity -> {
                (holder as ParkActivityViewHolder).apply {
                    // Height scales with screen width: on a 1080 px screen, 1080*235/375 truncates
                    // to 676. Multiplying before dividing keeps integer division from losing
                    // precision.
                    layoutParams.height = ScreenUtils.getScreenWidth(itemView.context) *  235 / 375
                    binding.setVariable(15, homePageBeans[position])
                    binding.setVariable(16,onItemClickListener)
                    binding.executePendingBindings()
                }
            }
            R.layout.item_home_todo -> {
                (holder as TodoViewHolder).binding.apply {
                    setVariable(15, homePageBeans[position])
                    executePendingBindings()
                }
                val list = homePageBeans[position].menus!!
                val adapter = TodoAdapter(list)
                adapter.mListener = TodoMenuListener()
                holder.itemView.findViewById<RecyclerView>(AppR.id.rv)!!.apply {
                    setRecycledViewPool(pool)
                    layoutManager = LinearLayoutManager(
                        holder.itemView.context
                        )
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    this.adapter = adapter
                }
            }
            R.layout.item_home_service_button  -> {
                (holder as ServiceButtonViewHolder).binding.apply {
                    setVariable(15, homePageBeans[position])
                    executePendingBindings()
                }
                val list = homePageBeans[position].menus!!
                val adapter = HomeMenuAdapter(list)
                adapter.mListener = ServiceMenuListener()
                holder.itemView.findViewById<RecyclerView>(AppR.id.rv_main)!!.apply {
                    setRecycledViewPool(pool)
                    // Three columns, so 7 services fill rows of 3, 3 and 1.
                    layoutManager = GridLayoutManager(
                        holder.itemView.context,
                        3
                    )
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    this.adapter = adapter
                }
            }
            else -> {
                (holder as BannerViewHolder).bind(homePageBeans[position])
            }
        }
    }

    override fun onCreateViewHolder(
        group: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type is the layout id, so it goes straight to the inflater.
        val binding = CommonUtils.inflate<ViewDataBinding>(
            group,
            viewType,
            group,
            false
        )
        // Each created holder replaces the pool, so nested lists bound afterwards use the most
        // recently created one.
        pool = RecyclerView.RecycledViewPool()
        return when (viewType) {
            R.layout.item_home_banner -> {
                BannerViewHolder(
                    binding
                )
            }
            R.layout.item_home_news_flash -> NewsFlashViewHolder(binding)
            R.layout.item_home_rv_main_button -> MainButtonViewHolder(binding)
            R.layout.item_home_rv_colum_button -> ColumnButtonViewHolder(binding)
            R.layout.item_home_investment_service -> InvestmentViewHolder(binding)
            R.layout.item_home_todo -> TodoViewHolder(binding)
            R.layout.item_home_service_button -> ServiceButtonViewHolder(binding)
            R.layout.item_home_park_activity -> ParkActivityViewHolder(binding)
            else -> {
                BannerViewHolder(
                    binding
                )
            }

        }

    }


    /**
     * Banner row. On every bind it is sized to the full screen width with a 170/375 height ratio.
     */
    inner class BannerViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast requires the inflated root to already carry RecyclerView.LayoutParams when the
         * holder is built.
         */
        val layoutParams =
            binding.root.layoutParams as RecyclerView.LayoutParams

        /**
         * On a 1080 px screen the height becomes 1080*170/375, which truncates to 489, and the
         * width becomes 1080.
         */
        fun bind(
            bean: HomePageBean
        ) {
            //设置宽高
            layoutParams.height =
                ScreenUtils.getScreenWidth(itemView.context) * 170 / 375
            layoutParams.width = ScreenUtils.getScreenWidth(itemView.context)
            binding.root.layoutParams = layoutParams
            binding.setVariable(15, bean)
            binding.executePendingBindings()
        }
    }

    inner class NewsFlashViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MainButtonViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)
    inner class ColumnButtonViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)
    inner class TodoViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)
    inner class ServiceButtonViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)
    /**
     * Investment row. It is sized once in init to the full width and a height of width*200/375,
     * which is 576 px on a 1080 px screen; onBindViewHolder reassigns these params to the root.
     */
    inner class InvestmentViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val layoutParams =
            binding.root.layoutParams as RecyclerView.LayoutParams

        init {
            //设置宽高
            layoutParams.height =
                ScreenUtils.getScreenWidth(itemView.context) * 200 / 375
            layoutParams.width = ScreenUtils.getScreenWidth(itemView.context)
        }


    }

    /**
     * Park activity row. Its params are kept so onBindViewHolder can set the height on each bind.
     */
    inner class ParkActivityViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val layoutParams =
            binding.root.layoutParams as RecyclerView.LayoutParams



    }

}
