/*
 * Reacts to the year wheel of a DatePickerPopup changing. It stores and enlarges the new year
 * text, then swaps the month wheel to that year's months. The month wheel and selectedMonth are
 * both reset to the first month. These are the same steps as the popup's year scroll-finished
 * listener.
 */
package app.dialog;

import android.content.Context;

import com.dratavia.dolphin.vo.ReportYear;
import com.dratavia.dolphin.widget.wheelview.WheelView;

import java.util.List;

import wheel.WheelChangeListener;

public final class YearChangeListener implements WheelChangeListener {
    public final DatePickerPopup popup;
    public final Context context;
    public final List years;

    public YearChangeListener(DatePickerPopup datePickerPopup, Context context, List list) {
        this.popup = datePickerPopup;
        this.context = context;
        this.years = list;
    }

    @Override
    public final void onChanged(WheelView wheelView, int oldValue, int newValue) {
        DatePickerPopup datePickerPopup = this.popup;
        Context context = this.context;
        List<ReportYear> list = this.years;
        String str = (String) datePickerPopup.yearAdapter.getItemText(wheelView.getCurrentItem());
        datePickerPopup.selectedYear = str;
        datePickerPopup.highlightSelected(str, datePickerPopup.yearAdapter);
        datePickerPopup.monthAdapter = datePickerPopup.new MonthAdapter(context, list.get(wheelView.getCurrentItem()).getMonths(), 0, datePickerPopup.selectedTextSize, datePickerPopup.normalTextSize);
        datePickerPopup.monthWheel.setVisibleItems(5);
        datePickerPopup.monthWheel.setViewAdapter(datePickerPopup.monthAdapter);
        datePickerPopup.monthWheel.setCurrentItem(0);
        // Every year in the list needs at least one month, or get(0) throws. The month text is the
        // Integer's toString, so 5 becomes "5".
        datePickerPopup.selectedMonth = list.get(wheelView.getCurrentItem()).getMonths().get(0).toString();
    }
}
