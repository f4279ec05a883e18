// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// j2.g: CustomTarget; b(resource, transition) is onResourceReady.
package j2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class g<T> extends CustomTarget<T> {
    public abstract void b(T resource, k2.d_2<? super T> transition);

    @Override
    public void onResourceReady(T resource, final Transition<? super T> transition) {
        b(resource, transition == null ? null : new k2.d_2<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public boolean transition(T current, ViewAdapter adapter) {
                return ((Transition<T>) transition).transition(current, adapter);
            }
        });
    }

    /**
     * Empty here, whereas Glide's CustomTarget leaves onLoadCleared abstract so that subclasses
     * must release what they hold.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
