// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// i2.a: BaseRequestOptions. Each setter records into the real RequestOptions it holds and returns this
// (a clone when auto-clone is on); t is "locked", y "scale-only or no transformation".
package i2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class a<T> implements Cloneable {
    /** Locked: no more changes (lock()). */
    public boolean t;
    /** The transformation set only scales (or none is set). */
    public boolean y = true;
    protected boolean autoClone;
    protected RequestOptions real = new RequestOptions();

    /** The real options collected so far. */
    public RequestOptions real() {
        return real;
    }

    protected a self() {
        if (autoClone) return e_4();
        if (t) throw new IllegalStateException("You cannot modify locked options, consider clone()");
        return this;
    }

    /** apply: takes over the other options' settings. */
    public a b(a other) {
        a s = self();
        s.real = s.real.apply(other.real);
        if (!other.y) s.y = false;
        return s;
    }

    /** autoClone: later changes go to copies; locks this one. */
    public a c() {
        if (t && !autoClone) throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
        autoClone = true;
        return l();
    }

    /** centerCrop */
    public a d() {
        a s = self();
        s.real = s.real.centerCrop();
        s.y = false;
        return s;
    }

    /** clone: an unlocked copy. */
    public a e_4() {
        try {
            a copy = (a) super.clone();
            copy.real = real.clone();
            copy.t = false;
            copy.autoClone = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /** decode: the resource class to decode to. */
    public a f(Class<?> resourceClass) {
        a s = self();
        s.real = s.real.decode(resourceClass);
        return s;
    }

    /** diskCacheStrategy */
    public a g(DiskCacheStrategy strategy) {
        a s = self();
        s.real = s.real.diskCacheStrategy(strategy);
        return s;
    }

    /** downsample */
    public a h(DownsampleStrategy strategy) {
        a s = self();
        s.real = s.real.downsample(strategy);
        return s;
    }

    /** error: the drawable shown when the load fails. */
    public a i(Drawable errorDrawable) {
        a s = self();
        s.real = s.real.error(errorDrawable);
        return s;
    }

    /** fitCenter */
    public a j() {
        return A(DownsampleStrategy.FIT_CENTER, new com.bumptech.glide.load.resource.bitmap.FitCenter());
    }

    /** lock */
    public a l() {
        t = true;
        return this;
    }

    /** optionalCenterCrop */
    public a m() {
        a s = self();
        // This setter and the two optional setters below leave y as it was. In Glide,
        // optionalCenterCrop clears that flag, while optionalCenterInside and optionalFitCenter
        // set it.
        s.real = s.real.optionalCenterCrop();
        return s;
    }

    /** optionalCenterInside */
    public a n() {
        a s = self();
        s.real = s.real.optionalCenterInside();
        return s;
    }

    /** optionalFitCenter */
    public a o() {
        a s = self();
        s.real = s.real.optionalFitCenter();
        return s;
    }

    /** override: the size to load at. */
    public a q(int width, int height) {
        a s = self();
        s.real = s.real.override(width, height);
        return s;
    }

    /** placeholder */
    public a r(int placeholderId) {
        a s = self();
        s.real = s.real.placeholder(placeholderId);
        return s;
    }

    /** priority */
    public a s(com.bumptech.glide.Priority priority) {
        a s = self();
        s.real = s.real.priority(priority);
        return s;
    }

    /** set: an option value. */
    public a u(p1.m_2 option, Object value) {
        a s = self();
        s.real = s.real.set(option.real, value);
        return s;
    }

    /** signature */
    public a v(com.bumptech.glide.load.Key key) {
        a s = self();
        s.real = s.real.signature(key);
        return s;
    }

    /** sizeMultiplier */
    public a w(float sizeMultiplier) {
        a s = self();
        s.real = s.real.sizeMultiplier(sizeMultiplier);
        return s;
    }

    /** skipMemoryCache */
    public a x(boolean skip) {
        a s = self();
        s.real = s.real.skipMemoryCache(skip);
        return s;
    }

    /** transform */
    public a y(Transformation<Bitmap> transformation) {
        return z(transformation, true);
    }

    /** transform(transformation, isRequired) */
    public a z(Transformation<Bitmap> transformation, boolean isRequired) {
        a s = self();
        s.real = isRequired ? s.real.transform((Transformation) transformation) : s.real.optionalTransform((Transformation) transformation);
        s.y = false;
        return s;
    }

    /** scaleOnlyTransform: downsample with the strategy, then the (scaling) transformation. */
    public a A(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        a s = h(strategy);
        // The transformation is added as optional here. Glide's fitCenter, through
        // scaleOnlyTransform, adds it as required; only Glide's optional variants add it as
        // optional.
        s.real = s.real.optionalTransform((Transformation) transformation);
        s.y = true;
        return s;
    }

    /** transform(transformations...) */
    public a C(Transformation<Bitmap>... transformations) {
        a s = self();
        if (transformations.length == 1) {
            s.real = s.real.transform((Transformation) transformations[0]);
        } else {
            Transformation[] all = new Transformation[transformations.length];
            System.arraycopy(transformations, 0, all, 0, transformations.length);
            s.real = s.real.transform(all);
        }
        s.y = false;
        return s;
    }

    /** useAnimationPool */
    public a D(boolean flag) {
        a s = self();
        s.real = s.real.useAnimationPool(flag);
        return s;
    }
}
