/*
 * Chooses the Transition for a Drawable load by its Glide DataSource. Memory-cache hits get the
 * shared NoTransition, and every other source gets a cross-fade that uses this factory's duration
 * and crossFade setting.
 */
package image.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

/**
 * CrossFadeFactory 不可能返回null对象
 */
public class CrossFadeFactory implements TransitionFactory<Drawable> {
    public final int duration;
    public final boolean crossFade;
    /**
     * Null until the first request that is not a memory-cache hit; that request creates it, and
     * each later such request gets the same instance back. It carries no state beyond the two
     * final settings.
     */
    public CrossFadeTransition crossFadeTransition;

    /**
     * @param duration 动画持续的时长
     * @param crossFade 是否开启交叉淡化
     */
    public CrossFadeFactory(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Transition<Drawable> createTransition(DataSource dataSource,
                                                 boolean isFirstResource) {
        //内存缓存不使用动画
        if (dataSource == DataSource.MEMORY_CACHE) {
            return (Transition<Drawable>) NoTransition.instance;
        } else {
            if (crossFadeTransition == null) {
                crossFadeTransition = new CrossFadeTransition(duration, crossFade);
            }
            return crossFadeTransition;
        }
    }
}
