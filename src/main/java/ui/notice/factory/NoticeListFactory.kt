package ui.notice.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.notice.DetailViewModel
import android.app.Activity
import com.dratavia.dolphin.ui.notice.model.NoticeListBean

/**
 * Creates the view model for the notice passed in the activity's intent under "notice".
 */
class NoticeListFactory(
    private val activity: Activity
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = AppContainer.getInstance(activity)
        // Throws NullPointerException if the intent lacks a "notice" extra.
        val viewModel = DetailViewModel(repository, activity.intent.getParcelableExtra<NoticeListBean>("notice")!!)
        // Returned unchecked, whatever modelClass asks for.
        return viewModel as T
    }
}
