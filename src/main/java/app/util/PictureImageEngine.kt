/*
 * Implements PictureSelector's ImageEngine over Glide. Grid cells and folder covers load at fixed
 * sizes with a placeholder, and plain loads go straight into the view. The preview decodes a
 * bitmap first, to choose between a normal ImageView and the subsampling view used for long
 * images. One instance is shared through getInstance.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image engine over Glide: grid and folder thumbnails, the preview image, and
 * long images in the preview's scaling view.
 */
class PictureImageEngine private constructor() : ImageEngine {

    /**
     * Glide ties the request to the context's lifecycle and sizes it to imageView.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Loads the preview: a long image goes into [longImageView] (scrollable at full width),
     * anything else into [imageView]; [callback] hears when loading starts and ends.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // Decoded as a Bitmap, not a Drawable, so its width and height can be tested before a view
        // is chosen.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onLoadStarted(placeholder: Drawable?) {
                callback?.onShowLoading()
            }

            // A failed load only hides the loading state; neither view is changed.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                // The long-image test uses the decoded dimensions; a long image with no scaling
                // view falls through to the plain branch.
                val isLong = MediaUtils.isLongImg(resource.width, resource.height)
                if (isLong && longImageView != null) {
                    longImageView.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    longImageView.setQuickScaleEnabled(true)
                    longImageView.setZoomEnabled(true)
                    longImageView.setDoubleTapZoomDuration(100)
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                    // The view state gives scale 0, a centre at the image's top-left point and
                    // orientation 0.
                    longImageView.setImage(ImageSource.cachedBitmap(resource), ImageViewState(0f, android.graphics.PointF(0f, 0f), 0))
                } else {
                    longImageView?.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(resource)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // The 180 × 180 size times the 0.5 multiplier loads each folder cover at 90 × 90,
        // centre-cropped.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f)
            .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells load at 200 × 200, centre-cropped, and show the picker's placeholder until
        // the image is ready.
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder).into(imageView)
    }

    companion object {
        /**
         * Built on the first getInstance call; lazy's default lock makes concurrent first calls
         * get the same engine.
         */
        private val shared by lazy { PictureImageEngine() }

        @JvmStatic
        fun getInstance(): PictureImageEngine = shared
    }
}
