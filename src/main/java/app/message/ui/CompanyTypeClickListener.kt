/*
 * Opens the company hall screen when a company type is selected, passing the chosen type and the
 * whole type list. Plain position clicks do nothing.
 */
package app.message.ui

import android.content.Intent
import android.os.Parcelable
import com.dratavia.dolphin.ui.message.controller.CompanyActivity
import com.dratavia.dolphin.ui.message.controller.CompanyHallActivity
import com.dratavia.dolphin.vo.CompanyType
import app.widget.ClickableBindingAdapter

class CompanyTypeClickListener(private val owner: CompanyActivity) :
    ClickableBindingAdapter.OnItemClickListener<CompanyType> {
    override fun onItemClick(position: Int) {
    }

    override fun onItemSelected(type: CompanyType) {
        // The cast needs companyTypes to hold a non-null ArrayList. A null value or any other List
        // type throws before the screen opens.
        owner.startActivity(
            Intent(owner, CompanyHallActivity::class.java)
                .putExtra("type", type)
                .putParcelableArrayListExtra(
                    "types",
                    owner.viewModel.companyTypes.value as ArrayList<out Parcelable>
                )
        )
    }
}
