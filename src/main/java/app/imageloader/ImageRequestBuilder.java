package app.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.ArrayList;

import m1.i;
import m1.j_2;
import m1.k_2;

import p1.m_2;

public class ImageRequestBuilder<TranscodeType> extends i implements Cloneable {
    public ImageRequestBuilder(@NonNull m1.c glideRequests, @NonNull j_2 requestManager, @NonNull Class transcodeClass, @NonNull Context context){
        super(glideRequests, requestManager, transcodeClass, context);
    }
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadUrl(@Nullable String url) {
        // A null url is stored as is; this only records the source and starts no request.
        super.I = url;
        super.L = true;
        return this;
    }
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> apply(@NonNull i2.a<?> options) {
        // Merges through F_2 and casts, giving a typed entry point to the same path that b uses.
        return (ImageRequestBuilder<TranscodeType>) super.F_2(options);
    }

    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>)super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a D(boolean retain) {
        return (ImageRequestBuilder) super.D(retain);
    }

    @CheckResult
    @NonNull
    @Override
    public i E(@Nullable i2.f requestListener) {
        // Null listeners are skipped without error; J is created on the first non-null listener,
        // and adding the same listener twice appends it twice.
        if (requestListener != null) {
            if (J == null) {
                J = new ArrayList<>();
            }
            J.add(requestListener);
        }
        // Returns this builder itself, not a copy.
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public i F_2(@NonNull i2.a other) {
        return (ImageRequestBuilder) super.F_2(other);
    }

    @NonNull
    @CheckResult
    @Override
    public i L(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (ImageRequestBuilder) super.L(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public i M(@Nullable Object obj) {
        I = obj;
        L = true;
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public i N(@Nullable String obj) {
        I = obj;
        L = true;
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public i Q(@NonNull k_2 transitionOptions) {
        // The superclass call applies the transition options; its return value is dropped and this
        // builder is returned instead.
        super.Q(transitionOptions);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public i2.a b(@NonNull i2.a other) {
        // Routes to F_2 rather than super.b, so options merged through the i2.a interface take the
        // same path as apply.
        return (ImageRequestBuilder) super.F_2(other);
    }

    @CheckResult
    @Override
    @NonNull
    public i2.a d() {
        return (ImageRequestBuilder) super.d();
    }

    @CheckResult
    @Override
    public i2.a e_4() {
        // Delegates to clone() so the copy keeps this class and can be cast by callers.
        return clone();
    }

    @NonNull
    @CheckResult
    @Override
    public i2.a f(@NonNull Class clazz) {
        return (ImageRequestBuilder) super.f(clazz);
    }

    @NonNull
    @CheckResult
    @Override
    public i2.a g(@NonNull DiskCacheStrategy downsampleStrategy) {
        return (ImageRequestBuilder) super.g(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public i2.a h(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder) super.h(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a i(@Nullable Drawable errorDrawable) {
        return (ImageRequestBuilder) super.i(errorDrawable);
    }

    @NonNull
    @CheckResult
    @Override
    public i2.a m() {
        return (ImageRequestBuilder) super.m();
    }

    @NonNull
    @CheckResult
    @Override
    public i2.a n() {
        return (ImageRequestBuilder) super.n();
    }

    @NonNull
    @CheckResult
    @Override
    public i2.a o() {
        return (ImageRequestBuilder) super.o();
    }

    @NonNull
    @CheckResult
    @Override
    public i2.a q(int width, int height) {
        return (ImageRequestBuilder) super.q(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public i2.a r(@DrawableRes int placeholderId) {
        return (ImageRequestBuilder) super.r(placeholderId);
    }

    @NonNull
    @CheckResult
    @Override
    public i2.a s(@NonNull Priority priority) {
        return (ImageRequestBuilder) super.s(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public i2.a u(@NonNull m_2 option, @NonNull Object value) {
        return (ImageRequestBuilder) super.u(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public i2.a v(@NonNull Key signature) {
        return (ImageRequestBuilder) super.v(signature);
    }

    @NonNull
    @CheckResult
    @Override
    public i2.a w(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageRequestBuilder) super.w(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public i2.a x(boolean skipMemoryCache) {
        return (ImageRequestBuilder) super.x(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public i2.a y(@NonNull Transformation transformation) {
        // Adds the transformation through z with true instead of calling super.y.
        return (ImageRequestBuilder) z(transformation, true);
    }

}
