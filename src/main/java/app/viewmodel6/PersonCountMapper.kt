/*
 * Serves as the switchMap function that lets PersonListViewModel.totalCount follow the total of
 * the current person paging source.
 */
package app.viewmodel6

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.paging.BasePagingSource
import com.dratavia.dolphin.vo.Person

class PersonCountMapper : Function<BasePagingSource<Person>, LiveData<Long>> {
    companion object {
        val instance = PersonCountMapper()
    }

    override fun apply(input: BasePagingSource<Person>) = input.total
}
