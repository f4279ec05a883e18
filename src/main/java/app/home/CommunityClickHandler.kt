/*
 * Handles taps in the community list. A selected CommunityBean's id is passed to bindCommunity,
 * which runs in the view model's scope with the submit context and the model's exception handler.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.ui.user.model.CommunityBean
import kotlinx.coroutines.launch

class CommunityClickHandler(
    private val owner: ChooseCommunityActivity2
) : ClickableBindingAdapter.OnItemClickListener<Any?> {
    override fun onItemSelected(obj: Any?) {
        val default = ChooseCommunityActivity2.DEFAULT_CODE
        // Every selected item must be a CommunityBean, or the cast throws.
        val selected = obj as CommunityBean
        val model = owner.communityViewModel
        // A null communityId throws here, before any coroutine is launched.
        val communityId = selected.communityId ?: throw NullPointerException()
        model.viewModelScope.launch(model.submitContext() + model.exceptionHandler) {
            model.bindCommunity(communityId)
        }
    }

    /**
     * Does nothing; selection is handled entirely by onItemSelected.
     */
    override fun onItemClick(position: Int) {}
}
