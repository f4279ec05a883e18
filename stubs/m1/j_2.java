// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// m1.j_2: RequestManager. c is the Glide, d the context; b the options that make a request decode a
// GIF. Its requests are made with the real Glide RequestManager for the same owner.
package m1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

@SuppressWarnings({"rawtypes", "unchecked"})
public class j_2 {
    protected static final i2.g b = (i2.g) new i2.g().f(com.bumptech.glide.load.resource.gif.GifDrawable.class).l();
    private static final i2.g BITMAP = (i2.g) new i2.g().f(Bitmap.class).l();

    protected final c c;
    protected final Context d;
    protected final com.bumptech.glide.manager.Lifecycle lifecycle;
    protected final com.bumptech.glide.manager.RequestManagerTreeNode treeNode;
    private Object owner;
    private i2.g defaults;

    public j_2(c glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        this.c = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.d = context;
        this.owner = context;
    }

    /** Ties the real requests to a fragment, activity or view rather than the context. */
    public j_2 owner(Object owner) {
        this.owner = owner;
        return this;
    }

    i2.g defaultOptions() {
        return defaults;
    }

    // Asks Glide for a real manager on every call; the lifecycle and treeNode given to the
    // constructor play no part, unlike Glide's RequestManager, which tracks its requests on its
    // lifecycle.
    RequestManager realManager() {
        try {
            if (owner instanceof androidx.fragment.app.Fragment) return Glide.with((androidx.fragment.app.Fragment) owner);
            if (owner instanceof androidx.fragment.app.FragmentActivity) return Glide.with((androidx.fragment.app.FragmentActivity) owner);
            if (owner instanceof Activity) return Glide.with((Activity) owner);
            if (owner instanceof View) return Glide.with((View) owner);
        } catch (IllegalArgumentException | IllegalStateException e) {
            // a destroyed or detached owner: load for the application instead
        }
        return Glide.with(d.getApplicationContext() != null ? d.getApplicationContext() : d);
    }

    /** asBitmap */
    public i j() {
        return d(Bitmap.class).F_2(BITMAP);
    }

    /** asDrawable */
    public i k() {
        return d(Drawable.class);
    }

    /** asGif */
    public i l() {
        return d(com.bumptech.glide.load.resource.gif.GifDrawable.class).F_2(b);
    }

    /** as(resourceClass) */
    public i d(Class resourceClass) {
        return new i(c, this, resourceClass, d);
    }

    /** load(String) */
    public i n(String string) {
        return k().N(string);
    }

    /** setRequestOptions: the options every later request starts from. */
    public void q(i2.g options) {
        defaults = (i2.g) options.e_4().c();
    }
}
