// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// d0.a: a holder of static helpers the shrinker merged: p0 Glide.with(view), o0 Glide.with(context).
package d0;

import android.content.Context;
import android.view.View;

public final class a {
    private a() {
    }

    public static z2.e_2 p0(View view) {
        return m1.c.c(view.getContext()).h(view);
    }

    public static z2.e_2 o0(Context context) {
        return m1.c.c(context).e(context);
    }
}
