// Stand-in for youth Banner 1.4's image loader base (com.youth.banner.loader.ImageLoader), which Maven
// Central does not serve: the banner asks it for each page's view (createImageView) and to show an
// image in it (displayImage, which the app's loader overrides).
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageLoader {
    /** Creates the view one banner page shows its image in. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    /** Shows the image at path in the page view. */
    public abstract void displayImage(Context context, Object path, View imageView);
}
