package ui.notice.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.notice.NoticeListViewModel
import android.app.Activity
import com.dratavia.dolphin.ui.notice.model.NoticeTypeBean

/**
 * Creates the view model for the notice type passed in the activity's intent under "type".
 */
class NoticeTypeFactory(
    private val activity: Activity
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = AppContainer.getInstance(activity)
        // Throws NullPointerException if the intent has no "type" extra; a notice type is read
        // here, not a notice.
        val viewModel = NoticeListViewModel(repository, activity.intent.getParcelableExtra<NoticeTypeBean>("type")!!)
        // Returned unchecked, whatever modelClass asks for.
        return viewModel as T
    }
}
