// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// j2.e_2: ImageViewTarget.
package j2;

import android.widget.ImageView;

/**
 * Only keeps the view; unlike Glide's ImageViewTarget, it never puts a resource into it.
 */
public class e_2<Z> extends j_2<ImageView, Z> {
    public e_2(ImageView view) {
        super(view);
    }
}
