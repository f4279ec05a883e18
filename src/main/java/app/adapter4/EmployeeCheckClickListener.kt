package app.adapter4

import android.view.View
import com.dratavia.dolphin.ui.employeecheck.model.EmployeeCheckListBean

class EmployeeCheckClickListener(
        private val holder: EmployeeCheckAdapter.EmployeeCheckViewHolder,
        private val bean: EmployeeCheckListBean?) : View.OnClickListener {

    override fun onClick(v: View?) {

        // listener is read at click time, so it must be set before any click.
        holder.adapter.listener.onItemClick(bean!!)
    }
}
