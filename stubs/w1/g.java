// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide).
// w1.g: GlideUrl.
package w1;

import java.net.URL;

public class g extends com.bumptech.glide.load.model.GlideUrl {
    public g(URL url) {
        super(url);
    }

    public g(String url) {
        super(url);
    }
}
