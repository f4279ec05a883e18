/*
 * Maps a route state code to a string resource and to a color resource; the codes checked are 10
 * through 60 in steps of ten.
 */
package app.binding;

import com.dratavia.dolphin.rg.R;

import kotlin.jvm.JvmStatic;

public final class RouteStateUtils {

    @JvmStatic
    public static final int getStateText(int key) {
        // 10 gives route_state_over_time_to_finish, 20 gives deal_with_it, 30 to_to, 40 forget_to,
        // 50 over_time_finished and 60 qualified. Any other code, such as 0, also yields
        // over_time_to_finish.
        if (key != 10) {
            if (key != 20) {
                if (key != 30) {
                    if (key != 40) {
                        if (key != 50) {
                            if (key == 60) {
                                return R.string.route_state_qualified;
                            }
                            return R.string.route_state_over_time_to_finish;
                        }
                        return R.string.route_state_over_time_finished;
                    }
                    return R.string.route_state_forget_to;
                }
                return R.string.route_state_to_to;
            }
            return R.string.route_state_deal_with_it;
        }
        return R.string.route_state_over_time_to_finish;
    }

    @JvmStatic
    public static final int getStateColor(int key) {
        // Codes 10, 30, 40 and 50 give colorStateWait; 20, 60 and every other code give
        // colorStateInvalid.
        if (key == 10) {
            return R.color.colorStateWait;
        }
        if (key != 20 && (key == 30 || key == 40 || key == 50)) {
            return R.color.colorStateWait;
        }
        return R.color.colorStateInvalid;
    }
}
