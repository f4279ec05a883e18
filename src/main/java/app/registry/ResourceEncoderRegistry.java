/*
 * Finds a Glide ResourceEncoder for a resource class by scanning registered type and encoder pairs
 * in list order.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

public class ResourceEncoderRegistry {
    public final List<ResourceEncoderEntry<?>> encoders = new ArrayList<>();

    @Nullable
    public synchronized  <Z> ResourceEncoder<Z> get(@NonNull Class<Z> resourceClass) {
        int size = encoders.size();
        for (int i = 0; i < size; ++i) {
            ResourceEncoderEntry<?> entry = encoders.get(i);
            if (entry.type.isAssignableFrom(resourceClass)) {
                //noinspection unchecked (guarded by assignability check above)
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }

        return null;
    }

    public static final class ResourceEncoderEntry<T> {
        public final Class<T> type;
        public final ResourceEncoder<T> encoder;

        public ResourceEncoderEntry(@NonNull Class<T> type, @NonNull ResourceEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }
}
