// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide).
// q1.j_2: HttpUrlFetcher, fetching a URL's stream with a timeout in milliseconds.
package q1;

public class j_2 extends com.bumptech.glide.load.data.HttpUrlFetcher {
    public j_2(com.bumptech.glide.load.model.GlideUrl url, int timeout) {
        super(url, timeout);
    }
}
