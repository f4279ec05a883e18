/*
 * Fetches the asset audit flow for one asset key and type as soon as the view model is built, and
 * publishes it through processResult while the base class tracks loading and success.
 */
package app.assets.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.assets.model.AssetsProcessBean
import kotlinx.coroutines.launch

class DealViewModel constructor(
  private val repository: DolphinRepository,
  private val assetsKey: String,
  private val type: Int
) : LoginViewModel() {

  val processResult = MutableLiveData<AssetsProcessBean>()

  init {
    load()
  }

  fun load() {
    viewModelScope.launch(createExceptionHandler() + scope) {
      startLoadingData()
      // If getAssetAuditFlow throws, the rest of the block is skipped, so postEmptySuccess runs
      // only after a fetch that returned.
      processResult.value = repository.api.getAssetAuditFlow(assetsKey, type)
      postEmptySuccess()
    }

  }


}
