/*
 * Holds the stock-take filter's editable state and the category and position tree lists as
 * LiveData. Construction starts load, which runs TreeLoader in the view model's scope so it fills
 * these lists while the screen observes them. The filter, title and subtitle start from the bean
 * passed in, and a missing text shows as empty.
 */
package app.assets.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.assets.model.AssetsFilterBean
import com.dratavia.dolphin.ui.assets.model.AssetsSecondTree
import com.dratavia.dolphin.ui.assets.model.AssetsThirdTree
import com.dratavia.dolphin.ui.assets.model.AssetsTree
import com.dratavia.dolphin.ui.assets.model.PositionSecondTree
import com.dratavia.dolphin.ui.assets.model.PositionThirdTree
import com.dratavia.dolphin.ui.assets.model.PositionTree
import kotlinx.coroutines.launch

/**
 * The stock-take item filter (AssetsFilterActivity): the category and position cascades that
 * TreeLoader fills, and the filter being edited, which starts as the one passed in.
 */
class AssetsFilterViewModel(
    val repository: DolphinRepository,
    assetsFilter: AssetsFilterBean
) : LoginViewModel() {

    val filter = MutableLiveData(assetsFilter)

    // The chosen category's text ("a/b/c") and the chosen position's text
    val title = MutableLiveData(assetsFilter.assetTypeText ?: "")
    /**
     * A null position shows as empty text rather than the word null.
     */
    val subtitle = MutableLiveData(assetsFilter.position ?: "")

    /**
     * Each tree has a full list, a selected list and deeper levels nested one list further per
     * level.
     */
    val assetsTree = MutableLiveData<List<AssetsTree>>()
    val selectedAssetsTree = MutableLiveData<List<AssetsTree>>()
    val assetsSecondLevel = MutableLiveData<List<List<AssetsSecondTree>>>()
    val assetsThirdLevel = MutableLiveData<List<List<List<AssetsThirdTree>>>>()

    val positionTree = MutableLiveData<List<PositionTree>>()
    val selectedPositionTree = MutableLiveData<List<PositionTree>>()
    val positionSecondLevel = MutableLiveData<List<List<PositionSecondTree>>>()
    val positionThirdLevel = MutableLiveData<List<List<List<PositionThirdTree>>>>()

    init {
        load()
    }

    fun load() {
        // Failures go to createExceptionHandler's handler; calling load again launches a second
        // fill over the same LiveData.
        viewModelScope.launch(createExceptionHandler() + scope) {
            TreeLoader(this@AssetsFilterViewModel).load(this)
        }
    }
}
