/*
 * Turns a tap on a maintenance picture into the PictureSelector external preview; onItemSelected
 * does nothing.
 */
package factory

import android.app.Activity
import app.util.PictureImageEngine
import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.MaintenanceDetail
import com.dratavia.dolphin.vo.Picture
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * A tapped picture of a maintenance record opens the preview of the record's pictures at that
 * index.
 */
class PictureClickListener(private val activity: Activity, private val detail: MaintenanceDetail) :
    ClickableBindingAdapter.OnItemClickListener<Picture> {

    override fun onItemSelected(item: Picture) {
    }

    /**
     * The position indexes detail.pictures, so it must match the order the adapter shows them in.
     * The media list is rebuilt from the current pictures on every tap, each url becoming a
     * LocalMedia path in order.
     */
    override fun onItemClick(position: Int) {
        val list: MutableList<LocalMedia> = ArrayList()
        detail.pictures.forEach { picture ->
            val media = LocalMedia()
            media.path = picture.url
            list.add(media)
        }
        // Downloading from the preview is turned off, and images load through the shared
        // PictureImageEngine instance.
        PictureSelector.create(activity)
            .themeStyle(R.style.picture_default_style)
            .isNotPreviewDownload(true)
            .loadImageEngine(PictureImageEngine.getInstance())
            .openExternalPreview(position, list)
    }
}
