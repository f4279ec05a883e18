package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.FloorTree;
import com.dratavia.dolphin.widget.wheelview.WheelView;

import java.util.List;

import wheel.TextWheelAdapter;
import wheel.WheelScrollListener;

/**
 * Full-screen popup with two cascading wheels over a floor tree: buildings (parents) and their
 * floors (children). A building without floors reports child position -1.
 */
public class FloorPopup extends PopupWindow implements View.OnClickListener {

    public interface FloorSelectListener {
        void onSelected(int parentIndex, int childIndex);
    }

    public FloorSelectListener listener;

    public WheelView parentWheel;
    public WheelView childWheel;
    public ChildAdapter parentAdapter;
    public ChildAdapter childAdapter;
    public TextView confirmButton, cancelButton;
    public List<FloorTree> parents;
    public List<FloorTree> children;
    public FloorTree selectedParent;
    public FloorTree selectedChild;
    public int parentIndex;
    public int childIndex;

    public int normalTextSize = 12;
    public int selectedTextSize = 14;

    /**
     * Opens at parentIndex (0 when -1) and childIndex (none when -1 or the parent has no children).
     */
    public FloorPopup(final Context context, final List<FloorTree> parents, int parentIndex, int childIndex) {
        super(context);
        this.parents = parents;
        View view = View.inflate(context, R.layout.select_room, null);
        parentWheel = view.findViewById(R.id.wheel_building);
        childWheel = view.findViewById(R.id.wheel_month);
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

        this.parentIndex = parentIndex < 0 ? 0 : parentIndex;
        selectedParent = parents.get(this.parentIndex);
        children = selectedParent.getChild();
        if (childIndex >= 0 && childIndex < children.size()) {
            this.childIndex = childIndex;
        } else {
            this.childIndex = children.isEmpty() ? -1 : 0;
        }
        selectedChild = this.childIndex == -1 ? null : children.get(this.childIndex);

        parentAdapter = new ChildAdapter(context, parents, this.parentIndex, selectedTextSize, normalTextSize);
        parentWheel.setVisibleItems(5);
        parentWheel.setViewAdapter(parentAdapter);
        parentWheel.setCurrentItem(this.parentIndex);

        childAdapter = new ChildAdapter(context, children, Math.max(this.childIndex, 0), selectedTextSize, normalTextSize);
        childWheel.setVisibleItems(5);
        childWheel.setViewAdapter(childAdapter);
        childWheel.setCurrentItem(Math.max(this.childIndex, 0));

        parentWheel.changingListeners.add(new FloorListener(this, parents, context));
        childWheel.scrollingListeners.add(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                if (children.isEmpty()) return;
                FloorPopup.this.childIndex = wheel.getCurrentItem();
                selectedChild = children.get(FloorPopup.this.childIndex);
                highlightSelected((String) childAdapter.getItemText(FloorPopup.this.childIndex), childAdapter);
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
        if (v == confirmButton && listener != null) {
            listener.onSelected(parentIndex, childIndex);
        }
        dismiss();
    }

    public class ChildAdapter extends TextWheelAdapter {
        public List<FloorTree> items;

        public ChildAdapter(Context context, List<FloorTree> items, int current, int selected, int normal) {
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
            return items.get(index).getName();
        }
    }
}
