/*
 * create ignores modelClass and returns a ComplaintViewModel over the repository from
 * AppContainer.from, cast to T without a check.
 */
package report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.complaint.ComplaintViewModel
import app.di.AppContainer
import com.dratavia.dolphin.ui.report.controller.SuggestionActivity

/**
 * @description 投诉建议 ViewModel 工厂。
 */
class SuggestionViewModelFactory(val host: SuggestionActivity) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ComplaintViewModel(AppContainer.from(host).getRepository()) as T
    }
}
