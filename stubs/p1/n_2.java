// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide).
// p1.n_2: Options; c(option) reads an option's value (its default when unset).
package p1;

import com.bumptech.glide.load.Options;

public final class n_2 {
    public final Options real;

    public n_2() {
        this(new Options());
    }

    public n_2(Options real) {
        this.real = real;
    }

    public <T> T c(m_2<T> option) {
        return real.get(option.real);
    }
}
