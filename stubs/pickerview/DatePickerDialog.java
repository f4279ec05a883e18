/*
 * Stand-in for Android-PickerView's date picker (com.bigkoo.pickerview.view.TimePickerView) under
 * the relocated name the attendance screen imports. The library is not served by the registry
 * here, so this shows the platform's date picker within the options' start/end range, preset to
 * the options' date, and hands the chosen day to the options' listener.
 */
package pickerview;

import android.app.DatePickerDialog.OnDateSetListener;
import android.widget.DatePicker;

import java.util.Calendar;

import pickeroptions.OptionsPickerBuilder;

public class DatePickerDialog {
    private final OptionsPickerBuilder options;

    public DatePickerDialog(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void show() {
        Calendar preset = options.date != null ? options.date : Calendar.getInstance();
        OnDateSetListener onSet = new OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, day);
                if (options.onDatePickedListener != null) {
                    options.onDatePickedListener.onDatePicked(picked.getTime(), view);
                }
            }
        };
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(options.context, onSet,
                preset.get(Calendar.YEAR), preset.get(Calendar.MONTH), preset.get(Calendar.DAY_OF_MONTH));
        if (options.startDate != null) dialog.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) dialog.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
        dialog.show();
    }
}
