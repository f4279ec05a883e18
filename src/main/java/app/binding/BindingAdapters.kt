/*
 * Data-binding adapters that let layout XML set image sources, a collected icon, a loading
 * animation, a coloured span of text and view visibility from bound values. Each function is a
 * JvmStatic member of one object, so generated binding code can call it statically under the
 * attribute names on its @BindingAdapter. The image functions share one chain: build a request,
 * give it the url or path, add options such as an error drawable, a fixed resource or
 * transformations, and pass the view last.
 */
package app.binding

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.Status
import com.dratavia.dolphin.widget.ProgressImageView
import de.hdodenhof.circleimageview.CircleImageView
import i2.g
import app.model.CollectionStatus
import util.dpToPxInt

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("imageUrl", "error")
    fun loadImageUrl(view: ImageView?, url: String?, error: Drawable?) {
        // A null view skips all work, so nothing is built for a binding without a target.
        view?.let {
            val request = d0.a.p0(it).k()
            request.N(url)
            (request as z2.d_2).R(g().i(error)).K(it)
        }
    }
    @JvmStatic
    @BindingAdapter("path")
    fun loadPath(view: ImageView, path: String?) {
        val request = d0.a.p0(view).k() as z2.d_2
        request.I = path
        request.L = true
        request.R(g().r(R.drawable.ic_add_photo)).K(view)
    }
    @JvmStatic
    @BindingAdapter("roundCornerUrl", "error")
    fun loadRoundCornerUrl(view: ImageView?, url: String?, error: Drawable?) {
        view?.let {
            // The radius is 4dp converted to pixels, so it scales with density, and CenterCrop is
            // listed ahead of it.
            val roundedCorners = RoundedCorners(4.dpToPxInt)
            val request = d0.a.p0(it).k()
            request.N(url)
            (request as z2.d_2).R(g().i(error).C(CenterCrop(), roundedCorners)).K(it)
        }
    }
    @JvmStatic
    @BindingAdapter("fitUrl", "error")
    fun loadFitUrl(view: ImageView?, url: String?, error: Drawable?) {
        view?.let {
            val request = d0.a.p0(it).k()
            request.N(url)
            (request as z2.d_2).R(g().i(error).r(R.drawable.error).j()).K(it)
        }
    }
    @JvmStatic
    @BindingAdapter("circleImage")
    fun loadCircleImage(view: CircleImageView, path: String?) {
        // The request is built from the application instance, not from the view, and the !! throws
        // if that instance is still null.
        val context = DolphinApplication.instance!!
        val request = d0.a.o0(context).k() as z2.d_2
        request.I = path
        request.L = true
        request.R(g().r(R.drawable.ic_default_portrait)).K(view)
    }
    @JvmStatic
    @BindingAdapter("cropUrl", "error")
    fun loadCropUrl(view: ImageView?, url: String?, error: Drawable?) {
        view?.let {
            val request = d0.a.p0(it).k()
            request.N(url)
            (request as z2.d_2).R(g().i(error).d()).K(it)
        }
    }
    @JvmStatic
    @BindingAdapter("status")
    fun setStatusImage(view: ImageView, status: Int) {
        // Any status other than Collected, including unknown values, shows the un-collected icon.
        if (status == CollectionStatus.Collected.status) view.setImageResource(R.drawable.message_collected)
        else view.setImageResource(R.drawable.message_un_collected)
    }
    @JvmStatic
    @BindingAdapter("gif", "loadingState")
    fun setGifLoading(view: ProgressImageView?, drawable: Drawable?, status: Status?) {
        if (view != null) {
            if (status === Status.LOADING) {
                view.setImageDrawable(drawable)
                view.visibility = VISIBLE
                // The cast requires the drawable to be Animatable, and start is only called when
                // it is not already running, so rebinding LOADING does not restart it.
                val animatable = view.drawable as Animatable
                if (!animatable.isRunning) animatable.start()
            } else {
                // The nullable cast lets a view with no drawable be hidden without error, and
                // every status other than LOADING, null included, ends as GONE.
                val animatable = view.drawable as Animatable?
                if (animatable?.isRunning == true) animatable.stop()
                view.visibility = GONE
            }
        }
    }
    @JvmStatic
    @BindingAdapter("startWord", "endWord", "full")
    fun highlightWords(view: TextView, startWord: String, endWord: String, full: String) {
        // Colours the text from just after the start of startWord up to endWord
        val builder = SpannableStringBuilder(full)
        val startIndex = full.indexOf(startWord)
        val endIndex = full.indexOf(endWord)
        // Example: full "a[bc]" with startWord "[" and endWord "]" gives indices 1 and 4, so the
        // span covers 2 to 4, "bc". Both words must be present, with endWord after startWord,
        // because setSpan rejects a negative or reversed range.
        builder.setSpan(ForegroundColorSpan(view.context.resources.getColor(R.color.colorDarkBlue)), startIndex + 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = builder
    }

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        // INVISIBLE keeps the view's layout space, unlike setVisibleGone.
        view.visibility = if (visible) VISIBLE else INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("visibleGone")
    fun setVisibleGone(view: View, visible: Boolean) {
        view.visibility = if (visible) VISIBLE else GONE
    }
}
