package image.transition;

import com.bumptech.glide.load.DataSource;

/**
 * @param <R> The type of resource that will be set on the target.
 */
public interface TransitionFactory<R> {
    /**
     * Called for each load; dataSource lets a factory skip animation, as for memory cache.
     */
    Transition<R> createTransition(DataSource dataSource, boolean isFirstResource);
}
