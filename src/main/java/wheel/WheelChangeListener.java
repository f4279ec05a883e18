/*
 * A single-method interface, so a lambda can implement it. The wheel argument lets one listener
 * serve several wheels.
 */
package wheel;

import com.dratavia.dolphin.widget.wheelview.WheelView;

/** Told when a wheel's current item changes from oldValue to newValue. */
public interface WheelChangeListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
