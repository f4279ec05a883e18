/*
 * Keeps RoomPickerPopup's third wheel in step: on each change it enlarges the centred entry's text
 * and stores the wheel's position in dayIndex, which the confirm button later reports.
 */
package app.dialog;

import com.dratavia.dolphin.widget.wheelview.WheelView;

import wheel.WheelChangeListener;

public final class DaySelectedListener implements WheelChangeListener {

    public final RoomPickerPopup popup;

    public DaySelectedListener(RoomPickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String currentText = (String) popup.dayAdapter
                .getItemText(wheel.getCurrentItem());
        popup.highlightSelected(currentText, popup.dayAdapter);
        popup.dayIndex = wheel.getCurrentItem();
    }
}
