/*
 * Turns a row tap into PictureSelector's external preview. Every Picture becomes a LocalMedia
 * whose path is its url, in the same order, so the tapped position points at the same picture in
 * the preview.
 */
package alarm

import android.app.Activity
import app.util.PictureImageEngine
import app.widget.ClickableBindingAdapter
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Picture
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * A tap on one of the alarm's result pictures opens the full-screen preview of all of them,
 * starting at the tapped one.
 */
class PictureClickListener(private val host: Activity, private val pictures: List<Picture>) :
    ClickableBindingAdapter.OnItemClickListener<Picture> {

    /**
     * Selection is ignored; only onItemClick acts.
     */
    override fun onItemSelected(item: Picture) {}

    override fun onItemClick(position: Int) {
        val medias = pictures.map { LocalMedia().apply { path = it.url } }
        PictureSelector.create(host).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
            .loadImageEngine(PictureImageEngine.getInstance()).openExternalPreview(position, medias)
    }
}
