package app.viewmodel6

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.paging.BasePagingSource

/**
 * Shared stateless instance; returns the given source's own total LiveData.
 */
class PersonCountMapper : Function<BasePagingSource, LiveData<Long>> {
    companion object {
        val instance = PersonCountMapper()
    }

    override fun apply(input: BasePagingSource) = input.total
}
