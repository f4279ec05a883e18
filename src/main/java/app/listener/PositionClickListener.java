/*
 * Turns a View click into an item click: each instance keeps one position fixed at construction
 * and passes it, together with the clicked view, to its ItemClickListener.
 */
package app.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ItemClickListener listener;
    public final int position;

    public PositionClickListener(ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface ItemClickListener {
        void onItemClick(int position, View target);
    }
}
