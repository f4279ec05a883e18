/*
 * Turns a scroll of the building wheel into a consistent state for the popup: it writes the chosen
 * building into the popup's shared fields, gives the month and day wheels fresh adapters built
 * from that building's subtree, and sets both back to their first row together with the popup's
 * month and day indexes. The wheel's current row is used directly as an index into monitors, so
 * the building wheel's rows must be in the same order as this list.
 */
package app.dialog;

import android.content.Context;

import com.dratavia.dolphin.vo.Monitor;
import com.dratavia.dolphin.widget.wheelview.WheelView;

import java.util.Collections;
import java.util.List;

import wheel.WheelChangeListener;

/**
 * Building-column listener for RoomPickerPopup: records the building, rebuilds the month wheel from
 * its children and the day wheel from its first child's children (none when it has no children),
 * and resets both to row 0.
 */
public final class BuildingSelectedListener implements WheelChangeListener {
    public final RoomPickerPopup popup;
    public final Context context;
    public final List<Monitor> monitors;

    public BuildingSelectedListener(RoomPickerPopup popup, Context context, List<Monitor> monitors) {
        this.popup = popup;
        this.context = context;
        this.monitors = monitors;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String currentText = (String) popup.buildingAdapter.getItemText(wheel.getCurrentItem());
        popup.buildingIndex = wheel.getCurrentItem();
        popup.highlightSelected(currentText, popup.buildingAdapter);
        // monitors.get throws IndexOutOfBoundsException if the wheel holds more rows than the list
        // has entries.
        popup.monthAdapter = popup.new RoomAdapter(context, monitors.get(popup.buildingIndex).getChildren(), 0, popup.selectedTextSize, popup.normalTextSize);
        popup.monthWheel.setVisibleItems(5);
        popup.monthWheel.setViewAdapter(popup.monthAdapter);
        popup.monthWheel.setCurrentItem(0);
        // The isEmpty check guards get(0): a building with no children gets an empty day list
        // instead of an exception.
        popup.dayAdapter = popup.new RoomAdapter(context, monitors.get(wheel.getCurrentItem()).getChildren().isEmpty() ? Collections.<Monitor>emptyList() : monitors.get(wheel.getCurrentItem()).getChildren().get(0).getChildren(), 0, popup.selectedTextSize, popup.normalTextSize);
        popup.dayWheel.setVisibleItems(5);
        popup.dayWheel.setViewAdapter(popup.dayAdapter);
        popup.dayWheel.setCurrentItem(0);
        // Set together with setCurrentItem(0) above, so the stored indexes name the rows the
        // wheels now show.
        popup.monthIndex = 0;
        popup.dayIndex = 0;
    }
}
