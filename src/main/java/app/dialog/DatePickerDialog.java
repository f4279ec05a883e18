package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dratavia.dolphin.widget.wheelview.WheelView;

import java.util.Calendar;

import wheel.TextWheelAdapter;

/**
 * A bottom popup with year, month and day wheels, starting at today. Confirm closes it and reports
 * the chosen date as text without zero padding (e.g. "2020", "3", "7") to the listener, set under
 * any of its three names; cancel just closes it. The day wheel follows the chosen month's length.
 */
public class DatePickerDialog extends PopupWindow implements View.OnClickListener {

    public interface DateSetListener {
        void onDateSet(String year, String month, String day);
    }

    /** Years offered before and after the current one. */
    private static final int YEAR_SPAN = 10;

    public DateSetListener dateSetListener;
    public DateSetListener listener;
    public DateSetListener dateListener;

    public final WheelView yearWheel;
    public final WheelView monthWheel;
    public final WheelView dayWheel;
    private final TextView confirmButton;
    private final TextView cancelButton;
    private final Context context;
    private final int firstYear;

    public DatePickerDialog(Context context) {
        this(context, 0);
    }

    public DatePickerDialog(Context context, int titleRes) {
        super(context);
        this.context = context;
        Calendar today = Calendar.getInstance();
        firstYear = today.get(Calendar.YEAR) - YEAR_SPAN;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.BOTTOM);
        root.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        cancelButton = text("取消", Color.parseColor("#999999"));
        TextView title = text(titleRes != 0 ? context.getString(titleRes) : "", Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        confirmButton = text("确定", Color.parseColor("#037BFF"));
        header.addView(cancelButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(45)));
        header.addView(title, new LinearLayout.LayoutParams(0, dp(45), 1f));
        header.addView(confirmButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(45)));
        panel.addView(header);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        dayWheel = new WheelView(context);
        wheels.addView(yearWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(monthWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(dayWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        panel.addView(wheels);
        root.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));

        yearWheel.setVisibleItems(5);
        yearWheel.setViewAdapter(new NumberAdapter(context, firstYear, YEAR_SPAN * 2 + 1));
        yearWheel.setCurrentItem(YEAR_SPAN);
        monthWheel.setVisibleItems(5);
        monthWheel.setViewAdapter(new NumberAdapter(context, 1, 12));
        monthWheel.setCurrentItem(today.get(Calendar.MONTH));
        dayWheel.setVisibleItems(5);
        updateDays();
        dayWheel.setCurrentItem(today.get(Calendar.DAY_OF_MONTH) - 1);
        yearWheel.changingListeners.add((wheel, oldValue, newValue) -> updateDays());
        monthWheel.changingListeners.add((wheel, oldValue, newValue) -> updateDays());

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    private TextView text(String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(15), 0, dp(15), 0);
        return view;
    }

    public int getYear() {
        return firstYear + yearWheel.getCurrentItem();
    }

    public int getMonth() {
        return monthWheel.getCurrentItem() + 1;
    }

    public int getDay() {
        return dayWheel.getCurrentItem() + 1;
    }

    /** Rebuilds the day wheel for the chosen month, keeping the day where the month has it. */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getYear(), getMonth() - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = dayWheel.getViewAdapter() == null ? 0 : dayWheel.getCurrentItem();
        dayWheel.setViewAdapter(new NumberAdapter(context, 1, days));
        dayWheel.setCurrentItem(Math.min(day, days - 1));
    }

    @Override
    public void onClick(View view) {
        if (view == confirmButton) {
            DateSetListener target = dateSetListener != null ? dateSetListener
                    : listener != null ? listener : dateListener;
            dismiss();
            if (target != null) {
                target.onDateSet(String.valueOf(getYear()), String.valueOf(getMonth()), String.valueOf(getDay()));
            }
            return;
        }
        dismiss();
    }

    /** Rows first, first + 1, … (count rows), drawn as plain text rows. */
    private static final class NumberAdapter extends TextWheelAdapter {
        private final int first;
        private final int count;

        NumberAdapter(Context context, int first, int count) {
            super(context, 0, 0, 0, 16, 14);
            this.first = first;
            this.count = count;
        }

        @Override
        public int getItemsCount() {
            return count;
        }

        @Override
        public CharSequence getItemText(int index) {
            return String.valueOf(first + index);
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            if (index < 0 || index >= count) {
                return null;
            }
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            view.setText(getItemText(index));
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.parseColor("#333333"));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int height = Math.round(40 * context.getResources().getDisplayMetrics().density);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            if (!itemViews.contains(view)) {
                itemViews.add(view);
            }
            return view;
        }
    }
}
