/*
 * Reacts to the parent wheel of a FloorPopup settling on a new item. It records the chosen
 * FloorTree and its index, then rebuilds the child wheel from that node's children and moves it
 * back to item 0. The captured list must match the parent adapter index for index.
 */
package app.dialog;

import android.content.Context;

import com.dratavia.dolphin.vo.FloorTree;
import com.dratavia.dolphin.widget.wheelview.WheelView;

import java.util.List;

import wheel.WheelChangeListener;

public final class FloorListener implements WheelChangeListener {
    public final FloorPopup popup;
    public final List floors;
    public final Context context;

    public FloorListener(FloorPopup floorPopup, List list, Context context) {
        this.popup = floorPopup;
        this.floors = list;
        this.context = context;
    }

    @Override
    public final void onChanged(WheelView wheelView, int oldValue, int newValue) {
        FloorPopup floorPopup = this.popup;
        List list = this.floors;
        Context context = this.context;
        String str = (String) floorPopup.parentAdapter.getItemText(wheelView.getCurrentItem());
        floorPopup.selectedParent = (FloorTree) list.get(wheelView.getCurrentItem());
        floorPopup.parentIndex = wheelView.getCurrentItem();
        // The child list may be empty; the adapter is still rebuilt, so the child wheel then shows
        // no items.
        List child = floorPopup.children = floorPopup.selectedParent.getChild();
        floorPopup.childAdapter = floorPopup.new ChildAdapter(context, child, 0, floorPopup.selectedTextSize, floorPopup.normalTextSize);
        floorPopup.childWheel.setVisibleItems(5);
        floorPopup.childWheel.setViewAdapter(floorPopup.childAdapter);
        floorPopup.childWheel.setCurrentItem(0);
        floorPopup.highlightSelected(str, floorPopup.parentAdapter);
        // A parent with no children leaves selectedChild null and childIndex -1, so a caller can
        // tell that nothing is chosen on the child wheel.
        if (!floorPopup.children.isEmpty()) {
            floorPopup.selectedChild = floorPopup.children.get(0);
            floorPopup.childIndex = 0;
        } else {
            floorPopup.selectedChild = null;
            floorPopup.childIndex = -1;
        }
    }
}
