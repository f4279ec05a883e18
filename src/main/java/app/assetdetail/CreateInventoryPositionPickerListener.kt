/*
 * Turns a three-level position pick into building, floor and room ids for a new inventory. The
 * picker indexes read three parallel position lists. Each level with a non-blank name adds that
 * name to the slash-joined label and sets its own id. Each blank level sets its id to null, so an
 * earlier pick cannot leave a stale value behind.
 */
package app.assetdetail

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.dratavia.dolphin.ui.assets.controller.CreateInventoryActivity

/**
 * Shows the picked position levels as "a/b/c" and stores each level's id,
 * clearing the id of any level whose name is blank.
 */
class CreateInventoryPositionPickerListener(
    private val activity: CreateInventoryActivity,
) : OnOptionsSelectListener {
    /**
     * positionTree, positionSecondTree[options1] and positionThirdTree[options1][options2] must
     * all be loaded and indexable by the picker positions.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val builder = StringBuilder()
        if (!activity.viewModel.positionTree.value!![options1].name.isNullOrBlank()) {
            builder.append(activity.viewModel.positionTree.value!![options1].name).also {
                activity.viewModel.building.value = activity.viewModel.positionTree.value!![options1].id
            }
        } else activity.viewModel.building.value = null

        if (!activity.viewModel.positionSecondTree.value!![options1][options2].name.isNullOrBlank()) {
            builder.append("/").also {
                builder.append(activity.viewModel.positionSecondTree.value!![options1][options2].name).also {
                    activity.viewModel.floor.value =
                        activity.viewModel.positionSecondTree.value!![options1][options2].id
                }
            }
        } else activity.viewModel.floor.value = null

        // Example: names "A", "3F", "" give the hint "A/3F", with building and floor set and room
        // null.
        if (!activity.viewModel.positionThirdTree.value!![options1][options2][options3].name.isNullOrBlank()) {
            builder.append("/").also {
                builder.append(activity.viewModel.positionThirdTree.value!![options1][options2][options3].name).also {
                    activity.viewModel.room.value =
                        activity.viewModel.positionThirdTree.value!![options1][options2][options3].id
                }
            }
        } else activity.viewModel.room.value = null

        // The result is shown in the hint text, not a title.
        activity.binding.hintText.text = builder
    }
}
