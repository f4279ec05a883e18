/*
 * Activity states, each pairing a numeric status code with resource ids for its label, text color
 * and background drawable, so a view can be styled from the state alone.
 */
package app.model;

import com.dratavia.dolphin.rg.R;

public enum ActivityStatus {
    /**
     * Codes run from 2 to 6 in declaration order; no constant uses 0 or 1.
     */
    Enroll(2, R.string.enroll, R.color.colorEnroll, R.drawable.bg_activity_enroll),
    EnrollClosed(3, R.string.enroll_close, R.color.colorEnrollClosed, R.drawable.bg_activity_enroll_closed),
    InProgress(4, R.string.in_progress, R.color.colorInProgress, R.drawable.bg_activity_in_progress),
    End(5, R.string.activity_end, R.color.colorEnd, R.drawable.bg_activity_end),
    Cancel(6, R.string.activity_cancel, R.color.colorCancel, R.drawable.bg_activity_cancel);

    /**
     * Numeric code, distinct for each constant; desc, color and background hold resource ids, not
     * the resolved values.
     */
    private final int status;
    private final int desc;
    private final int color;
    private final int background;

    ActivityStatus(int status, int desc, int color, int background) {
        this.status = status;
        this.desc = desc;
        this.color = color;
        this.background = background;
    }

    public final int getBackground() {
        return background;
    }

    public final int getColor() {
        return color;
    }

    public final int getDesc() {
        return desc;
    }

    public final int getStatus() {
        return status;
    }
}
