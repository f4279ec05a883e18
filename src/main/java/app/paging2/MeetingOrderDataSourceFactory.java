/*
 * Creates meeting-order list sources for paging. Each create call builds a
 * MeetingOrderListPageLoader from the three stored inputs and publishes it through the inherited
 * sourceLiveData before returning it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.MeetingOrderListPageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.ui.user.model.MeetingOrderListBean;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class MeetingOrderDataSourceFactory extends PagedDataSourceFactory<MeetingOrderListBean> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> params;

    public MeetingOrderDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, MeetingOrderListBean> create() {
        MeetingOrderListPageLoader source = new MeetingOrderListPageLoader(repository, params, executor);
        // Until the main thread processes this post, getCurrentSource returns whatever value was
        // there before, which is null before the first post lands.
        sourceLiveData.postValue(source);
        return source;
    }

}
