/*
 * Opens a full-screen preview of a point's pictures when one is clicked; selecting an item does
 * nothing.
 */
package app.patrol.ui

import app.widget.ClickableBindingAdapter
import app.util.PictureImageEngine
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.controller.PointDetailActivity
import com.dratavia.dolphin.vo.Picture
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class PointPictureClickListener(private val owner: PointDetailActivity, private val pictures: List<Picture>) : ClickableBindingAdapter.OnItemClickListener<Picture> {
    override fun onItemSelected(item: Picture) {

    }

    override fun onItemClick(index: Int) {
        val list: MutableList<LocalMedia> = ArrayList()
        // One LocalMedia is made per Picture in the same order, so index picks the clicked
        // picture; an index outside the list is passed to the preview unchanged.
        pictures.forEach { item ->
            val localMedia = LocalMedia()
            localMedia.path = item.url
            list.add(localMedia)
        }
        PictureSelector.create(owner)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                .loadImageEngine(PictureImageEngine.getInstance()) // 图片加载引擎
                .openExternalPreview(index, list)
    }
}
