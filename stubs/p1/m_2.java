// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// p1.m_2: Option, holding the real option it stands for.
package p1;

import com.bumptech.glide.load.Option;

public final class m_2<T> {
    public final Option<T> real;

    public m_2(Option<T> real) {
        this.real = real;
    }

    /** A memory-cache-only option with a default (Option.memory). */
    public static <T> m_2<T> a(String key, T defaultValue) {
        return new m_2<>(Option.memory(key, defaultValue));
    }
}
