// Stand-in for Glide 4 classes under the shrunk names the app calls them by; it hands on to the
// served Glide 4.12 (com.bumptech.glide).
// z1.c0_2: VideoDecoder; a_4 is its TARGET_FRAME option (the frame time in microseconds, -1 for any).
package z1;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

public final class c0_2 {
    public static final p1.m_2<Long> a_4 = new p1.m_2<>(VideoDecoder.TARGET_FRAME);

    private c0_2() {
    }
}
