package app.assetdetail

import android.view.View
import com.dratavia.dolphin.ui.assets.controller.AssetsFilterActivity
import j1.c

class PositionPickerListener(private val activity: AssetsFilterActivity) : c {

    /**
     * Each index selects within the level before it: dataSource[options1],
     * networkState[options1][options2], pagedList[options1][options2][options3].
     */
    override fun a(options1: Int, options2: Int, options3: Int, v: View?) {
        val builder = StringBuilder()
        //返回的分别是三个级别的选中位置
        if (activity.viewModel.dataSource.value!![options1].name.isNullOrBlank()) {
            activity.viewModel.repository.value!!.building = ""
        } else {
            builder.append(activity.viewModel.dataSource.value!![options1].name)
            activity.viewModel.repository.value!!.building =
                activity.viewModel.dataSource.value!![options1].id
        }
        if (activity.viewModel.networkState.value!![options1][options2].name.isNullOrBlank()) {
            activity.viewModel.repository.value!!.floor = ""
        } else {
            // E.g. building "A", floor "3", room "301" gives "A/3/301"; a blank building with
            // floor "3" gives "/3".
            builder.append("/${activity.viewModel.networkState.value!![options1][options2].name}")
            activity.viewModel.repository.value!!.floor =
                activity.viewModel.networkState.value!![options1][options2].id
        }

        if (activity.viewModel.pagedList.value!![options1][options2][options3].name.isNullOrBlank()) {
            activity.viewModel.repository.value!!.room = ""
        } else {
            builder.append("/${activity.viewModel.pagedList.value!![options1][options2][options3].name}")
            activity.viewModel.repository.value!!.room =
                activity.viewModel.pagedList.value!![options1][options2][options3].id
        }

        // The same path is stored as position and pushed to filter.
        activity.viewModel.repository.value!!.position = builder.toString()
        activity.viewModel.filter.value = builder.toString()
    }
}
