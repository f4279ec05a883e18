/*
 * Answers which target classes a data class can be turned into. getTranscodeClasses first tests
 * direct assignability and returns immediately if it passes. Otherwise it scans the entries in
 * order and asks each TranscoderEntry whether it can take the data class and produce something
 * usable as the requested class. The result is empty when nothing applies.
 */
package transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a list of {@link ResourceTranscoder} entries and returns the transcode classes available
 * for the given resource class of type Z and the requested transcode class of type R.
 */
public class TranscoderRegistry {
    /**
     * Scanned in insertion order while the registry's monitor is held by getTranscodeClasses.
     */
    public final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(@NonNull Class<Z> dataClass,
                                                                  @NonNull Class<R> resourceClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        // No conversion is needed when the data already is the requested type. For example, asking
        // for Drawable from BitmapDrawable returns [Drawable] without consulting entries.
        if (resourceClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(resourceClass);
            return transcodeClasses;
        }

        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.matches(dataClass, resourceClass)) {
                // The requested class is added, not entry.transcodeClass, so the list holds
                // resourceClass once for each matching entry.
                transcodeClasses.add(resourceClass);
            }
        }

        return transcodeClasses;
    }


    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> transcodeClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(@NonNull Class<Z> dataClass, @NonNull Class<R> transcodeClass,
                               @NonNull ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

        /**
         * Input side: the entry's dataClass must be the same as or a supertype of the given one.
         * Output side: the entry's transcodeClass must be the same as or a subtype of the
         * requested one. For example, an entry from Bitmap to BitmapDrawable matches a request for
         * Bitmap to Drawable, but not one for Object to Drawable.
         */
        public boolean matches(@NonNull Class<?> dataClass, @NonNull Class<?> transcodeClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && transcodeClass.isAssignableFrom(this.transcodeClass);
        }
    }
}
