/*
 * Turns a three-level asset type pick into the asset type for a new inventory. The three picker
 * indexes read parallel lists on the view model. Each non-blank level appends its name and
 * reassigns the assetType LiveData, so the deepest non-blank level wins. The joined label is shown
 * in the title text.
 */
package app.assetdetail

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.dratavia.dolphin.ui.assets.controller.CreateInventoryActivity

/**
 * Shows the picked asset type levels as "a/b/c" and keeps the id of the
 * deepest non-blank level.
 */
class CreateInventoryAssetsPickerListener(
    private val activity: CreateInventoryActivity,
) : OnOptionsSelectListener {
    /**
     * All three type lists must be loaded and indexable by the picker positions, or the !! or an
     * index access throws.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val builder = StringBuilder()
        if (!activity.viewModel.assetsTree.value!![options1].typeName.isNullOrBlank())
            builder.append(activity.viewModel.assetsTree.value!![options1].typeName).also {
                // Every reassignment of assetType notifies active observers, so a single pick can
                // emit up to three ids in turn, ending with the deepest one.
                activity.viewModel.assetType.value =
                    activity.viewModel.assetsTree.value!![options1].id
            }

        if (!activity.viewModel.assetsSecondTree.value!![options1][options2].typeName.isNullOrBlank())
            builder.append("/").also {
                builder.append(activity.viewModel.assetsSecondTree.value!![options1][options2].typeName)
                    .also {
                        activity.viewModel.assetType.value =
                            activity.viewModel.assetsSecondTree.value!![options1][options2].id
                    }
            }

        // If every level is blank, the label is empty and assetType keeps its earlier value.
        if (!activity.viewModel.assetsThirdTree.value!![options1][options2][options3].typeName.isNullOrBlank())
            builder.append("/").also {
                builder.append(activity.viewModel.assetsThirdTree.value!![options1][options2][options3].typeName)
                    .also {
                        activity.viewModel.assetType.value =
                            activity.viewModel.assetsThirdTree.value!![options1][options2][options3].id
                    }
            }

        // The builder is passed to the view as a CharSequence.
        activity.binding.titleText.text = builder
    }
}
