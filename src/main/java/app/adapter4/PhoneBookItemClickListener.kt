package app.adapter4

import android.view.View
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean

/**
 * The listener is looked up through the holder's adapter at click time. setListener must have been
 * called by then; a click on a null bean is ignored.
 */
class PhoneBookItemClickListener(private val holder: PhoneBookListAdapter.PhoneBookItemHolder, private val phoneBookListBean: PhoneBookListBean?
): View.OnClickListener {
    override fun onClick(v: View?) {
        phoneBookListBean?.let { holder.adapter.listener.onItemClick(it) }
    }
}
