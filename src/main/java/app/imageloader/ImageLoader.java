/*
 * Banner image loader that casts the target view to ImageView, stretches images with FIT_XY, and
 * loads path through an ImageRequestBuilder with the error drawable applied.
 */
package app.imageloader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.util.DateUtil;

import com.dratavia.dolphin.rg.R;

public class ImageLoader extends com.youth.banner.loader.ImageLoader {
    // 加载图片，加载失败时显示错误图
    @Override
    public void displayImage(Context context, Object path, View imageView) {
        ImageView view = (ImageView) imageView;
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageRequestBuilder builder = (ImageRequestBuilder) DateUtil.with(context.getApplicationContext()).k();
        builder.I = path;
        builder.L = true;
        builder.apply(new i2.g().r(R.drawable.error))
                .K(view);
    }
}
