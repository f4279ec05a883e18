/*
 * Supplies person pages filtered by a keyword. Each create() call builds a new PersonPageLoader
 * from the repository, query map, scope and keyword, posts it to sourceLiveData and returns it.
 */
package app.paging2;

import androidx.paging.DataSource;

import app.paging.PersonPageLoader;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.Person;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

public final class PersonDataSourceFactory extends PagedDataSourceFactory<Person> {

    public final DolphinRepository repository;
    public final CoroutineScope executor;
    public HashMap<String, String> queryParams;
    /**
     * Final, unlike queryParams. Every loader from this factory gets the same keyword, so a
     * different keyword needs a new factory, while the query map can be swapped in place.
     */
    public final String keyword;

    public PersonDataSourceFactory(DolphinRepository repository, HashMap<String, String> queryParams, CoroutineScope executor, String keyword) {
        super();
        this.repository = repository;
        this.queryParams = queryParams;
        this.executor = executor;
        this.keyword = keyword;
    }

    @Override
    public DataSource<Integer, Person> create() {
        PersonPageLoader userPageLoader = new PersonPageLoader(repository, queryParams, executor, keyword);
        sourceLiveData.postValue(userPageLoader);
        return userPageLoader;
    }
}
