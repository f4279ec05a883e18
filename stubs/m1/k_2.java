// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// m1.k_2: TransitionOptions, holding the real transition options it stands for.
package m1;

import com.bumptech.glide.TransitionOptions;

public abstract class k_2<C extends k_2<C, T>, T> {
    public final TransitionOptions<?, ? super T> real;

    protected k_2(TransitionOptions<?, ? super T> real) {
        this.real = real;
    }
}
