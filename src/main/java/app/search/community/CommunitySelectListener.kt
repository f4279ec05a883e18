/*
 * Loads orders for a community picked in the search list through the owning activity's view model;
 * plain item clicks do nothing.
 */
package app.search.community

import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.ui.user.model.CommunityBean

class CommunitySelectListener(private val owner: SearchCommunityActivity2) : ClickableBindingAdapter.OnItemClickListener<Any?> {
    override fun onItemClick(position: Int) { }

    override fun onItemSelected(t: Any?) {
        with(t as CommunityBean) {
            owner.viewModel.loadCommunityOrders(communityId!!)
        }
    }
}
