/*
 * Keeps a FloorPopup's child selection in step with the wheel that changed. It reads the new
 * index, reapplies the current child adapter at that index, resizes the matching text, and stores
 * the child and its index.
 */
package app.dialog;

import com.dratavia.dolphin.widget.wheelview.WheelView;

import wheel.WheelChangeListener;

public final class PeriodListener implements WheelChangeListener {
    public final FloorPopup popup;

    public PeriodListener(FloorPopup floorPopup) {
        this.popup = floorPopup;
    }

    @Override
    public final void onChanged(WheelView wheelView, int oldValue, int newValue) {
        FloorPopup floorPopup = this.popup;
        String str = (String) floorPopup.childAdapter.getItemText(wheelView.getCurrentItem());
        floorPopup.childWheel.setVisibleItems(5);
        floorPopup.childWheel.setViewAdapter(floorPopup.childAdapter);
        floorPopup.childWheel.setCurrentItem(wheelView.getCurrentItem());
        floorPopup.highlightSelected(str, floorPopup.childAdapter);
        // The index must fall within the popup's children list.
        floorPopup.selectedChild = floorPopup.children.get(wheelView.getCurrentItem());
        floorPopup.childIndex = wheelView.getCurrentItem();
    }
}
