/*
 * Base for the paging factories. Subclasses post each source they create into sourceLiveData, and
 * getCurrentSource reads back the latest delivered one, or null before any arrives.
 */
package app.paging2;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.paging.BasePagingSource;

public abstract class  PagedDataSourceFactory<T> extends DataSource.Factory<Integer,T> {

    public final MutableLiveData<BasePagingSource<T>> sourceLiveData = new MutableLiveData<>();

    /**
     * 获取当前的数据源
     */
    public final BasePagingSource<T> getCurrentSource() {
        return sourceLiveData.getValue();
    }

}
