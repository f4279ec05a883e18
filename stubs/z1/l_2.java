// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// z1.l_2: DownsampleStrategy (a = FIT_CENTER), holding the real strategy it stands for.
package z1;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class l_2 {
    public static final l_2 a = new l_2(DownsampleStrategy.FIT_CENTER);
    public static final l_2 CENTER_INSIDE = new l_2(DownsampleStrategy.CENTER_INSIDE);
    public static final l_2 CENTER_OUTSIDE = new l_2(DownsampleStrategy.CENTER_OUTSIDE);

    public final DownsampleStrategy real;

    private l_2(DownsampleStrategy real) {
        this.real = real;
    }
}
