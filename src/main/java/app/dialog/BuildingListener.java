/*
 * Reacts to the building wheel of a BuildingPopup settling on a new item. It records the chosen
 * building and its index, swaps in a floor wheel built from that building's floors, and selects
 * the first floor. The captured list must line up index for index with the popup's building
 * adapter.
 */
package app.dialog;

import android.content.Context;

import com.dratavia.dolphin.vo.BuildingInfo;
import com.dratavia.dolphin.widget.wheelview.WheelView;

import java.util.List;

import wheel.WheelChangeListener;

public final class BuildingListener implements WheelChangeListener {
    public final BuildingPopup popup;
    public final List buildings;
    public final Context context;

    public BuildingListener(BuildingPopup buildingPopup, List list, Context context) {
        this.popup = buildingPopup;
        this.buildings = list;
        this.context = context;
    }

    @Override
    public final void onChanged(WheelView wheelView, int oldValue, int newValue) {
        BuildingPopup popup = this.popup;
        List list = this.buildings;
        Context context = this.context;
        String str = (String) popup.buildingAdapter.getItemText(wheelView.getCurrentItem());
        popup.selectedBuilding = (BuildingInfo) list.get(wheelView.getCurrentItem());
        popup.buildingIndex = wheelView.getCurrentItem();
        // The selected building must have at least one floor, because the first floor is read
        // directly below.
        List floors = popup.floors = popup.selectedBuilding.getFloors();
        popup.floorAdapter = popup.new FloorAdapter(context, floors, 0, popup.selectedTextSize, popup.normalTextSize);
        popup.floorWheel.setVisibleItems(5);
        popup.floorWheel.setViewAdapter(popup.floorAdapter);
        popup.floorWheel.setCurrentItem(0);
        popup.highlightSelected(str, popup.buildingAdapter);
        popup.selectedFloor = popup.floors.get(0);
        popup.floorIndex = 0;
    }
}
