/*
 * Mirrors a Resource's status onto the swipe-refresh layout of the given binding.
 */
package workbench

import androidx.lifecycle.Observer
import app.databinding.ItemListBinding
import com.dratavia.dolphin.vo.Resource
import com.dratavia.dolphin.vo.Status

internal class SwipeRefreshObserver constructor(
  private val binding: ItemListBinding
) : Observer<Resource<*>> {
  override fun onChanged(resource: Resource<*>) {
    // Every status but SUCCESS, LOADING included, disables the pull gesture.
    binding.refreshLayout.isEnabled = resource.status == Status.SUCCESS
    binding.refreshLayout.isRefreshing = resource.status == Status.LOADING
  }
}
