package image.transition;

import com.bumptech.glide.load.DataSource;

public class NoTransition<R> implements Transition<R> {
    /**
     * A single stateless instance is shared by every resource type, since it never reads the
     * resource.
     */
    public static final NoTransition<?> instance = new NoTransition<>();
    public static final TransitionFactory<?> factory = new NoTransitionFactory<>();

    @Override
    public boolean transition(R current, TransitionTarget target) {
        // False reports that the resource was not set on the target.
        return false;
    }

    /**
     * A factory that produces {@link NoTransition}.
     */
    public static class NoTransitionFactory<R> implements TransitionFactory<R> {

        // Casting generics is safe because the transition does no work.
        @SuppressWarnings("unchecked")
        @Override
        public Transition<R> createTransition(DataSource dataSource, boolean isFirstResource) {
            return (Transition<R>) instance;
        }
    }
}
