/*
 * Handles a change on PeriodPickerPopup's month wheel and cascades it downward. It stores and
 * highlights the new month, then rebuilds the day wheel for that year and month. It then rebuilds
 * the period wheel for the first of those days. Both lower wheels are reset to index 0, and their
 * selections follow.
 */
package app.dialog;

import android.content.Context;

import com.dratavia.dolphin.widget.wheelview.WheelView;

import wheel.WheelChangeListener;

public final class MonthChangedListener implements WheelChangeListener {

    public final PeriodPickerPopup popup;
    public final Context context;

    public MonthChangedListener(PeriodPickerPopup popup, Context context) {
        this.popup = popup;
        this.context = context;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String currentText = (String) popup.monthAdapter.items[wheel.getCurrentItem()];
        popup.selectedMonth = currentText;
        popup.highlightItem(currentText, popup.monthAdapter);

        //更新day对应的列表
        popup.days = popup.getDays(Integer.parseInt(popup.selectedYear), Integer.parseInt(popup.selectedMonth));
        popup.dayAdapter = popup.new StringAdapter(context, popup.days, 0, popup.selectedTextSize, popup.normalTextSize);
        popup.dayWheel.setVisibleItems(5);
        popup.dayWheel.setViewAdapter(popup.dayAdapter);
        popup.dayWheel.setCurrentItem(0);

        // The day must be chosen before the periods are fetched, because getPeriods parses
        // selectedDay; swapping the two blocks would query with the old day.
        popup.selectedDay = popup.dayAdapter.items[0];
        popup.highlightItem("0", popup.dayAdapter);

        //更新period对应的列表
        popup.periods = popup.getPeriods(Integer.parseInt(popup.selectedYear), Integer.parseInt(popup.selectedMonth), Integer.parseInt(popup.selectedDay));
        popup.periodAdapter = popup.new PeriodAdapter(context, popup.periods, 0, popup.selectedTextSize, popup.normalTextSize);
        popup.periodWheel.setVisibleItems(5);
        popup.periodWheel.setViewAdapter(popup.periodAdapter);
        popup.periodWheel.setCurrentItem(0);

        // Assumes getPeriods returned at least one entry; an empty array makes this index throw.
        popup.selectedPeriod = popup.periods[0];
    }
}
