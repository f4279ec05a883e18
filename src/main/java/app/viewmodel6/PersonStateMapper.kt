package app.viewmodel6

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.paging.BasePagingSource
import com.dratavia.dolphin.vo.Person
import network.state.NetworkState

/**
 * Shared stateless instance; returns the given source's own state LiveData.
 */
class PersonStateMapper : Function<BasePagingSource<Person>, LiveData<NetworkState>> {
    companion object {
        val instance = PersonStateMapper()
    }

    override fun apply(input: BasePagingSource<Person>) = input.state
}
