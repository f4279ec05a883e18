/*
 * Request manager subclass of j_2 whose factory methods create ImageRequestBuilder instances and
 * whose option setter converts any options to ImageOptions. with builds a manager from
 * m1.c.b(context) and calls owner on it; d is where builders are constructed, and k followed by N
 * backs both string loaders.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import i2.g;

import m1.i;
import m1.j_2;

public class ImageRequestManager extends j_2 {

    public ImageRequestManager(@NonNull m1.c glideRequests, @NonNull Lifecycle treeNode, @NonNull RequestManagerTreeNode requestTracker, @NonNull Context context){
        super(glideRequests, treeNode, requestTracker, context);
    }

    /**
     * The manager for a context (GlideApp.with): its requests go out for that context.
     */
    @NonNull
    public static ImageRequestManager with(@NonNull Context context) {
        // Lifecycle and tree-node arguments are passed as null; owner(context) is called before
        // the manager is returned.
        ImageRequestManager manager = new ImageRequestManager(m1.c.b(context), null, null, context);
        manager.owner(context);
        return manager;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return j();
    }

    @CheckResult
    @NonNull
    @Override
    public  ImageRequestBuilder<Bitmap> j() {
        return (ImageRequestBuilder<Bitmap>)super.j();
    }

    @CheckResult
    @NonNull
    public  ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>)super.k();
    }

    @CheckResult
    @NonNull
    @Override
    public  i k() {
        return (ImageRequestBuilder)super.k();
    }

    @CheckResult
    @NonNull
    @Override
    public i l() {
        // Builds a request for GifDrawable through d(), then applies j_2.b to it.
        return (ImageRequestBuilder) d(GifDrawable.class).F_2(j_2.b);
    }

    @CheckResult
    @NonNull
    @Override
    public i d(@NonNull Class resourceClass) {
        // Builds with the superclass fields c and d; the casts in j, k and asDrawable hold only if
        // the superclass builds through this method.
        return new ImageRequestBuilder<>(c, this, resourceClass, d);
    }

    @CheckResult
    @NonNull
    public  ImageRequestBuilder<Drawable> loadDrawable(@Nullable String string) {
        // Starts from k(), records the string as source through N and returns that same builder; a
        // null string is passed through.
        i builder = k();
        builder.N(string);
        return (ImageRequestBuilder<Drawable>) builder;
    }

    @CheckResult
    @NonNull
    @Override
    public i n(@Nullable String string) {
        i builder = k();
        builder.N(string);
        return (ImageRequestBuilder) builder;
    }

    @Override
    public void q(@NonNull g options) {
        // Options already of type ImageOptions go through unchanged; others are merged into a new
        // ImageOptions via applyOptions, so the superclass always receives an ImageOptions.
        if (options instanceof ImageOptions) {
            super.q(options);
        } else {
            super.q(new ImageOptions().applyOptions(options));
        }
    }

}
