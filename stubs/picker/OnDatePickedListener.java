/*
 * Stand-in for Android-PickerView's time-select listener (com.bigkoo.pickerview.listener.
 * OnTimeSelectListener), under the relocated name the attendance screen imports; the library is
 * not served by the registry here.
 */
package picker;

import android.view.View;

import java.util.Date;

public interface OnDatePickedListener {
    void onDatePicked(Date date, View view);
}
