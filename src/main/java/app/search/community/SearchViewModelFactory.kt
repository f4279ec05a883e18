/*
 * Builds the search screen's CommunityViewModel from the app container's repository and the
 * "communityList" intent extra. The requested class is not checked, and a missing extra throws a
 * NullPointerException when the model is created.
 */
package app.search.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.CommunityViewModel
import app.di.AppContainer
import com.dratavia.dolphin.ui.user.model.CommunityBean

class SearchViewModelFactory(private val activity: SearchCommunityActivity2) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = AppContainer[activity].getRepository()
        return CommunityViewModel(
            repository,
            activity.intent.getParcelableArrayListExtra<CommunityBean>("communityList")!!
        ) as T
    }
}
