/*
 * Request options subclass of g whose overrides call the matching superclass method and cast the
 * result to ImageOptions, so chained calls keep this type. Most overrides delegate unchanged; j, l
 * and y instead build their result from A, field t and z, and clone goes through e_4. Each cast
 * succeeds only when the superclass call returns an ImageOptions instance.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import i2.g;

import p1.m_2;

public final class ImageOptions extends g implements Cloneable {

    @NonNull
    @CheckResult
    public ImageOptions applyOptions(@NonNull i2.a<?> options) {
        // Typed entry point equivalent to b; ImageRequestManager.q calls it on a new instance to
        // carry plain g options into this type.
        return (ImageOptions) super.b(options);
    }


    @CheckResult
    @NonNull
    @Override
    public i2.a D(boolean retain) {
        return (ImageOptions) super.D(retain);
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a b(@NonNull i2.a other) {
        return (ImageOptions) super.b(other);
    }

    @Override
    @NonNull
    public i2.a c() {
        return (ImageOptions) super.c();
    }

    @CheckResult
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Copies through the superclass e_4 rather than Object.clone, so clone() and e_4() share
        // one copy path; nothing here throws the declared CloneNotSupportedException.
        return (ImageOptions) super.e_4();
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a d() {
        return (ImageOptions) super.d();
    }

    @CheckResult
    @Override
    public i2.a e_4() {
        return (ImageOptions) super.e_4();
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a f(@NonNull Class clazz) {
        return (ImageOptions) super.f(clazz);
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a g(@NonNull DiskCacheStrategy downsampleStrategy) {
        return (ImageOptions) super.g(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a h(@NonNull DownsampleStrategy strategy) {
        return (ImageOptions) super.h(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a i(@Nullable Drawable errorDrawable) {
        return (ImageOptions) super.i(errorDrawable);
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a j() {
        // Applies FIT_CENTER downsampling with a FitCenter transformation through A, then sets y
        // on the returned object before casting it.
        i2.a o = A(DownsampleStrategy.FIT_CENTER, new FitCenter());
        o.y = true;
        return (ImageOptions) o;
    }

    @NonNull
    @Override
    public i2.a l() {
        // Unlike the other overrides, sets t on this instance and returns it directly, with no
        // superclass call, no copy and no cast.
        t = true;
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a m() {
        return (ImageOptions) super.m();
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a n() {
        return (ImageOptions) super.n();
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a o() {
        return (ImageOptions) super.o();
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a q(int width, int height) {
        return (ImageOptions) super.q(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a r(@DrawableRes int placeholderId) {
        return (ImageOptions) super.r(placeholderId);
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a s(@NonNull Priority priority) {
        return (ImageOptions) super.s(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a u(@NonNull m_2 option, @NonNull Object value) {
        return (ImageOptions) super.u(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a v(@NonNull Key key) {
        return (ImageOptions) super.v(key);
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a w(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The annotation documents 0.0 to 1.0 as the expected range; the value is handed to the
        // superclass as given.
        return (ImageOptions) super.w(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a x(boolean skipMemoryCache) {
        return (ImageOptions) super.x(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a y(@NonNull Transformation<Bitmap> transformation) {
        // Calls z with true rather than super.y, so the transformation is added through z's path.
        return (ImageOptions) z(transformation, true);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    final public i2.a C(@NonNull Transformation<Bitmap>... transformations){
        // Must be final because @SafeVarargs on an instance method requires it; the varargs array
        // is passed on as is.
        return (ImageOptions) super.C(transformations);
    }
}
