/*
 * Forwards a click on a person row to the owning adapter's mListener, passing the bound Person,
 * which may be null.
 */
package app.adapter4

import android.view.View
import com.dratavia.dolphin.vo.Person

class PersonItemClickListener(private val holder: PersonListAdapter.PersonViewHolder,
                              private val person: Person?) : View.OnClickListener {

    override fun onClick(v: View?) {

        holder.adapter.mListener.onItemClick(person)
    }
}
