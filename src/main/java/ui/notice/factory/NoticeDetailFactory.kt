/*
 * Builds a NoticeDetailViewModel from the AppContainer repository and the activity's intent;
 * modelClass is ignored, so any requested class receives this view model cast to T.
 */
package ui.notice.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import com.dratavia.dolphin.ui.notice.controller.NoticeDetailActivity
import app.notice.NoticeDetailViewModel
import com.dratavia.dolphin.ui.notice.model.NoticeListBean

/**
 * Creates the view model for the notice passed in the activity's intent under "notice".
 */
class NoticeDetailFactory(
    private val activity: NoticeDetailActivity
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = AppContainer.getInstance(activity)
        // The !! makes creation throw when the intent lacks this extra.
        val noticeBean = activity.intent.getParcelableExtra<NoticeListBean>("notice")!!
        return NoticeDetailViewModel(repository, noticeBean) as T
    }
}
