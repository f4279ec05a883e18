/*
 * For a DatePickerPopup's month wheel: on each change, reads the label at the wheel's current
 * position, stores it as selectedMonth and enlarges it among the adapter's item views.
 */
package app.dialog;

import com.dratavia.dolphin.widget.wheelview.WheelView;

import wheel.WheelChangeListener;

public final class SelectedItemListener implements WheelChangeListener {

    public final DatePickerPopup popup;

    public SelectedItemListener(DatePickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String currentText = (String) popup.monthAdapter
                .getItemText(wheel.getCurrentItem());
        popup.selectedMonth = currentText;
        popup.highlightSelected(currentText, popup.monthAdapter);
    }
}
