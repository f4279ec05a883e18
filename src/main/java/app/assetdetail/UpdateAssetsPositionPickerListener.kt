/*
 * Turns a three-level position pick on the asset edit screen into three ids on the detail view
 * model. The picker indexes read positionTreeCopy, secondLevelTrees and thirdLevelTrees in
 * parallel. Each level with a non-blank name adds that name to a slash-joined label and writes its
 * id. The ids go to assetName, assetNo and financeNo in that order. A blank level sets its field
 * to null, and the label is shown in the title text.
 */
package app.assetdetail

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.dratavia.dolphin.ui.assets.controller.UpdateAssetsDetailActivity

/**
 * Shows the picked position levels as "a/b/c" and stores each level's id,
 * clearing the id of any level whose name is blank.
 */
class UpdateAssetsPositionPickerListener(
    private val activity: UpdateAssetsDetailActivity,
) : OnOptionsSelectListener {
    /**
     * All three lists must be loaded and indexable by the picker positions; otherwise the !! or an
     * index access throws.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val builder = StringBuilder()
        if (!activity.detailViewModel.positionTreeCopy.value!![options1].name.isNullOrBlank()) {
            builder.append(activity.detailViewModel.positionTreeCopy.value!![options1].name).also {
                activity.detailViewModel.assetName.value = activity.detailViewModel.positionTreeCopy.value!![options1].id
            }
        } else activity.detailViewModel.assetName.value = null

        // Example: names "B1", "", "R2" give "B1/R2", with assetNo null and the other two fields
        // holding their levels' ids.
        if (!activity.detailViewModel.secondLevelTrees.value!![options1][options2].name.isNullOrBlank()) {
            builder.append("/").also {
                builder.append(activity.detailViewModel.secondLevelTrees.value!![options1][options2].name).also {
                    activity.detailViewModel.assetNo.value =
                        activity.detailViewModel.secondLevelTrees.value!![options1][options2].id
                }
            }
        } else activity.detailViewModel.assetNo.value = null

        // Each assignment to these LiveData fields notifies active observers at once, so observers
        // see the three updates one after another.
        if (!activity.detailViewModel.thirdLevelTrees.value!![options1][options2][options3].name.isNullOrBlank()) {
            builder.append("/").also {
                builder.append(activity.detailViewModel.thirdLevelTrees.value!![options1][options2][options3].name).also {
                    activity.detailViewModel.financeNo.value =
                        activity.detailViewModel.thirdLevelTrees.value!![options1][options2][options3].id
                }
            }
        } else activity.detailViewModel.financeNo.value = null

        activity.binding.titleText.text = builder
    }
}
