// Stand-in for youth Banner 1.4's image loader base (com.youth.banner.loader.ImageLoader, shrunk to e7.a),
// which Maven Central does not serve: the banner asks it for each page's view (a) and to show an
// image in it (d, the displayImage the app's loader overrides).
package e7;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public abstract class a {
    /** Creates the view one banner page shows its image in. */
    public ImageView a(Context context) {
        return new ImageView(context);
    }

    /** Shows the image at path in the page view. */
    public abstract void d(Context context, Object path, View imageView);
}
