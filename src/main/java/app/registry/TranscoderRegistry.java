/*
 * Groups transcoder entries into named buckets and answers which output classes can be produced
 * for a given input and requested output type. Bucket names keep their first-insertion order in a
 * list, while the entries live in a map keyed by name. Queries walk the buckets in that order.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

public class TranscoderRegistry {
    public final List<String> bucketNames = new ArrayList<>();
    public final Map<String, List<TranscoderEntry<?, ?>>> buckets = new HashMap<>();

    @NonNull
    public final synchronized List<TranscoderEntry<?, ?>> getOrAddBucket(@NonNull String bucket) {
        if (!bucketNames.contains(bucket)) {
            bucketNames.add(bucket);
        }
        List<TranscoderEntry<?, ?>> entries = buckets.get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            buckets.put(bucket, entries);
        }
        return entries;
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> getTranscodeClasses(
            @NonNull Class<T> modelClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        // For an entry mapping Object to BitmapDrawable, a query with String and Drawable matches
        // and adds BitmapDrawable only once, even if several buckets match.
        for (String bucket : bucketNames) {
            List<TranscoderEntry<?, ?>> entries = buckets.get(bucket);
            if (entries == null) {
                continue;
            }
            for (TranscoderEntry<?, ?> entry : entries) {
                if (entry.handles(modelClass, resourceClass) && !result.contains(entry.outputClass)) {
                    //noinspection unchecked (guarded by handles() check above)
                    result.add((Class<R>) entry.outputClass);
                }
            }
        }
        return result;
    }

    public static class TranscoderEntry<T, R> {

        public final Class<T> inputClass;
        public final Class<R> outputClass;
        public final ResourceDecoder<T, R> transcoder;

        public TranscoderEntry(@NonNull Class<T> inputClass, @NonNull Class<R> outputClass,
                        ResourceDecoder<T, R> transcoder) {
            this.inputClass = inputClass;
            this.outputClass = outputClass;
            this.transcoder = transcoder;
        }

        /**
         * This matches when the entry's input is the given class or its supertype and the entry's
         * output is the requested class or a subtype of it.
         */
        public boolean handles(@NonNull Class<?> inputClass, @NonNull Class<?> outputClass) {
            return this.inputClass.isAssignableFrom(inputClass)
                    && outputClass.isAssignableFrom(this.outputClass);
        }
    }
}
