/*
 * Passing the wheel lets one listener watch several wheels and tell which one moved.
 */
package wheel;

import com.dratavia.dolphin.widget.wheelview.WheelView;

/** Told when the user starts dragging a wheel and when the wheel has settled on an item. */
public interface WheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
