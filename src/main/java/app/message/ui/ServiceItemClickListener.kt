/*
 * On an item click, opens the service list screen and passes all service types plus the clicked
 * position. Selection callbacks do nothing.
 */
package app.message.ui

import android.content.Intent
import android.os.Parcelable
import com.dratavia.dolphin.ui.message.controller.ServiceActivity
import com.dratavia.dolphin.ui.message.controller.ServiceListActivity
import com.dratavia.dolphin.vo.ServiceType
import app.widget.ClickableBindingAdapter

class ServiceItemClickListener(private val owner: ServiceActivity) :
    ClickableBindingAdapter.OnItemClickListener<ServiceType> {
    override fun onItemClick(position: Int) {
        // serviceTypes must hold a non-null ArrayList, or the cast throws before the screen opens.
        owner.startActivity(
            Intent(owner, ServiceListActivity::class.java)
                .putParcelableArrayListExtra(
                    "types",
                    owner.viewModel.serviceTypes.value as ArrayList<out Parcelable>
                )
                .putExtra("position", position)
        )
    }

    override fun onItemSelected(type: ServiceType) {
    }
}
