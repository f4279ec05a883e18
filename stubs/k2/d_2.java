// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// k2.d_2: request.transition.Transition.
package k2;

public interface d_2<R> extends com.bumptech.glide.request.transition.Transition<R> {
}
