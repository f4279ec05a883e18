package app.dialog;

import android.content.Context;

import com.dratavia.dolphin.vo.Monitor;
import com.dratavia.dolphin.widget.wheelview.WheelView;

import java.util.List;

import wheel.WheelChangeListener;

/**
 * Middle-column listener for RoomPickerPopup: records the month, rebuilds the day wheel from the
 * chosen month's children under the chosen building, and resets it to row 0.
 */
public final class MonthSelectedListener implements WheelChangeListener {
    public final RoomPickerPopup popup;
    public final Context context;
    public final List<Monitor> monitors;

    public MonthSelectedListener(RoomPickerPopup popup, Context context, List<Monitor> monitors) {
        this.popup = popup;
        this.context = context;
        this.monitors = monitors;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String currentText = (String) popup.monthAdapter.getItemText(wheel.getCurrentItem());
        popup.monthIndex = wheel.getCurrentItem();
        popup.highlightSelected(currentText, popup.monthAdapter);
        popup.dayAdapter = popup.new RoomAdapter(context, monitors.get(popup.buildingIndex).getChildren().get(popup.monthIndex).getChildren(), 0, popup.selectedTextSize, popup.normalTextSize);
        popup.dayWheel.setVisibleItems(5);
        popup.dayWheel.setViewAdapter(popup.dayAdapter);
        popup.dayWheel.setCurrentItem(0);
        popup.dayIndex = 0;
    }
}
