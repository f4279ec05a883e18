package app.patrol.ui

import app.adapter2.PicAdapter
import app.util.PictureImageEngine
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.controller.PatrolPlanDotDetailActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class DotRecordPicClickListener(private val owner: PatrolPlanDotDetailActivity) : PicAdapter.PicListener {
    override fun onPictureClick(index: Int) {
        val list: MutableList<LocalMedia> = ArrayList()
        // Throws if dotDetail holds no value. Each URL becomes one LocalMedia in order, so index
        // selects the same record picture in the preview.
        owner.viewModel.dotDetail.value!!.recordPics!!.forEach { url ->
            val localMedia = LocalMedia()
            localMedia.path = url
            list.add(localMedia)
        }
        PictureSelector.create(owner)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .isNotPreviewDownload(true) // 预览图片长按是否可以下载
                .loadImageEngine(PictureImageEngine.getInstance()) // 图片加载引擎
                .openExternalPreview(index, list)
    }
}
