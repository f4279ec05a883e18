// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide).
// p1.q: ResourceEncoder.
package p1;

public interface q<T> extends com.bumptech.glide.load.ResourceEncoder<T> {
}
