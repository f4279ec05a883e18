/*
 * Stores u_2 values keyed by MultiClassKey, an AtomicReference to a key, and one shared EMPTY u_2.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import transcode.IdentityTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import s1.j_2;
import s1.u_2;

public class LoadPathRegistry {

    /**
     * Built once with Object.class for all three type parameters and one j_2 that has an empty
     * list and an IdentityTranscoder, with null for the remaining arguments.
     */
    public static final u_2<?, ?, ?> EMPTY = new u_2(Object.class, Object.class, Object.class,
            Collections.singletonList(new j_2(Object.class, Object.class, Object.class,
                    Collections.emptyList(),
                    new IdentityTranscoder<>(), null)), null);

    public final ArrayMap<MultiClassKey, u_2<?, ?, ?>> loadPaths = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();


}
