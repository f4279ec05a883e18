/*
 * Full-screen popup with one wheel over a string array, reporting the chosen position. The wheel
 * starts at 0. When scrolling stops, the centred index is recorded and its label enlarged. Confirm
 * passes that index to SingleSelectListener. Every click closes the popup.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.widget.wheelview.WheelView;

import wheel.TextWheelAdapter;
import wheel.WheelScrollListener;

public class SingleTextPopup extends PopupWindow implements View.OnClickListener {

    public interface SingleSelectListener {
        void onSelected(int index);
    }

    /**
     * Optional; onClick skips the callback when it is null.
     */
    public SingleSelectListener listener;

    public WheelView wheelView;
    public TextArrayAdapter adapter;
    public TextView confirmButton, cancelButton;
    public String[] items;
    /**
     * Set by the scroll-finished listener; its default of 0 matches the initial setCurrentItem(0),
     * so confirming without scrolling reports 0.
     */
    public int selectedIndex;

    /**
     * Passed to the adapter; highlightSelected uses the literals 14 and 12 instead.
     */
    public int normalTextSize = 12;
    public int selectedTextSize = 14;

    public SingleTextPopup(final Context context, final String[] mItems) {
        super(context);
        this.items = mItems;
        View view = View.inflate(context, R.layout.select_single_text, null);
        // The layout's single wheel uses the id wheel_building.
        wheelView = view.findViewById(R.id.wheel_building);
        confirmButton = (TextView) view.findViewById(R.id.tv_confirm);
        cancelButton = (TextView) view.findViewById(R.id.tv_cancel);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        adapter = new TextArrayAdapter(context, items, 0, selectedTextSize, normalTextSize);
        wheelView.setVisibleItems(5);
        wheelView.setViewAdapter(adapter);
        wheelView.setCurrentItem(0);

        wheelView.changingListeners.add(new SingleChangeListener(this));
        wheelView.scrollingListeners.add(new WheelScrollListener() {
            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Reads from the adapter's array, which is the same array passed in as mItems.
                String currentText = adapter
                        .items[(wheel.getCurrentItem())];
                selectedIndex = wheel.getCurrentItem();
                highlightSelected(currentText, adapter);

            }

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }
        });


    }

    /**
     * 高亮选中的文本
     */
    public void highlightSelected(String currentText, TextArrayAdapter adapter) {
        // Compares each created item view's text with currentText: a match gets 14, all others 12,
        // so duplicate strings are all enlarged.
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
        // Only confirm reports the index; cancel simply dismisses.
        if (v == confirmButton) {
            if (listener != null) {
                listener.onSelected(selectedIndex);
            }
        }
        dismiss();
    }


    /**
     * Shows each string of its array as one wheel item, inflated from item_date with the text
     * placed in tempValue.
     */
    public class TextArrayAdapter extends TextWheelAdapter {

        public String[] items;

        public TextArrayAdapter(Context context, String[] items, int current, int selected, int normal) {
            super(context, R.layout.item_date, 0, current,selected,normal);
            this.items=items;
            itemTextResourceId = R.id.tempValue;
        }

        @Override
        public int getItemsCount() {
            return items.length;
        }

        @Override
        public CharSequence getItemText(int index) {
            return items[index];
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

    }
}
