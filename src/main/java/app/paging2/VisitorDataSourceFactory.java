/*
 * Supplies visitor pages. create builds a MyVisitorPageLoader from the three stored inputs, posts
 * it into sourceLiveData and hands it to the Paging library.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.MyVisitorPageLoader;
import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.Visitor;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public final class VisitorDataSourceFactory extends PagedDataSourceFactory<Visitor> {
    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> params;

    public VisitorDataSourceFactory(
            DolphinRepository repository,
            HashMap<String, String> params,CoroutineScope executor) {
        this.repository = repository;
        this.params = params;
        this.executor = executor;
    }

    @Override
    public DataSource<Integer, Visitor> create() {
        // The loader has to be a BasePagingSource of Visitor to be posted on the next line.
        MyVisitorPageLoader source = new MyVisitorPageLoader(repository, params, executor);
        sourceLiveData.postValue(source);
        return source;
    }

}
