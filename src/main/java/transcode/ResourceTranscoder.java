package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import load.Options;

import resource.Resource2;

/**
 * Converts a resource of type Z into a resource of type R. The result may be null when a
 * conversion is not possible.
 */
public interface ResourceTranscoder<Z, R> {
    @Nullable
    Resource2<R> transcode(@NonNull Resource2<Z> toTranscode, @NonNull Options options);
}
