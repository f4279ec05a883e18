// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// p1.k_2: Key (a request signature).
package p1;

public interface k_2 extends com.bumptech.glide.load.Key {
}
