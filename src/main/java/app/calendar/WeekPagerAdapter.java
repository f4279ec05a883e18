/*
 * Pages a MaterialCalendarView one week at a time. createRange builds a WeekRange whose start is
 * snapped back to the view's first day of week; createView turns a page position into that week's
 * first day through range.getItem and builds a WeekView for it, and getPosition reverses this
 * through range.getIndex. Page positions are therefore whole weeks counted from the snapped start
 * date.
 */
package app.calendar;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class WeekPagerAdapter extends CalendarPagerAdapter {

    public WeekPagerAdapter(MaterialCalendarView materialCalendarView) {
        super(materialCalendarView);
    }

    @Override
    public CalendarRange createRange(CalendarDay minDate, CalendarDay maxDate) {
        return new WeekRange(minDate, maxDate, mcv.getFirstDayOfWeek());
    }

    @Override public boolean isView(Object object) {
        return object instanceof WeekView;
    }

    @Override
    public int getPosition(CalendarPagerView view) {
        final CalendarDay firstViewDay = ((WeekView) view).getFirstViewDay();
        return range.getIndex(firstViewDay);
    }

    @Override
    public CalendarPagerView createView(int position) {
        final CalendarDay firstViewDay = range.getItem(position);
        return new WeekView(mcv, firstViewDay, mcv.getFirstDayOfWeek());
    }

    public static class WeekRange implements CalendarRange {

        /**
         * Page count: whole weeks from the snapped start to lastDay, plus one so lastDay's own
         * week is included; e.g. lastDay 10 days after the start gives 10/7 = 1, so 2 pages.
         */
        public final int weekCount;
        public final CalendarDay firstDay;

        public WeekRange(@NonNull CalendarDay firstDay, @NonNull CalendarDay lastDay, int firstDayOfWeek) {
            //Adjust first day to be the first day of that week
            Calendar tempCal = Calendar.getInstance();
            firstDay.copyTo(tempCal);
            // Steps back at most six days; e.g. with Sunday as first day of week, a Wednesday
            // start moves back three days to the Sunday before.
            while (tempCal.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
                tempCal.add(Calendar.DAY_OF_WEEK, -1);
            }
            this.firstDay = CalendarDay.fromCalendar(tempCal);

            //Get count of weeks between first and last weeks
            this.weekCount = weeksBetween(this.firstDay, lastDay) + 1;
        }

        @Override
        public int getCount() {
            return weekCount;
        }

        @Override
        public CalendarDay getItem(int index) {
            long time = firstDay.getDate().getTime();
            // Page n starts n*7 days after firstDay; e.g. index 3 adds 21 days converted to
            // milliseconds.
            long offsetTime = TimeUnit.MILLISECONDS.convert(index * 7, TimeUnit.DAYS);
            return CalendarDay.fromDate(new Date(time + offsetTime));
        }

        @Override
        public int getIndex(CalendarDay day) {
            // Truncating week count, so any day inside a week maps to that week's page.
            return weeksBetween(firstDay, day);
        }

        public final int weeksBetween(@NonNull CalendarDay firstDay, @NonNull CalendarDay secondDay) {
            long diff = secondDay.getDate().getTime() - firstDay.getDate().getTime();
            int secondDstOffset = secondDay.getCalendar().get(Calendar.DST_OFFSET);
            int firstDstOffset = firstDay.getCalendar().get(Calendar.DST_OFFSET);
            // Adding the DST offset difference stops a span crossing a clock change from losing an
            // hour; without it, 7 days minus one hour would truncate to 6 days and give 0 weeks
            // instead of 1.
            return (int) (TimeUnit.DAYS.convert(diff + secondDstOffset - firstDstOffset, TimeUnit.MILLISECONDS) / 7L);
        }
    }
}
