/*
 * Loads the park tech introduction into detail on construction. Its picture URLs are copied into
 * LocalMedia entries for the pictures LiveData.
 */
package app.viewmodel6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.vo.LetDetail
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch

class RentalDetailViewModel(val repository: DolphinRepository) : LoginViewModel() {
    val detail = MutableLiveData<LetDetail>()
    val pictures = MutableLiveData<List<LocalMedia>>()

    init {
        loadDetail()
    }

    fun loadDetail() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()

            detail.value = repository.api.getParkTechIntro()

            // pictures is assigned only when there is at least one picture. With null or empty
            // pictures it keeps its previous value, which is unset on the first load.
            if (!detail.value!!.pictures.isNullOrEmpty()) {
                val localMedia = mutableListOf<LocalMedia>()
                detail.value!!.pictures!!.forEach { picture ->
                    val media = LocalMedia()
                    // Only the URL is copied, giving one LocalMedia per picture in the same order.
                    media.path = picture.url
                    localMedia.add(media)
                }
                pictures.value = localMedia
            }

            postEmptySuccess()
        }
    }
}
