/*
 * Tracks the day wheel of a PeriodPickerPopup by writing straight into its public fields. On each
 * change it stores and enlarges the centred day, then rebuilds the period wheel for the chosen
 * year, month and day. It resets the period selection to the first entry. selectedYear and
 * selectedMonth must already hold numeric strings, or parseInt throws.
 */
package app.dialog;

import android.content.Context;

import com.dratavia.dolphin.widget.wheelview.WheelView;

import wheel.WheelChangeListener;

public final class DayChangedListener implements WheelChangeListener {

    public final PeriodPickerPopup popup;
    public final Context context;

    public DayChangedListener(PeriodPickerPopup popup, Context context) {
        this.popup = popup;
        this.context = context;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The label comes from the adapter's items array at the wheel's current position; newValue
        // is not used.
        String currentText = (String) popup.dayAdapter.items[wheel.getCurrentItem()];
        popup.selectedDay = currentText;
        popup.highlightItem(currentText, popup.dayAdapter);

        //更新period对应的列表
        popup.periods = popup.getPeriods(Integer.parseInt(popup.selectedYear), Integer.parseInt(popup.selectedMonth), Integer.parseInt(popup.selectedDay));
        popup.periodAdapter = popup.new PeriodAdapter(context, popup.periods, 0, popup.selectedTextSize, popup.normalTextSize);
        popup.periodWheel.setVisibleItems(5);
        popup.periodWheel.setViewAdapter(popup.periodAdapter);
        popup.periodWheel.setCurrentItem(0);

        // The rebuilt wheel sits at index 0, so the first period becomes the selection; an empty
        // periods array makes this lookup throw.
        popup.selectedPeriod = popup.periods[0];
    }
}
