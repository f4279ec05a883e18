// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// d2.c: GifDrawable, as the resource class a request asks for (the real request decodes a real GifDrawable).
package d2;

public abstract class c extends android.graphics.drawable.Drawable {
    public static final Class<?> REAL = com.bumptech.glide.load.resource.gif.GifDrawable.class;
}
