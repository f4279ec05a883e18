/*
 * Gives ServiceType items to the ClickableBindingAdapter base using the item_service_type layout,
 * and on each bind sizes the row's image to a square a third of the screen width less 60dp.
 */
package app.adapter5

import android.widget.ImageView
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.ServiceType
import com.luck.picture.lib.tools.ScreenUtils
import util.dpToPxInt
import app.widget.ClickableBindingAdapter

class ServiceTypeAdapter(val items: MutableList<ServiceType>, listener: ClickableBindingAdapter.OnItemClickListener<ServiceType>?) : ClickableBindingAdapter<ServiceType>(listener) {
    override fun getItemCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun resolveItemType(position: Int) = R.layout.item_service_type

    override fun onBindViewHolder(holder: ClickableBindingAdapter.BindingViewHolder<ServiceType>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Square images, three across the screen width, less 60dp of spacing
        val width = (ScreenUtils.getScreenWidth(holder.itemView.context) - 60.dpToPxInt) / 3
        // item_service_type must contain an ImageView with id image, or the layoutParams writes
        // below fail.
        val view = holder.itemView.findViewById<ImageView>(id.image)
        view.layoutParams.height = width
        // Example: a 1080px screen with 60dp as 180px gives a 300px by 300px image, and integer
        // division drops any remainder.
        view.layoutParams.width = width
    }
}
