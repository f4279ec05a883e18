/*
 * Turns a three-level picker choice into building, floor and room ids on the filter activity's
 * view-model filter, plus a readable path. Each level is handled alike: a blank name clears that
 * id and adds nothing to the path; otherwise the name is appended and the id stored.
 */
package app.assetdetail

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.dratavia.dolphin.ui.assets.controller.AssetsFilterActivity

/**
 * Reads and writes only through activity.viewModel; positionTree, the level lists and filter must
 * all hold values or the !! calls throw.
 */
class PositionPickerListener(private val activity: AssetsFilterActivity) : OnOptionsSelectListener {

    /**
     * Each index selects within the level before it: positionTree[options1],
     * positionSecondLevel[options1][options2], positionThirdLevel[options1][options2][options3].
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // Collects non-blank names, "/" before the second and third. For example, building "B1",
        // floor "3F" and a blank room give "B1/3F" and room "".
        val builder = StringBuilder()
        //返回的分别是三个级别的选中位置
        if (activity.viewModel.positionTree.value!![options1].name.isNullOrBlank()) {
            activity.viewModel.filter.value!!.building = ""
        } else {
            builder.append(activity.viewModel.positionTree.value!![options1].name)
            activity.viewModel.filter.value!!.building =
                activity.viewModel.positionTree.value!![options1].id
        }
        if (activity.viewModel.positionSecondLevel.value!![options1][options2].name.isNullOrBlank()) {
            activity.viewModel.filter.value!!.floor = ""
        } else {
            builder.append("/${activity.viewModel.positionSecondLevel.value!![options1][options2].name}")
            activity.viewModel.filter.value!!.floor =
                activity.viewModel.positionSecondLevel.value!![options1][options2].id
        }

        if (activity.viewModel.positionThirdLevel.value!![options1][options2][options3].name.isNullOrBlank()) {
            activity.viewModel.filter.value!!.room = ""
        } else {
            builder.append("/${activity.viewModel.positionThirdLevel.value!![options1][options2][options3].name}")
            activity.viewModel.filter.value!!.room =
                activity.viewModel.positionThirdLevel.value!![options1][options2][options3].id
        }

        // The same path is stored as position and pushed to subtitle.
        activity.viewModel.filter.value!!.position = builder.toString()
        activity.viewModel.subtitle.value = builder.toString()
    }
}
