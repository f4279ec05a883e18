/*
 * Static helpers that pick a step icon drawable by index and turn a decimal string into an int.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dratavia.dolphin.rg.R;

import kotlin.jvm.JvmStatic;

public final class RouteIconUtils {

    @JvmStatic
    public static final Drawable getStepDrawable(Context context, int key) {
        // Keys 0 to 5 map in order to the first through sixth icon, so key 3 gives bg_fourth_icon.
        // Any other key, including a negative one, falls back to the first icon.
        if (key != 0) {
            if (key != 1) {
                if (key != 2) {
                    if (key != 3) {
                        if (key != 4) {
                            if (key != 5) {
                                return context.getDrawable(R.drawable.bg_first_icon);
                            }
                            return context.getDrawable(R.drawable.bg_sixth_icon);
                        }
                        return context.getDrawable(R.drawable.bg_fifth_icon);
                    }
                    return context.getDrawable(R.drawable.bg_fourth_icon);
                }
                return context.getDrawable(R.drawable.bg_third_icon);
            }
            return context.getDrawable(R.drawable.bg_second_icon);
        }
        return context.getDrawable(R.drawable.bg_first_icon);
    }

    @JvmStatic
    public static final int parseFloatToInt(String value) {
        // The cast truncates toward zero, so "3.7" gives 3 and "-2.5" gives -2. Null gives 0, and
        // text that is not a number makes parseFloat throw NumberFormatException.
        if (value != null) {
            return (int) Float.parseFloat(value);
        }
        return 0;
    }
}
