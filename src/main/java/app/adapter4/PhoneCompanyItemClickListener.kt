/*
 * Forwards a click on a phone company row to the owning adapter's listener, passing the bound
 * company, which must be non-null.
 */
package app.adapter4

import android.view.View
import com.dratavia.dolphin.ui.phonebook.model.PhoneCompanyListBean

class PhoneCompanyItemClickListener(
        private val holder: PhoneCompanyAdapter.PhoneCompanyViewHolder,
        private val company: PhoneCompanyListBean?) : View.OnClickListener {

    override fun onClick(v: View?) {

        holder.adapter.listener.onItemClick(company!!)
    }
}
