/*
 * Cross-fades a newly loaded Drawable into an ImageView. The view's current drawable, or a
 * transparent ColorDrawable when it has none, becomes the first layer of a TransitionDrawable and
 * the new Drawable the second. The fade runs for duration milliseconds, and the TransitionDrawable
 * replaces the view's drawable, so the method always returns true.
 */
package image.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import j2.j_2;

public class CrossFadeTransition implements Transition {
    public final int duration;
    public final boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Object current, TransitionTarget target) {
        Drawable currentDrawable = (Drawable) current;
        // The target must be a j2.e_2 whose c field holds an ImageView; any other target fails
        // this cast or the ImageView casts below.
        j_2 viewTarget = (j2.e_2) target;
        Drawable previous = ((ImageView) viewTarget.c).getDrawable();
        if (previous == null) {
            previous = new ColorDrawable(Color.TRANSPARENT);
        }
        TransitionDrawable transitionDrawable =
                new TransitionDrawable(new Drawable[]{previous, currentDrawable});
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);
        ((ImageView) viewTarget.c).setImageDrawable(transitionDrawable);
        return true;
    }
}
