/*
 * Shows a full-screen popup with a year wheel and a month wheel, fed from a list of ReportYear in
 * which each year carries its own month list. Moving the year wheel rebuilds the month adapter
 * from that year's months and resets the month wheel to its first entry. Both a changing listener
 * and a scroll-finished listener do this. The chosen year and month are kept as strings and handed
 * to dateListener only when confirm is clicked, and either button dismisses the popup.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.ReportYear;
import com.dratavia.dolphin.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import wheel.TextWheelAdapter;
import wheel.WheelScrollListener;

public class DatePickerPopup extends PopupWindow implements View.OnClickListener {
    public List<ReportYear> years;
    public WheelView yearWheel;
    public WheelView monthWheel;
    public TextView confirmButton;
    public TextView cancelButton;
    public YearAdapter yearAdapter;
    public MonthAdapter monthAdapter;
    public DateSelectListener dateListener;

    /**
     * Held as wheel text, so a month value of 3 is stored as "3", not "03", because it comes from
     * Integer.toString.
     */
    public String selectedYear;
    public String selectedMonth;

    public int selectedTextSize;
    public int normalTextSize;

    /**
     * The list must be non-empty and its first year must have at least one month, because the
     * initial selection reads element 0 of both.
     */
    public DatePickerPopup(Context context, List<ReportYear> list) {
        super(context);
        Calendar.getInstance();
        this.years = list;
        this.selectedYear = String.valueOf(list.get(0).getYear());
        this.selectedMonth = String.valueOf(list.get(0).getMonths().get(0));
        this.selectedTextSize = 14;
        this.normalTextSize = 12;
        View inflate = View.inflate(context, R.layout.select_month, null);
        this.yearWheel = inflate.findViewById(R.id.wheel_year);
        this.monthWheel = inflate.findViewById(R.id.wheel_month);
        this.confirmButton = inflate.findViewById(R.id.tv_confirm);
        this.cancelButton = inflate.findViewById(R.id.tv_cancel);
        setContentView(inflate);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup fills the window in both
        // directions.
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        this.confirmButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        // Both wheels start on item 0, which matches the initial selectedYear and selectedMonth
        // taken from the first entries of the list.
        this.yearAdapter = new YearAdapter(context, list, 0, this.selectedTextSize, this.normalTextSize);
        this.yearWheel.setVisibleItems(5);
        this.yearWheel.setViewAdapter(this.yearAdapter);
        this.yearWheel.setCurrentItem(0);
        this.monthAdapter = new MonthAdapter(context, list.get(0).getMonths(), 0, this.selectedTextSize, this.normalTextSize);
        this.monthWheel.setVisibleItems(5);
        this.monthWheel.setViewAdapter(this.monthAdapter);
        this.monthWheel.setCurrentItem(0);
        // The changing listener and this scroll listener repeat the same rebuild, so a finished
        // scroll applies it a second time with the same result.
        this.yearWheel.changingListeners.add(new YearChangeListener(this, context, list));
        this.yearWheel.scrollingListeners.add(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheelView) {
                String str = (String) DatePickerPopup.this.yearAdapter.getItemText(wheelView.getCurrentItem());
                DatePickerPopup.this.selectedYear = str;
                DatePickerPopup.this.highlightSelected(str, DatePickerPopup.this.yearAdapter);
                DatePickerPopup datePickerPopup = DatePickerPopup.this;
                // A new MonthAdapter is needed because each year has its own month list; keeping
                // the old one would show the previous year's months.
                datePickerPopup.monthAdapter = datePickerPopup.new MonthAdapter(context, ((ReportYear) list.get(wheelView.getCurrentItem())).getMonths(), 0, DatePickerPopup.this.selectedTextSize, DatePickerPopup.this.normalTextSize);
                DatePickerPopup.this.monthWheel.setVisibleItems(5);
                DatePickerPopup.this.monthWheel.setViewAdapter(DatePickerPopup.this.monthAdapter);
                DatePickerPopup.this.monthWheel.setCurrentItem(0);
                // The month is reset to the new year's first month so it stays in step with the
                // wheel just moved to item 0.
                DatePickerPopup.this.selectedMonth = ((Integer) ((ReportYear) list.get(wheelView.getCurrentItem())).getMonths().get(0)).toString();
            }

            @Override
            public void onScrollingStarted(WheelView wheelView) {
            }
        });
        this.monthWheel.changingListeners.add(new SelectedItemListener(this));
        this.monthWheel.scrollingListeners.add(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheelView) {
                // Only the month changes here; the chosen year stays as it was.
                String str = (String) DatePickerPopup.this.monthAdapter.getItemText(wheelView.getCurrentItem());
                DatePickerPopup.this.selectedMonth = str;
                DatePickerPopup.this.highlightSelected(str, DatePickerPopup.this.monthAdapter);
            }

            @Override
            public void onScrollingStarted(WheelView wheelView) {
            }
        });
    }

    /**
     * Resizes every item view the adapter has created so far: a view whose text equals str gets
     * 14, all others get 12. Matching is by text, so two items with equal text would both be
     * enlarged.
     */
    public void highlightSelected(String str, TextWheelAdapter textWheelAdapter) {
        ArrayList<View> arrayList = textWheelAdapter.itemViews;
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
     * Shows each ReportYear as its year number, so the wheel text and selectedYear come from the
     * same string.
     */
    public class YearAdapter extends TextWheelAdapter {
        public List<ReportYear> list;

        public YearAdapter(Context context, List<ReportYear> alist, int currentItem, int selectedItemTextSize, int itemTextSize) {
            super(context, R.layout.item_date, 0, currentItem, selectedItemTextSize, itemTextSize);
            // Points the adapter at the tempValue text view inside each item_date row.
            textViewResourceId = R.id.tempValue;
            this.list = alist;
        }

        @Override
        public int getItemsCount() {
            return this.list.size();
        }

        @Override
        public View getItem(int i, View view, ViewGroup viewGroup) {
            return super.getItem(i, view, viewGroup);
        }

        @Override
        public CharSequence getItemText(int i) {
            return String.valueOf(this.list.get(i).getYear());
        }
    }

    /**
     * Shows the selected year's months as plain integers, for example 3 becomes "3".
     */
    public class MonthAdapter extends TextWheelAdapter {
        public List<Integer> list;


        public MonthAdapter(Context context, List<Integer> alist, int currentItem, int selectedItemTextSize, int itemTextSize) {
            super(context, R.layout.item_date, 0, currentItem, selectedItemTextSize, itemTextSize);
            textViewResourceId = R.id.tempValue;
            this.list = alist;
        }

        @Override
        public int getItemsCount() {
            return this.list.size();
        }

        @Override
        public View getItem(int i, View view, ViewGroup viewGroup) {
            return super.getItem(i, view, viewGroup);
        }

        @Override
        public CharSequence getItemText(int i) {
            return this.list.get(i).toString();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button reports the selection, and only if a listener has been set; any
        // click dismisses.
        if (view == this.confirmButton) {
            DateSelectListener dateSelectListener = this.dateListener;
            if (dateSelectListener != null) {
                dateSelectListener.onSelected(this.selectedYear, this.selectedMonth);
            }
        }
        dismiss();
    }


    public interface DateSelectListener {
        void onSelected(String year, String month);
    }
}
