/*
 * Shows a full-screen picker with four wheels for year, month, day and time period, restricted so
 * that past months, days and periods cannot be chosen. The calendar field is read once at
 * construction and serves as "now" for getMonths, getDays and getPeriods, which trim the current
 * year's months, the current month's days and today's periods. initViews sets allPeriods before it
 * calls getPeriods, and fills each wheel so that today's value is item 0. The inline scroll
 * listeners only resize the item a wheel settles on. The confirm button reports the selection to
 * listener, subject to the checkPeriod rule.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Period;
import com.dratavia.dolphin.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

import app.common.util.CommonUtils;
import app.util.ToastHelper;
import wheel.TextWheelAdapter;
import wheel.WheelScrollListener;

public class PeriodPickerPopup extends PopupWindow implements View.OnClickListener {
    /**
     * Carries the year items through yearAdapter.
     */
    public WheelView buildingWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView periodWheel;
    public TextView confirmButton;
    public TextView cancelButton;
    public Group periodGroup;
    /**
     * Captured when the popup is created; the shown methods only read it, so every "current"
     * comparison uses that moment.
     */
    public Calendar calendar = Calendar.getInstance();
    public String[] years;
    public String[] months;
    public String[] days;
    public Period[] periods;
    /**
     * Full list from the caller; periods holds the subset offered for the selected day.
     */
    public Period[] allPeriods;

    public StringAdapter yearAdapter;
    public StringAdapter monthAdapter;
    public StringAdapter dayAdapter;
    public PeriodAdapter periodAdapter;

    public String selectedYear;
    public String selectedMonth;
    public String selectedDay;
    public Period selectedPeriod;

    public PeriodSelectListener listener;

    public int selectedTextSize;
    public int normalTextSize;

    /**
     * When false, confirm reports the selection even if the period text is empty.
     */
    public boolean checkPeriod = true;

    public PeriodPickerPopup(Context context, Period[] allPeriods) {
        super(context);
        initViews(context, allPeriods);
    }

    /**
     * Builds a one-element period array so initViews has a list to work from. A null checkPeriod
     * throws here when it is unboxed into the boolean field.
     */
    public PeriodPickerPopup(Context context, Boolean checkPeriod) {
        super(context);
        this.checkPeriod = checkPeriod;
        ArrayList<Period> periods = new ArrayList<>();
        periods.add(new Period("11111", "11111"));
        initViews(context, periods.toArray(new Period[periods.size()]));
    }

    //获取天
    public final String[] getDays(int year, int month) {
        // Returns two-digit day labels for a 1-based month. For the current month the list starts
        // at today: today 28 in a 30-day month gives "28", "29", "30". Any other month gives "01"
        // up to its last day.
        String[] days;
        Calendar cal = Calendar.getInstance();
        // Pinning the day to 1 stops today's day, say 31, from rolling a shorter target month such
        // as February into the next month and changing getActualMaximum.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);

        int maxDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int selectMonth = cal.get(Calendar.MONTH) + 1;
        int currentYear = calendar.get(Calendar.YEAR);
        int selectYear = cal.get(Calendar.YEAR);
        if (currentMonth == selectMonth && currentYear == selectYear) {
            // Zero-based index of today, so the loop starts at today; the < 9 test pads days 1 to
            // 9 with a leading zero.
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH) - 1;
            days = new String[maxDays - currentDay];
            for (int i = 0; i < maxDays - currentDay; i++) {
                days[i] = (currentDay + i) < 9 ? CommonUtils.newStringBuilder("0").append((currentDay + i) + 1).toString() : "" + ((currentDay + i) + 1);
            }
        } else {
            // Logs the requested year, month and day count through CommonUtils before the full
            // month is built.
            CommonUtils.logBuilderError(CommonUtils.newStringBuilderMixed("getDays: ", year, ":", month, ":"), maxDays, "SelectData");
            days = new String[maxDays];
            for (int i = 0; i < maxDays; i++) {
                days[i] = i < 9 ? CommonUtils.newStringBuilder("0").append(i + 1).toString() : "" + (i + 1);
            }
        }
        return days;
    }

    //获取月
    public final String[] getMonths(int year) {
        // Returns two-digit month labels: all twelve for any year other than the current one,
        // otherwise only the current month and those after it.
        String[] months;
        // Only the year is set, so cal keeps today's month, which the else branch reads as the
        // current month.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        int currentYear = calendar.get(Calendar.YEAR);
        int selectYear = cal.get(Calendar.YEAR);
        if (currentYear != selectYear) {
            months = new String[12];
            for (int i = 0; i < 12; i++) {
                months[i] = i < 9 ? CommonUtils.newStringBuilder("0").append(i + 1).append("").toString() : "" + (i + 1);
            }
        } else {
            // Zero-based current month; for example 2 (March) gives 10 entries, "03" to "09"
            // padded, then "10", "11", "12".
            int currentMonth = cal.get(Calendar.MONTH);

            months = new String[12 - currentMonth];
            for (int i = 0; i < 12 - currentMonth; i++) {
                // Padding depends on the month value, not on i: with currentMonth 9 the first
                // entry is already "10". From i = 9 on, every month number has two digits.
                if (i < 9)
                    months[i] = currentMonth + i >= 9 ? "" + (currentMonth + i + 1) : CommonUtils.newStringBuilder("0").append(currentMonth + i + 1).append("").toString();
                else
                    months[i] = "" + (currentMonth + i + 1);
            }
        }
        return months;
    }

    //获取小时
    public final Period[] getPeriods(int year, int month, int day) {
        // Returns the periods offered for the given 1-based date. For today it keeps only periods
        // that start after the current hour; for any other date it keeps all of allPeriods. It
        // never returns an empty array.
        Period[] periods;
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DATE, day);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int selectMonth = cal.get(Calendar.MONTH) + 1;
        int currentYear = calendar.get(Calendar.YEAR);
        int selectYear = cal.get(Calendar.YEAR);
        int currentDay = calendar.get(Calendar.DATE);
        int selectDay = cal.get(Calendar.DATE);
        if (currentMonth == selectMonth && currentYear == selectYear && currentDay == selectDay) {
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            int currentFullHourIndex = 0;
            for (int i = 0; i < allPeriods.length; i++) {
                // The first two characters of each period text must be the start hour as digits,
                // or parseInt throws. The break at the first match assumes allPeriods is sorted by
                // start hour.
                int periodStartHour = Integer.parseInt(allPeriods[i].getPeriod().substring(0, 2));
                // At 10 o'clock with periods starting 08, 09, 10, 11, the match is at i = 2, so
                // the index becomes 3 and only the 11 period remains. Periods starting before the
                // current hour are dropped as well.
                if (periodStartHour >= currentHour) {
                    currentFullHourIndex = periodStartHour == currentHour ? i + 1 : i;
                    break;
                }
                // If no period starts at or after the current hour, the index ends at
                // allPeriods.length and the trimmed array is empty.
                currentFullHourIndex = i + 1;
            }
            periods = new Period[allPeriods.length - currentFullHourIndex];
            for (int i = 0; i < allPeriods.length - currentFullHourIndex; i++) {
                periods[i] = allPeriods[currentFullHourIndex + i];
            }
        } else {
            periods = new Period[allPeriods.length];
            for (int i = 0; i < allPeriods.length; i++) {
                periods[i] = allPeriods[i];
            }
        }
        // An empty result is replaced by a single Period, so the wheel and the [0] read in
        // initViews always have an item.
        if (periods.length == 0) {
            periods = new Period[]{new Period("0", "")};
        }
        return periods;
    }

    public final void initViews(Context context, Period[] allPeriods) {
        // Must be set before getPeriods runs further down, because getPeriods reads allPeriods.
        this.allPeriods = allPeriods;
        this.selectedTextSize = 14;
        this.normalTextSize = 12;
        View view = View.inflate(context, R.layout.select_peroid, null);
        buildingWheel = (WheelView) view.findViewById(R.id.wheel_building);
        monthWheel = (WheelView) view.findViewById(R.id.wheel_month);
        dayWheel = (WheelView) view.findViewById(R.id.wheel_day);
        periodWheel = (WheelView) view.findViewById(R.id.wheel_period);
        confirmButton = (TextView) view.findViewById(R.id.tv_confirm);
        cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
        periodGroup = (Group) view.findViewById(R.id.group_period);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Today's date from the captured calendar; the month is made 1-based to match getMonths,
        // getDays and getPeriods.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        selectedYear = String.valueOf(year);
        // Zero-padded to match the wheel labels, for example month 3 becomes "03" and day 7
        // becomes "07".
        selectedMonth = (month < 10 ? "0" : "") + month;
        selectedDay = (day < 10 ? "0" : "") + day;
        // set Period
        periods = new Period[this.allPeriods.length];
        for (int i = 0; i < this.allPeriods.length; i++) {
            periods[i] = this.allPeriods[i];
        }
        // set year
        years = new String[100];
        for (int i = year, j = 0; i < year + 100; i++, j++) {
            years[j] = "" + i;
        }
        // set month
        months = getMonths(year);
        // set day
        days = getDays(year, month);
        // periods is replaced by the trimmed list for today, and selectedPeriod starts at its
        // first entry.
        selectedPeriod = (periods = getPeriods(year, month, day))[0];

        // The adapter and the wheel both start at selectedYear minus the current year, which is 0
        // here.
        yearAdapter = new StringAdapter(context, years, Integer.parseInt(selectedYear) - calendar.get(Calendar.YEAR), selectedTextSize, normalTextSize);
        buildingWheel.setVisibleItems(5);
        buildingWheel.setViewAdapter(yearAdapter);
        buildingWheel.setCurrentItem(Integer.parseInt(selectedYear) - calendar.get(Calendar.YEAR));

        monthAdapter = new StringAdapter(context, months, Integer.parseInt(selectedMonth) - 1, selectedTextSize, normalTextSize);
        monthWheel.setVisibleItems(5);
        monthWheel.setViewAdapter(monthAdapter);
        // Item 0 is today's month, since getMonths starts the current year at the current month.
        monthWheel.setCurrentItem(0);

        dayAdapter = new StringAdapter(context, days, Integer.parseInt(selectedDay) - 1, selectedTextSize, normalTextSize);
        dayWheel.setVisibleItems(5);
        dayWheel.setViewAdapter(dayAdapter);
        // Item 0 is today, since getDays starts the current month at today.
        dayWheel.setCurrentItem(0);

        periodAdapter = new PeriodAdapter(context, periods, 0, selectedTextSize, normalTextSize);
        periodWheel.setVisibleItems(5);
        periodWheel.setViewAdapter(periodAdapter);
        periodWheel.setCurrentItem(0);

        // Selection updates come from the changing listeners; the scroll listeners below only
        // resize the item the wheel settled on.
        buildingWheel.changingListeners.add(new YearChangedListener(this, context));
        buildingWheel.scrollingListeners.add(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheelView) {
                String highlightedYear = yearAdapter.items[wheelView.getCurrentItem()];
                highlightItem(highlightedYear, yearAdapter);
                Log.v("Select", "onScrollingFinished..year");
            }

            @Override
            public void onScrollingStarted(WheelView wheelView) {

            }
        });
        monthWheel.changingListeners.add(new MonthChangedListener(this, context));
        monthWheel.scrollingListeners.add(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheelView) {
                String highlightedMonth = monthAdapter.items[wheelView.getCurrentItem()];
                highlightItem(highlightedMonth, monthAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheelView) {

            }
        });
        dayWheel.changingListeners.add(new DayChangedListener(this, context));
        dayWheel.scrollingListeners.add(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheelView) {
                String highlightedDay = dayAdapter.items[wheelView.getCurrentItem()];
                highlightItem(highlightedDay, dayAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheelView) {

            }
        });
        // Fully qualified because the nested interface PeriodSelectListener hides the top-level
        // class of the same name.
        periodWheel.changingListeners.add(new app.dialog.PeriodSelectListener(this));
        periodWheel.scrollingListeners.add(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheelView) {
                // Reads the label through getItemText, since PeriodAdapter holds Period objects
                // rather than strings.
                String selectedPeriod = (String) periodAdapter.getItemText(wheelView.getCurrentItem());
                highlightPeriod(selectedPeriod, periodAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheelView) {

            }
        });
    }

    /**
     * Sets text size 14 on each created item view whose text equals str and 12 on the others; only
     * views the adapter has built so far are touched.
     */
    public void highlightItem(String str, StringAdapter stringAdapter) {
        ArrayList<View> arrayList = stringAdapter.itemViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            if (str.equals(textView.getText().toString())) {
                textView.setTextSize(14.0f);
            } else {
                textView.setTextSize(12.0f);
            }
        }
    }

    /**
     * Does the same resizing as highlightItem, applied to the period adapter's views.
     */
    public void highlightPeriod(String str, PeriodAdapter stringAdapter) {
        ArrayList<View> arrayList = stringAdapter.itemViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            if (str.equals(textView.getText().toString())) {
                textView.setTextSize(14.0f);
            } else {
                textView.setTextSize(12.0f);
            }
        }
    }

    /**
     * Wheel adapter over a fixed String array; each item's text is the array entry itself.
     */
    public class StringAdapter extends TextWheelAdapter {
        public String[] items;

        public StringAdapter(Context context, String[] items, int currentItem, int selectedItemTextSize, int itemTextSize) {
            super(context, R.layout.item_date, 0, currentItem, selectedItemTextSize, itemTextSize);
            textViewResourceId = R.id.tempValue;
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return this.items.length;
        }

        @Override
        public View getItem(int i, View view, ViewGroup viewGroup) {
            return super.getItem(i, view, viewGroup);
        }

        @Override
        public CharSequence getItemText(int i) {
            return this.items[i];
        }
    }

    /**
     * Shows each Period by its getPeriod text.
     */
    public class PeriodAdapter extends TextWheelAdapter {
        public Period[] periods;

        public PeriodAdapter(Context context, Period[] periods, int currentItem, int selectedItemTextSize, int itemTextSize) {
            super(context, R.layout.item_date, 0, currentItem, selectedItemTextSize, itemTextSize);
            textViewResourceId = R.id.tempValue;
            this.periods = periods;
        }

        @Override
        public int getItemsCount() {
            return this.periods.length;
        }

        @Override
        public View getItem(int i, View view, ViewGroup viewGroup) {
            return super.getItem(i, view, viewGroup);
        }

        @Override
        public CharSequence getItemText(int i) {
            return this.periods[i].getPeriod();
        }
    }

    /**
     * Receives the selected year, month and day as strings, together with the chosen Period.
     */
    public interface PeriodSelectListener {
        void onSelected(String year, String month, String day, Period period);
    }

    @Override
    public void onClick(View view) {
        // Nothing is reported without a listener. With checkPeriod set, an empty period text shows
        // a toast asking for a later day instead of reporting. The popup is dismissed in every
        // case.
        if (view == confirmButton) {
            if (listener != null) {
                if (!checkPeriod) {
                    listener.onSelected(selectedYear, selectedMonth, selectedDay, selectedPeriod);
                } else if (selectedPeriod.getPeriod().isEmpty()) {
                    ToastHelper.show("当天已无可选时间段，请选择次日时间");
                } else {
                    listener.onSelected(selectedYear, selectedMonth, selectedDay, selectedPeriod);
                }

            }
        }
        dismiss();
    }
}
