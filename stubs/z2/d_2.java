// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide): options and builders collect what the app asks for, and the
// final into(...) makes the same request with the real Glide.
// z2.d_2: the app's generated GlideRequest (a RequestBuilder); R is apply.
package z2;

import android.content.Context;

@SuppressWarnings({"rawtypes", "unchecked"})
public class d_2<TranscodeType> extends m1.i<TranscodeType> {
    public d_2(m1.c glide, m1.j_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** apply */
    public d_2<TranscodeType> R(i2.a options) {
        return (d_2<TranscodeType>) F_2(options);
    }
}
