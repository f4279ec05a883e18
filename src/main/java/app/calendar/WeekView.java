/*
 * Lays out one calendar week for WeekPagerAdapter: seven day views starting from the given first
 * view day, with every day accepted as in range and a fixed row count of two.
 */
package app.calendar;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Collection;

/**
 * Lint flags views lacking the standard constructors; this one is built only with a host calendar,
 * so the warning is suppressed.
 */
@SuppressLint("ViewConstructor")
public class WeekView extends CalendarPagerView {


    public WeekView(@NonNull MaterialCalendarView host,
                    CalendarDay firstViewDay,
                    int firstDayOfWeek) {
        super(host, firstViewDay, firstDayOfWeek);
    }

    @Override
    public boolean isInRange(CalendarDay day) {
        // Accepts any day, including days that fall in a neighbouring month.
        return true;
    }

    @Override
    public void addWeekDays(Collection<DayViewFacade> dayViewFacades, Calendar copy){
        // one day view for each day of the week
        for (int i = 0; i < 7; i++) {
            addDayView(dayViewFacades, copy);
        }
    }

    @Override
    public int getRows() {
        // Fixed at two whatever week is shown.
        return 2;
    }
}
