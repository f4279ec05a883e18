/*
 * Full-screen popup with three cascading wheels over a tree of Monitor nodes. The first wheel
 * lists the top-level monitors, the second lists the chosen entry's children, and the third lists
 * the children of that child. Change listeners and scroll-finished listeners keep the three
 * indices and the enlarged labels in step. When a wheel stops, the wheels below it are rebuilt and
 * reset to 0. Confirm passes the indices to RoomSelectListener, and every click dismisses the
 * popup.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Monitor;
import com.dratavia.dolphin.widget.wheelview.WheelView;

import java.util.Collections;
import java.util.List;

import wheel.TextWheelAdapter;
import wheel.WheelScrollListener;

public class RoomPickerPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Receives three positions: an index into monitors, into that entry's children, and into that
     * child's children.
     */
    public interface RoomSelectListener {
        void onSelected(Integer buildingIndex, Integer monthIndex, Integer dayIndex);
    }

    /**
     * Optional; onClick skips the callback when it is null.
     */
    public RoomSelectListener listener;

    public WheelView buildingWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public RoomAdapter buildingAdapter, monthAdapter, dayAdapter;
    public TextView confirmButton, cancelButton;
    /**
     * Positions in the current adapters' lists; they start at 0, are updated by the listeners, and
     * are passed unchanged on confirm.
     */
    public Integer buildingIndex, monthIndex, dayIndex;
    public List<Monitor> monitors;

    /**
     * Handed to each RoomAdapter; highlightSelected uses the literals 14 and 12 rather than these
     * fields.
     */
    public int normalTextSize;
    public int selectedTextSize;

    /**
     * Requires monitors to be non-empty and its first entry to have at least one child, since the
     * initial wheels call get(0) on both.
     */
    public RoomPickerPopup(final Context context, final List<Monitor> monitors) {
        super(context);
        this.monitors = monitors;
        selectedTextSize = 14;
        normalTextSize = 12;
        View view = View.inflate(context, R.layout.select_room, null);
        buildingWheel = view.findViewById(R.id.wheel_building);
        monthWheel = view.findViewById(R.id.wheel_month);
        dayWheel = view.findViewById(R.id.wheel_day);
        confirmButton = (TextView) view.findViewById(R.id.tv_confirm);
        cancelButton = (TextView) view.findViewById(R.id.tv_cancel);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // ARGB colour: alpha 0xb0 (176 of 255, about 69%) over black, dimming whatever lies
        // beneath the full-screen popup.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        buildingAdapter = new RoomAdapter(context,monitors, 0, selectedTextSize, normalTextSize);
        buildingWheel.setVisibleItems(5);
        buildingWheel.setViewAdapter(buildingAdapter);
        buildingWheel.setCurrentItem(0);
        buildingIndex = 0;

        monthAdapter = new RoomAdapter(context,monitors.get(0).getChildren(), 0, selectedTextSize, normalTextSize);
        monthWheel.setVisibleItems(5);
        monthWheel.setViewAdapter(monthAdapter);
        monthWheel.setCurrentItem(0);
        monthIndex = 0;

        // The third wheel starts on the children of the first entry's first child, matching
        // indices 0, 0, 0.
        dayAdapter = new RoomAdapter(context,monitors.get(0).getChildren().get(0).getChildren(), 0, selectedTextSize, normalTextSize);
        dayWheel.setVisibleItems(5);
        dayWheel.setViewAdapter(dayAdapter);
        dayWheel.setCurrentItem(0);
        dayIndex = 0;


        // Change listeners fire as a wheel moves; the scroll listeners below run once motion stops
        // and rebuild the dependent wheels.
        buildingWheel.changingListeners.add(new BuildingSelectedListener(this, context, monitors));
        monthWheel.changingListeners.add(new MonthSelectedListener(this, context, monitors));
        dayWheel.changingListeners.add(new DaySelectedListener(this));

        buildingWheel.scrollingListeners.add(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) buildingAdapter.getItemText(wheel.getCurrentItem());
                // buildingIndex must be set before the next lines, which read it to pick the
                // second level's list.
                buildingIndex = wheel.getCurrentItem();
                highlightSelected(currentText, buildingAdapter);
                monthAdapter = new RoomAdapter(context,monitors.get(buildingIndex).getChildren(), 0, selectedTextSize, normalTextSize);
                monthWheel.setVisibleItems(5);
                monthWheel.setViewAdapter(monthAdapter);
                monthWheel.setCurrentItem(0);

                // If the chosen entry has no children, the third wheel gets an empty list and the
                // second wheel is empty as well; otherwise the third wheel shows the first child's
                // children.
                dayAdapter = new RoomAdapter(context,monitors.get(wheel.getCurrentItem()).getChildren().isEmpty() ? Collections.<Monitor>emptyList() : monitors.get(wheel.getCurrentItem()).getChildren().get(0).getChildren(), 0, selectedTextSize, normalTextSize);
                dayWheel.setVisibleItems(5);
                dayWheel.setViewAdapter(dayAdapter);
                dayWheel.setCurrentItem(0);
                // Both lower wheels were reset to position 0, so their indices are reset to match.
                monthIndex = 0;
                dayIndex = 0;
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });
        monthWheel.scrollingListeners.add(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) monthAdapter.getItemText(wheel.getCurrentItem());
                monthIndex = wheel.getCurrentItem();
                highlightSelected(currentText, monthAdapter);
                // Looks up the list through the stored buildingIndex and the new monthIndex, e.g.
                // building 2, second level 1 gives monitors[2].children[1].children.
                dayAdapter = new RoomAdapter(context,monitors.get(buildingIndex).getChildren().get(monthIndex).getChildren(), 0, selectedTextSize, normalTextSize);
                dayWheel.setVisibleItems(5);
                dayWheel.setViewAdapter(dayAdapter);
                dayWheel.setCurrentItem(0);

                monthIndex = wheel.getCurrentItem();
                // The rebuilt third wheel sits at 0, so dayIndex follows.
                dayIndex = 0;

            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });

        dayWheel.scrollingListeners.add(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) dayAdapter.getItemText(wheel.getCurrentItem());
                highlightSelected(currentText, dayAdapter);
                dayIndex = wheel.getCurrentItem();
            }

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }
        });
    }

    /**
     * 高亮选中的文本
     */
    public void highlightSelected(String currentText, TextWheelAdapter adapter) {
        // Only the item views the adapter has created are checked, each by its shown text; two
        // entries with the same name are both enlarged.
        int count = adapter.itemViews.size();
        for (int i = 0; i < count; i++) {
            TextView textview = (TextView) adapter.itemViews.get(i);
            String text = textview.getText().toString();
            if (currentText.equals(text)) {
                textview.setTextSize(14.0F);
            } else {
                textview.setTextSize(12.0F);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel and any other click only dismiss; confirm first reports the three indices.
        if (v == confirmButton) {
            if (listener != null) {
                listener.onSelected(buildingIndex, monthIndex, dayIndex);
            }
        }
        dismiss();
    }

    /**
     * Adapts one level of the Monitor tree to a wheel, showing each node's name; each level gets
     * its own adapter over its own list.
     */
    public class RoomAdapter extends TextWheelAdapter {
        public List<Monitor> monitors;

        public RoomAdapter(Context context, List<Monitor> monitors, int current, int selected, int normal) {
            // Items are inflated from item_date with their text placed in tempValue; current,
            // selected and normal go to TextWheelAdapter.
            super(context, R.layout.item_date, 0, current, selected, normal);
            this.monitors = monitors;
            itemTextResourceId = R.id.tempValue;
        }
        @Override
        public int getItemsCount() {
            return monitors.size();
        }

        @Override
        public CharSequence getItemText(int index) {
            Monitor month = monitors.get(index);
            return month.getName();
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

    }
}
