// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// z1.q: FitCenter.
package z1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class q extends FitCenter implements p1.r<Bitmap> {
}
