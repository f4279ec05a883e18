// Stand-in for Android-PickerView / contrarywind WheelView (com.bigkoo.pickerview, com.contrarywind),
// which Maven Central does not serve: the members the app calls.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/** Year / month / day (and hour / minute / second, as showType says) wheels within the date range. */
public class TimePickerView extends BasePickerView {
    private final WheelView[] wheels = new WheelView[6];
    private final int startYear;
    private final int endYear;

    public TimePickerView(PickerOptions options) {
        super(options);
        initViews();
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        startYear = start != null ? start.get(Calendar.YEAR) : 1900;
        endYear = end != null ? end.get(Calendar.YEAR) : 2100;
        String[] labels = {options.yearLabel, options.monthLabel, options.dayLabel, options.hourLabel, options.minuteLabel, options.secondLabel};
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel(labels[i]);
            wheels[i].setCyclic(false);
            if (options.showType != null && i < options.showType.length && !options.showType[i]) {
                wheels[i].setVisibility(android.view.View.GONE);
            }
        }
        wheels[0].setAdapter(new Range(startYear, endYear));
        wheels[1].setAdapter(new Range(1, 12));
        wheels[3].setAdapter(new Range(0, 23));
        wheels[4].setAdapter(new Range(0, 59));
        wheels[5].setAdapter(new Range(0, 59));
        OnItemSelectedListener days = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        wheels[0].setOnItemSelectedListener(days);
        wheels[1].setOnItemSelectedListener(days);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        wheels[0].setCurrentItem(date.get(Calendar.YEAR) - startYear);
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(date.get(Calendar.SECOND));
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int current = wheels[2].getCurrentItem();
        wheels[2].setAdapter(new Range(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        wheels[2].setCurrentItem(current);
    }

    /** The date the wheels show, kept within the start and end dates. */
    public Calendar getSelectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) c = (Calendar) mPickerOptions.startDate.clone();
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) c = (Calendar) mPickerOptions.endDate.clone();
        return c;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getSelectedDate().getTime(), btnSubmit);
        }
    }

    private static final class Range implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        Range(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return index >= 0 && index < getItemsCount() ? min + index : 0;
        }
    }
}
