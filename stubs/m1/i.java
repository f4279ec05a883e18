// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// m1.i: RequestBuilder. I is the model, L whether one was set, J the listeners. K(ImageView) and
// I(Target) are into(...): they make the request with the real Glide.
package m1;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class i<TranscodeType> extends i2.a<i<TranscodeType>> implements Cloneable {
    protected final c glide;
    protected final j_2 requestManager;
    protected final Class transcodeClass;
    protected final Context context;
    /** The model to load. */
    public Object I;
    /** The request listeners. */
    public List<i2.f> J;
    /** Whether a model was set. */
    public boolean L;
    private k_2 transitionOptions;

    public i(c glide, j_2 requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
        if (requestManager != null && requestManager.defaultOptions() != null) {
            real = real.apply(requestManager.defaultOptions().real());
        }
    }

    /** addListener */
    public i E(i2.f requestListener) {
        if (requestListener != null) {
            if (J == null) J = new ArrayList<>();
            J.add(requestListener);
        }
        return this;
    }

    /** apply */
    public i F_2(i2.a other) {
        return (i) super.b(other);
    }

    /** load(resource id) */
    public i L(Integer resourceId) {
        return M(resourceId);
    }

    /** load(Object) */
    public i M(Object model) {
        I = model;
        L = true;
        return this;
    }

    /** load(String) */
    public i N(String model) {
        return M(model);
    }

    /** transition */
    public i Q(k_2 transitionOptions) {
        this.transitionOptions = transitionOptions;
        return this;
    }

    @Override
    public i<TranscodeType> clone() {
        i<TranscodeType> copy = (i<TranscodeType>) e_4();
        if (J != null) copy.J = new ArrayList<>(J);
        return copy;
    }

    private RequestBuilder realRequest() {
        RequestBuilder builder = requestManager.realManager().as(transcodeClass);
        if (L) builder = builder.load(I);
        builder = builder.apply(real);
        if (transitionOptions != null && transitionOptions.real != null) builder = builder.transition(transitionOptions.real);
        if (J != null) {
            for (i2.f listener : J) builder = builder.addListener((RequestListener) listener);
        }
        return builder;
    }

    /** into(ImageView) */
    public j2.e_2<TranscodeType> K(ImageView view) {
        realRequest().into(view);
        // Returns a new holder of the view, not the target the real request went into, whereas
        // Glide's into(ImageView) returns that very target.
        return new j2.e_2<>(view);
    }

    /** into(Target) */
    public <Y extends Target<TranscodeType>> Y I(Y target) {
        realRequest().into(target);
        return target;
    }
}
