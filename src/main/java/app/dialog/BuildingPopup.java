package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.BuildingInfo;
import com.dratavia.dolphin.vo.FloorInfo;
import com.dratavia.dolphin.widget.wheelview.WheelView;

import java.util.List;

import wheel.TextWheelAdapter;
import wheel.WheelScrollListener;

/**
 * Full-screen popup with two cascading wheels: buildings, and the floors of the chosen building.
 * It opens at the building and floor positions it is given; confirm reports the chosen pair and
 * their positions.
 */
public class BuildingPopup extends PopupWindow implements View.OnClickListener {

    public interface OnFloorSelectedListener {
        void onFloorSelected(BuildingInfo building, FloorInfo floor, int buildingIndex, int floorIndex);
    }

    public OnFloorSelectedListener onFloorSelectedListener;

    public WheelView buildingWheel;
    public WheelView floorWheel;
    public BuildingAdapter buildingAdapter;
    public FloorAdapter floorAdapter;
    public TextView confirmButton, cancelButton;
    public List<BuildingInfo> buildings;
    public List<FloorInfo> floors;
    public BuildingInfo selectedBuilding;
    public FloorInfo selectedFloor;
    public int buildingIndex;
    public int floorIndex;

    public int normalTextSize = 12;
    public int selectedTextSize = 14;

    /**
     * buildings must hold buildingIndex, and that building must hold floorIndex.
     */
    public BuildingPopup(final Context context, final List<BuildingInfo> buildings, int buildingIndex, int floorIndex) {
        super(context);
        this.buildings = buildings;
        View view = View.inflate(context, R.layout.select_room, null);
        buildingWheel = view.findViewById(R.id.wheel_building);
        floorWheel = view.findViewById(R.id.wheel_month);
        view.findViewById(R.id.wheel_day).setVisibility(View.GONE);
        confirmButton = view.findViewById(R.id.tv_confirm);
        cancelButton = view.findViewById(R.id.tv_cancel);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        this.buildingIndex = buildingIndex;
        this.floorIndex = floorIndex;
        selectedBuilding = buildings.get(buildingIndex);
        floors = selectedBuilding.getFloors();
        selectedFloor = floors.get(floorIndex);

        buildingAdapter = new BuildingAdapter(context, buildings, buildingIndex, selectedTextSize, normalTextSize);
        buildingWheel.setVisibleItems(5);
        buildingWheel.setViewAdapter(buildingAdapter);
        buildingWheel.setCurrentItem(buildingIndex);

        floorAdapter = new FloorAdapter(context, floors, floorIndex, selectedTextSize, normalTextSize);
        floorWheel.setVisibleItems(5);
        floorWheel.setViewAdapter(floorAdapter);
        floorWheel.setCurrentItem(floorIndex);

        buildingWheel.changingListeners.add(new BuildingListener(this, buildings, context));
        floorWheel.scrollingListeners.add(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                BuildingPopup.this.floorIndex = wheel.getCurrentItem();
                selectedFloor = floors.get(BuildingPopup.this.floorIndex);
                highlightSelected((String) floorAdapter.getItemText(BuildingPopup.this.floorIndex), floorAdapter);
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
        for (int i = 0; i < adapter.itemViews.size(); i++) {
            TextView textview = (TextView) adapter.itemViews.get(i);
            textview.setTextSize(currentText.equals(textview.getText().toString()) ? selectedTextSize : normalTextSize);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton && onFloorSelectedListener != null) {
            onFloorSelectedListener.onFloorSelected(selectedBuilding, selectedFloor, buildingIndex, floorIndex);
        }
        dismiss();
    }

    public class BuildingAdapter extends TextWheelAdapter {
        public List<BuildingInfo> items;

        public BuildingAdapter(Context context, List<BuildingInfo> items, int current, int selected, int normal) {
            super(context, R.layout.item_date, 0, current, selected, normal);
            this.items = items;
            itemTextResourceId = R.id.tempValue;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public CharSequence getItemText(int index) {
            return items.get(index).getBuildingName();
        }
    }

    public class FloorAdapter extends TextWheelAdapter {
        public List<FloorInfo> items;

        public FloorAdapter(Context context, List<FloorInfo> items, int current, int selected, int normal) {
            super(context, R.layout.item_date, 0, current, selected, normal);
            this.items = items;
            itemTextResourceId = R.id.tempValue;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public CharSequence getItemText(int index) {
            return items.get(index).getFloorName();
        }
    }
}
