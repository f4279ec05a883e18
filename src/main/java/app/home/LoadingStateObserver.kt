/*
 * Shows the list screen's refresh spinner while a Resource's status is LOADING and hides it for
 * any other status.
 */
package app.home

import androidx.lifecycle.Observer
import com.dratavia.dolphin.vo.Resource
import com.dratavia.dolphin.vo.Status
import app.databinding.ListBinding

class LoadingStateObserver(private val binding: ListBinding) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Any value that is not a Resource, including null, makes this cast throw.
        binding.refreshLayout.isRefreshing = (t as Resource<*>).status == Status.LOADING
    }
}
