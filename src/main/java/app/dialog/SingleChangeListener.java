package app.dialog;

import com.dratavia.dolphin.widget.wheelview.WheelView;

import wheel.WheelChangeListener;

/**
 * Enlarges the row under the wheel's middle while it moves; selectedIndex is left to the scroll
 * listener, so it changes only once a scroll finishes.
 */
public final class SingleChangeListener implements WheelChangeListener {

    public final SingleTextPopup popup;

    public SingleChangeListener(SingleTextPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String currentText = popup.adapter.items[wheel.getCurrentItem()];
        popup.highlightSelected(currentText, popup.adapter);
    }
}
