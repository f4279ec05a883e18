/*
 * Forwards a company row click to the adapter's mListener with the company, which may be null.
 */
package app.adapter4

import android.view.View
import com.dratavia.dolphin.ui.user.model.CompanyBean

class CompanyItemClickListener(val holder:CompanyListAdapter.CompanyItemHolder,val company:CompanyBean?): View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.mListener.onItemClick(company)
    }
}
