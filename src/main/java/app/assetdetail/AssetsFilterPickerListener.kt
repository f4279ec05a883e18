/*
 * Turns a three-level asset type pick into the filter's asset type. The picker reports three
 * indexes, which are used to read the view model's three parallel type lists. Each non-blank level
 * adds its name to a slash-joined label and overwrites the filter's assetType, so the last
 * non-blank level wins. The label then goes to both the filter and the screen title.
 */
package app.assetdetail

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.dratavia.dolphin.ui.assets.controller.AssetsFilterActivity

/**
 * Joins the picked asset type levels into a "a/b/c" label and stores the
 * id of the deepest non-blank level as the filter's asset type.
 */
class AssetsFilterPickerListener(
    private val activity: AssetsFilterActivity
) :
    OnOptionsSelectListener {
    /**
     * options1..options3 must be valid indexes into assetsTree, assetsSecondLevel[options1] and
     * assetsThirdLevel[options1][options2]; all three lists must already be loaded, or the !!
     * throws.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val builder = StringBuilder()
        if (!activity.viewModel.assetsTree.value!![options1].typeName.isNullOrBlank())
            builder.append(activity.viewModel.assetsTree.value!![options1].typeName).also {
                // This changes a field of the object held by filter rather than assigning a new
                // value, so observers of filter are not notified by this change alone.
                activity.viewModel.filter.value!!.assetType =
                    activity.viewModel.assetsTree.value!![options1].id
            }

        // Example: names "Office", "", "Chair" skip this block and give "Office/Chair", with
        // assetType taken from the third level.
        if (!activity.viewModel.assetsSecondLevel.value!![options1][options2].typeName.isNullOrBlank())
            builder.append("/").also {
                builder.append(activity.viewModel.assetsSecondLevel.value!![options1][options2].typeName).also {
                    activity.viewModel.filter.value!!.assetType =
                        activity.viewModel.assetsSecondLevel.value!![options1][options2].id
                }
            }

        // If every level is blank, the label is empty and assetType keeps whatever value it had
        // before this pick.
        if (!activity.viewModel.assetsThirdLevel.value!![options1][options2][options3].typeName.isNullOrBlank())
            builder.append("/").also {
                builder.append(activity.viewModel.assetsThirdLevel.value!![options1][options2][options3].typeName)
                    .also {
                        activity.viewModel.filter.value!!.assetType =
                            activity.viewModel.assetsThirdLevel.value!![options1][options2][options3].id
                    }
            }
        // The same string goes to the filter text and to the title LiveData; the title assignment
        // sets the LiveData value, which must happen on the main thread.
        activity.viewModel.filter.value!!.assetTypeText = builder.toString()
        activity.viewModel.title.value = builder.toString()
    }

}
