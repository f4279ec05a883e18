// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide).
// m2.i: MultiClassKey, a key of two or three classes.
package m2;

import com.bumptech.glide.util.MultiClassKey;

public class i extends MultiClassKey {
    public i() {
        super();
    }

    public i(Class<?> first, Class<?> second) {
        super(first, second);
    }

    public i(Class<?> first, Class<?> second, Class<?> third) {
        super(first, second, third);
    }
}
