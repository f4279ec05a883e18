// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// z2.e_2: the app's generated GlideRequests (a RequestManager whose builders are z2.d_2); u is load(String).
package z2;

import android.content.Context;

@SuppressWarnings({"rawtypes", "unchecked"})
public class e_2 extends m1.j_2 {
    public e_2(m1.c glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public d_2 d(Class resourceClass) {
        return new d_2(c, this, resourceClass, d);
    }

    /** load(String) */
    public d_2 u(String string) {
        return (d_2) k().N(string);
    }
}
