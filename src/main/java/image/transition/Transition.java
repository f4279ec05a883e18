package image.transition;

/**
 * 封装 动画效果逻辑
 */
public interface Transition<R> {
    /**
     * @param current 资源
     * @return true if {@code current} was set on the target.
     */
    boolean transition(R current, TransitionTarget target);

    /**
     * Marker type with no methods; implementations cast it to the concrete target they expect.
     */
    public interface TransitionTarget {

    }
}
