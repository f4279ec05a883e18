/*
 * Loads the asset-type tree and the room tree in parallel when the view model is created. It then
 * flattens each tree into matching two-level and three-level lists that can be indexed by
 * first-level and second-level position. Finally it reads the first stored user for the name and
 * organisation fields. The remaining LiveData fields hold screen and form state that this class
 * only initialises.
 */
package app.assets.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.ui.assets.model.AssetsSecondTree
import com.dratavia.dolphin.ui.assets.model.AssetsThirdTree
import com.dratavia.dolphin.ui.assets.model.AssetsTree
import com.dratavia.dolphin.ui.assets.model.PositionSecondTree
import com.dratavia.dolphin.ui.assets.model.PositionThirdTree
import com.dratavia.dolphin.ui.assets.model.PositionTree
import com.dratavia.dolphin.ui.user.model.User
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AssetTreeViewModel(val repository: DolphinRepository) : LoginViewModel() {

    //进入页面的时间戳
    val openedAt = MutableLiveData(System.currentTimeMillis())

    //刷新页面的时间
    val refreshedAt = MutableLiveData(System.currentTimeMillis())

    val loading = MutableLiveData(false)

    val refreshing = MutableLiveData(false)

    //资产树
    val assetsTree = MutableLiveData<List<AssetsTree>>()

    //过滤后的资产树
    val assetsTreeFiltered = MutableLiveData<List<AssetsTree>>()

    //将资产树转成两层级数组
    val assetsSecondTree = MutableLiveData<List<List<AssetsSecondTree>>>()

    //将资产树转成三层级数组
    val assetsThirdTree = MutableLiveData<List<List<List<AssetsThirdTree>>>>()

    //职位树
    val positionTree = MutableLiveData<List<PositionTree>>()

    //过滤后的职位树
    val positionTreeFiltered = MutableLiveData<List<PositionTree>>()

    //将职位树，转成两层级数组
    val positionSecondTree = MutableLiveData<List<List<PositionSecondTree>>>()

    //将职位树，转成三层级数组
    val positionThirdTree = MutableLiveData<List<List<List<PositionThirdTree>>>>()

    val keyword = MutableLiveData("")

    val realName = MutableLiveData("")

    val expanded = MutableLiveData<Boolean>()

    val selectedIndex = MutableLiveData<Int>()

    //楼栋
    val building = MutableLiveData<String>()

    //楼层
    val floor = MutableLiveData<String>()

    //房间
    val room = MutableLiveData<String>()

    //资产分类
    val assetType = MutableLiveData<String>()

    //备注
    val responsibleName = MutableLiveData<String>()

    val orgName = MutableLiveData("")

    val saving = MutableLiveData(false)

    val user = MutableLiveData<User>()

    init {
        loadAssetTrees()
    }

    /**
     * For a root whose children are A (with children x and y) and B (with none), that root's slot
     * in assetsSecondTree gets [A, B] and its slot in assetsThirdTree gets [[x, y],
     * [placeholder]], so position i, j in the second-level list matches position i, j in the
     * third-level list.
     */
    fun loadAssetTrees() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()
            // Both requests start before either is awaited, so they run at the same time; an
            // exception from either one ends the coroutine, and none of the values below are set.
            val assetsTreeJob = async { repository.api.listAssetTypes(null) }
            val positionTreeJob = async { repository.api.getRoomTree() }
            assetsTree.value = assetsTreeJob.await()
            positionTree.value = positionTreeJob.await()

            // The filtered tree starts out as the full tree.
            assetsTreeFiltered.value = assetsTree.value
            val secondTrees = arrayListOf<List<AssetsSecondTree>>()
            val thirdTrees = arrayListOf<List<List<AssetsThirdTree>>>()

            // Every root must have a non-null children list, otherwise the !! throws and the load
            // stops before the room tree is processed.
            for (tree in assetsTree.value!!) {
                val secondTree = arrayListOf<AssetsSecondTree>()
                val thirdTree = arrayListOf<List<AssetsThirdTree>>()
                for (sonTree in tree.children!!) {
                    secondTree.add(sonTree)
                    val items = arrayListOf<AssetsThirdTree>()
                    if (sonTree.children.isNullOrEmpty()) {
                        // A blank placeholder gives a second-level entry with no children a
                        // one-item third-level list, so every second-level position still has a
                        // matching entry.
                        items.add(AssetsThirdTree("", "", "", ""))
                    } else {
                        items.addAll(sonTree.children!!)
                    }
                    thirdTree.add(items)
                }
                secondTrees.add(secondTree)
                thirdTrees.add(thirdTree)
            }
            assetsSecondTree.value = secondTrees
            assetsThirdTree.value = thirdTrees

            positionTreeFiltered.value = positionTree.value
            val secondTrees2 = arrayListOf<List<PositionSecondTree>>()
            val thirdTrees2 = arrayListOf<List<List<PositionThirdTree>>>()
            // This repeats the asset flattening using child instead of children and a two-field
            // placeholder, and the same non-null rule applies to each root's child.
            for (tree in positionTree.value!!) {
                val secondTree = arrayListOf<PositionSecondTree>()
                val thirdTree = arrayListOf<List<PositionThirdTree>>()
                for (sonTree in tree.child!!) {
                    secondTree.add(sonTree)
                    val items = arrayListOf<PositionThirdTree>()
                    if (sonTree.child.isNullOrEmpty()) {
                        items.add(PositionThirdTree("", ""))
                    } else {
                        items.addAll(sonTree.child!!)
                    }
                    thirdTree.add(items)
                }
                secondTrees2.add(secondTree)
                thirdTrees2.add(thirdTree)
            }
            positionSecondTree.value = secondTrees2
            positionThirdTree.value = thirdTrees2

            // When no user is stored, realName, orgName and user are all set to null.
            val user = repository.findFirstUser()
            realName.value = user?.realName
            orgName.value = user?.orgInfo?.orgName
            // The this@ qualifier is needed because the local val user shadows the property of the
            // same name.
            this@AssetTreeViewModel.user.value = user

            postEmptySuccess()
        }
    }
}
