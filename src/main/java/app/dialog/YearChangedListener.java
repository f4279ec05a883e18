/*
 * Handles a change on PeriodPickerPopup's year wheel and cascades it through every lower wheel. It
 * stores and highlights the new year. It then rebuilds the month, day and period wheels in turn,
 * resetting each to index 0 and taking its first entry as the selection. All selections live in
 * the popup's public fields as numeric strings that parseInt reads back.
 */
package app.dialog;

import android.content.Context;
import android.util.Log;

import com.dratavia.dolphin.widget.wheelview.WheelView;

import wheel.WheelChangeListener;

public final class YearChangedListener implements WheelChangeListener {

    public final PeriodPickerPopup popup;
    public final Context context;

    public YearChangedListener(PeriodPickerPopup popup, Context context) {
        this.popup = popup;
        this.context = context;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The label comes from the adapter's items array at the wheel's current position; newValue
        // is not used.
        String currentText = popup.yearAdapter.items[wheel.getCurrentItem()];
        popup.selectedYear = currentText;
        //高亮选择中的文字
        popup.highlightItem(currentText, popup.yearAdapter);

        //更新month对应的列表
        popup.months = popup.getMonths(Integer.parseInt(popup.selectedYear));
        popup.monthAdapter = popup.new StringAdapter(context, popup.months, 0, popup.selectedTextSize, popup.normalTextSize);
        popup.monthWheel.setVisibleItems(5);
        popup.monthWheel.setViewAdapter(popup.monthAdapter);
        popup.monthWheel.setCurrentItem(0);

        // Order matters: getDays parses selectedMonth and getPeriods parses selectedDay, so each
        // selection must be set before the next list is fetched.
        popup.selectedMonth = popup.monthAdapter.items[0];
        popup.highlightItem(popup.selectedMonth, popup.monthAdapter);

        //更新day对应的列表
        popup.days = popup.getDays(Integer.parseInt(popup.selectedYear), Integer.parseInt(popup.selectedMonth));
        popup.dayAdapter = popup.new StringAdapter(context, popup.days, 0, popup.selectedTextSize, popup.normalTextSize);
        popup.dayWheel.setVisibleItems(5);
        popup.dayWheel.setViewAdapter(popup.dayAdapter);
        popup.dayWheel.setCurrentItem(0);

        popup.selectedDay = popup.dayAdapter.items[0];
        popup.highlightItem("0", popup.dayAdapter);

        //更新period对应的列表
        popup.periods = popup.getPeriods(Integer.parseInt(popup.selectedYear), Integer.parseInt(popup.selectedMonth), Integer.parseInt(popup.selectedDay));
        popup.periodAdapter = popup.new PeriodAdapter(context, popup.periods, 0, popup.selectedTextSize, popup.normalTextSize);
        popup.periodWheel.setVisibleItems(5);
        popup.periodWheel.setViewAdapter(popup.periodAdapter);
        popup.periodWheel.setCurrentItem(0);

        // An empty periods array makes this index throw.
        popup.selectedPeriod = popup.periods[0];
        // Verbose log entry under the tag Select each time the year changes.
        Log.v("Select", "addChangingListener..year");
    }
}
