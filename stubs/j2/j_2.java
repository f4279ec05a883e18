// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// j2.j_2: ViewTarget; c is the view the image goes into.
package j2;

import android.view.View;

/**
 * Holds the view only; unlike Glide's ViewTarget, it is no Target and loads nothing.
 */
public class j_2<T extends View, Z> {
    public final T c;

    public j_2(T view) {
        this.c = view;
    }
}
