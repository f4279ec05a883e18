/*
 * Keeps the state of the community screens and starts the work that runs once a community is
 * picked. The search screen receives the already loaded list through its constructor; filtered
 * starts empty.
 */
package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.user.model.CommunityBean
import kotlinx.coroutines.launch

/**
 * Picking a community: the typed search text, and done once the community is bound, the new token
 * saved and the current user refreshed (OrderLoadLambda).
 */
abstract class BaseCommunityViewModel(val repository: DolphinRepository) : LoginViewModel() {
    val searchText = MutableLiveData("")
    val done = MutableLiveData(false)
}

/** The community search screen over the list the choice screen loaded. */
class CommunityViewModel(repository: DolphinRepository, val allCommunities: List<CommunityBean>) :
    BaseCommunityViewModel(repository) {
    val filtered = MutableLiveData<List<CommunityBean>>(emptyList())

    fun loadCommunityOrders(communityId: String) {
        // OrderLoadLambda does the work with this model. Its failures are passed to the handler
        // from createFallbackHandler.
        viewModelScope.launch(createFallbackHandler() + scope) { OrderLoadLambda.run(this@CommunityViewModel, communityId) }
    }
}
