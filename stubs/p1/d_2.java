// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide).
// p1.d_2: Encoder.
package p1;

public interface d_2<T> extends com.bumptech.glide.load.Encoder<T> {
}
