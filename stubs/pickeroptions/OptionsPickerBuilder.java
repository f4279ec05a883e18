/*
 * Stand-in for Android-PickerView's picker options (com.bigkoo.pickerview.configure.PickerOptions)
 * under the relocated name the attendance screen imports: the fields it sets, read by
 * pickerview.DatePickerDialog. The library is not served by the registry here.
 */
package pickeroptions;

import android.content.Context;

import java.util.Calendar;

import picker.OnDatePickedListener;

public class OptionsPickerBuilder {
    /** 2 is the time (date) picker. */
    public final int type;
    public Context context;
    public OnDatePickedListener onDatePickedListener;
    public int submitColor;
    public int cancelColor;
    public int backgroundColor;
    public String yearLabel;
    public String monthLabel;
    public String dayLabel;
    public String hourLabel;
    public String minuteLabel;
    public String secondLabel;
    /** The preselected day. */
    public Calendar date;
    public int itemsVisibleCount;
    /** The first and last day that may be picked (either may be null: no bound). */
    public Calendar startDate;
    public Calendar endDate;

    public OptionsPickerBuilder(int type) {
        this.type = type;
    }
}
