/*
 * Creates news sources for paging, each a new NewsPagingSource built with the repository, params,
 * scope and an int extra. Every one is posted to the inherited sourceLiveData.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.NewsPagingSource;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.News;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class NewsDataSourceFactory extends PagedDataSourceFactory<News> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    /**
     * Set once and forwarded untouched to every source; the factory gives it no meaning of its
     * own.
     */
    public final int extra;
    public HashMap<String, String> params;

    public NewsDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor,int extra) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
        this.extra = extra;
    }

    @Override
    public DataSource<Integer, News> create() {
        NewsPagingSource source = new NewsPagingSource(repository, params, executor,extra);
        sourceLiveData.postValue(source);
        return source;
    }

}
