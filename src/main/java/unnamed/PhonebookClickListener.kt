/*
 * Acts as one click handler for two targets in an EnterpriseAdapter row, selected by count. Count
 * 0 forwards the stored EnterprisePhoneUserBean together with the holder's position. Count 1
 * forwards a resign request unless the bean's type is 2. Any other count throws
 * NullPointerException.
 */
package unnamed

import android.view.View
import app.adapter4.EnterpriseAdapter
import com.dratavia.dolphin.ui.phonebook.model.EnterprisePhoneUserBean

class PhonebookClickListener internal constructor(count: Int, recyclerViewHolder: Any?, `object`: Any?) : View.OnClickListener {
    private val `object`: Any?
    private val recyclerViewHolder: Any?
    private val count: Int
    override fun onClick(view: View) {
        when (count) {
            0 -> {
                // layoutPosition is read when the click happens, so it reflects the current layout
                // rather than the position at bind time.
                val enterpriseViewHolder = recyclerViewHolder as EnterpriseAdapter.EnterpriseViewHolder?
                val itemIndex: Int = enterpriseViewHolder!!.layoutPosition
                enterpriseViewHolder.adapter.listener.onItemClick((`object` as EnterprisePhoneUserBean?)!!, itemIndex)
            }
            1 ->
                if ((`object` as EnterprisePhoneUserBean?)!!.type != 2) {
                    val enterpriseViewHolder = recyclerViewHolder as EnterpriseAdapter.EnterpriseViewHolder?
                    enterpriseViewHolder!!.adapter.listener.onResignClick(`object` as EnterprisePhoneUserBean)
                }
            else -> throw NullPointerException()
        }
    }

    init {
        this.count = count
        this.recyclerViewHolder = recyclerViewHolder
        this.`object` = `object`
    }
}
