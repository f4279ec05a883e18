/*
 * Needs a NewsDetailViewModel whose detail is already loaded. It picks a repository call from the
 * current status, then refetches the detail using the same type rule as loadNewsDetail. loading is
 * set to false before this work and true after it.
 */
package app.viewmodel6

import app.model.CollectionStatus
import app.model.CollectionType2

/** Flips the collected state of the news item, then reloads its detail. */
class ToggleCollectCoroutine(private val viewModel: NewsDetailViewModel) {
    suspend fun run() {
        viewModel.loading.value = false

        // This throws if detail has not loaded yet. The type!! calls below also require a non-null
        // type.
        val detail = viewModel.detail.value!!

        if (detail.status == CollectionStatus.UnCollected.status) {
            viewModel.repository.fetchRecordByTypeAndKey(viewModel.type!!, viewModel.newsId)
        } else {
            viewModel.repository.fetchListByTypeAndKey(viewModel.type!!, viewModel.newsId)
        }

        if (viewModel.type != null && viewModel.type == CollectionType2.Flash.type) {
            viewModel.detail.value = viewModel.repository.api.getNewsDetail(viewModel.newsId)
        } else {
            viewModel.detail.value = viewModel.repository.api.getPartyInfo(viewModel.newsId)
        }

        viewModel.loading.value = true
    }
}
