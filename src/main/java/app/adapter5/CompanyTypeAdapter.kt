/*
 * Gives CompanyType items to the ClickableBindingAdapter base using the item_company_type layout,
 * and on each bind resizes the row's iv_top image so three fit across the screen in a 5:4 frame.
 */
package app.adapter5

import android.widget.ImageView
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.CompanyType
import com.luck.picture.lib.tools.ScreenUtils
import util.dpToPxInt
import app.widget.ClickableBindingAdapter

class CompanyTypeAdapter(val items: MutableList<CompanyType>, listener: ClickableBindingAdapter.OnItemClickListener<CompanyType>?) : ClickableBindingAdapter<CompanyType>(listener) {
    override fun getItemCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun resolveItemType(position: Int) = R.layout.item_company_type

    override fun onBindViewHolder(holder: ClickableBindingAdapter.BindingViewHolder<CompanyType>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Three images across the screen width, less 60dp of spacing
        val width = (ScreenUtils.getScreenWidth(holder.itemView.context) - 60.dpToPxInt) / 3
        // The view id comes from a different R class than the layout id, and item_company_type
        // must contain an ImageView with id iv_top, or the layoutParams access below fails.
        val view = holder.itemView.findViewById<ImageView>(id.iv_top)
        view.layoutParams.width = width
        // Example: a 1080px screen with 60dp as 180px gives a width of 300px and a height of
        // 240px, and toInt truncates any fraction.
        view.layoutParams.height = (width * 0.8).toInt()
    }
}
