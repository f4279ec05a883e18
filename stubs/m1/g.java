// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// m1.g: Priority.
package m1;

import com.bumptech.glide.Priority;

public enum g {
    IMMEDIATE, HIGH, NORMAL, LOW;

    public Priority real() {
        return Priority.valueOf(name());
    }
}
