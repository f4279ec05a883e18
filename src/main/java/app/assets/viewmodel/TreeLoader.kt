/*
 * Loads the asset-type tree and the room tree for AssetsFilterViewModel and splits each into
 * per-level lists stored on that view model. load starts both API calls concurrently in the given
 * scope, waits for both and assigns the trees. It then builds the second and third levels, which
 * read the trees it just assigned, and success is posted only after both trees are processed.
 */
package app.assets.viewmodel

import com.dratavia.dolphin.ui.assets.model.AssetsSecondTree
import com.dratavia.dolphin.ui.assets.model.AssetsThirdTree
import com.dratavia.dolphin.ui.assets.model.PositionSecondTree
import com.dratavia.dolphin.ui.assets.model.PositionThirdTree
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class TreeLoader(private val viewModel: AssetsFilterViewModel) {

    // 业务流程
    suspend fun load(scope: CoroutineScope) {
        viewModel.startLoadingData()
        // Both requests run concurrently. If either one throws, its await rethrows and
        // postEmptySuccess is never reached.
        val filterJob = scope.async { viewModel.repository.api.listAssetTypes(null) }
        val positionJob = scope.async { viewModel.repository.api.getRoomTree() }
        viewModel.assetsTree.value = filterJob.await()
        viewModel.positionTree.value = positionJob.await()

        initAssetsSelectedTreeData()
        initPositionSelectedTreeData()
        viewModel.postEmptySuccess()
    }

    private fun initAssetsSelectedTreeData() {
        viewModel.selectedAssetsTree.value = viewModel.assetsTree.value
        val secondTree = arrayListOf<ArrayList<AssetsSecondTree>>()
        val thirdTree = arrayListOf<ArrayList<ArrayList<AssetsThirdTree>>>()

        // Index i of secondTree holds the children of first-level node i, and thirdTree[i][j]
        // holds the children of secondTree[i][j]. A first-level node with null children throws
        // here.
        viewModel.assetsTree.value!!.forEach { first ->
            val cache = arrayListOf<AssetsSecondTree>()
            val third = arrayListOf<ArrayList<AssetsThirdTree>>()
            first.children!!.forEach { second ->
                cache.add(second)
                val list = arrayListOf<AssetsThirdTree>()
                val child = second.children
                // A leaf second-level node gets one blank placeholder, so every third-level list
                // is non-empty. Node A with children X (no children) and Y (p, q) gives [[X, Y]]
                // and [[[blank], [p, q]]].
                if (child == null || child.isEmpty()) {
                    list.add(AssetsThirdTree("", "", "", ""))
                } else {
                    list.addAll(child)
                }
                third.add(list)
            }
            secondTree.add(cache)
            thirdTree.add(third)
        }
        viewModel.assetsSecondLevel.value = secondTree
        viewModel.assetsThirdLevel.value = thirdTree
    }

    private fun initPositionSelectedTreeData() {
        viewModel.selectedPositionTree.value = viewModel.positionTree.value
        val secondTree = arrayListOf<ArrayList<PositionSecondTree>>()
        val thirdTree = arrayListOf<ArrayList<ArrayList<PositionThirdTree>>>()

        viewModel.positionTree.value!!.forEach { first ->
            val cache = arrayListOf<PositionSecondTree>()
            val third = arrayListOf<ArrayList<PositionThirdTree>>()
            // Builds the same index-aligned shape as the asset levels, using child and a two-field
            // blank placeholder for leaves.
            first.child!!.forEach { second ->
                cache.add(second)
                val list = arrayListOf<PositionThirdTree>()
                val child = second.child
                if (child == null || child.isEmpty()) {
                    list.add(PositionThirdTree("", ""))
                } else {
                    list.addAll(child)
                }
                third.add(list)
            }
            secondTree.add(cache)
            thirdTree.add(third)
        }
        viewModel.positionSecondLevel.value = secondTree
        viewModel.positionThirdLevel.value = thirdTree
    }
}
