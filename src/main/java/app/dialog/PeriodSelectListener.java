/*
 * On each change of the period wheel, stores the period at the wheel's current index in
 * selectedPeriod and highlights its label, so periods and periodAdapter must describe the same
 * list.
 */
package app.dialog;

import com.dratavia.dolphin.widget.wheelview.WheelView;

import wheel.WheelChangeListener;

public final class PeriodSelectListener implements WheelChangeListener {

    public final PeriodPickerPopup popup;

    public PeriodSelectListener(PeriodPickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String currentText = (String) popup.periodAdapter
                .getItemText(wheel.getCurrentItem());
        popup.selectedPeriod = popup.periods[wheel.getCurrentItem()];
        popup.highlightPeriod(currentText, popup.periodAdapter);
    }
}
