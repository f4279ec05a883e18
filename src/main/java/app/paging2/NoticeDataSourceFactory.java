/*
 * Supplies notice-list pages from an ApiService rather than a DolphinRepository. create builds a
 * NoticePagingSource with the service, params and scope, posts it to sourceLiveData and returns
 * it.
 */
package app.paging2;

import androidx.paging.DataSource;

import api.ApiService;
import app.paging.NoticePagingSource;

import com.dratavia.dolphin.ui.notice.model.NoticeListBean;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class NoticeDataSourceFactory extends app.paging2.PagedDataSourceFactory<NoticeListBean> {
    /**
     * Holds the ApiService passed in as repository1.
     */
    public final ApiService repository;
    public final CoroutineScope executor;
    public HashMap<String, String> params;

    public NoticeDataSourceFactory(
            ApiService repository1,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository1;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, NoticeListBean> create() {
        NoticePagingSource source = new NoticePagingSource(repository, params, executor);
        // getCurrentSource returns this loader only once the post has reached the main thread.
        sourceLiveData.postValue(source);
        return source;
    }

}
