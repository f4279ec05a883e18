// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// s1.k_2: DiskCacheStrategy, holding the real strategy it stands for.
package s1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class k_2 {
    public static final k_2 ALL = new k_2(DiskCacheStrategy.ALL);
    public static final k_2 NONE = new k_2(DiskCacheStrategy.NONE);
    public static final k_2 DATA = new k_2(DiskCacheStrategy.DATA);
    public static final k_2 RESOURCE = new k_2(DiskCacheStrategy.RESOURCE);
    public static final k_2 AUTOMATIC = new k_2(DiskCacheStrategy.AUTOMATIC);

    public final DiskCacheStrategy real;

    private k_2(DiskCacheStrategy real) {
        this.real = real;
    }
}
