package app.wheel;

import java.util.List;

/**
 * Wheel adapter over a list that is held by reference, not copied.
 */
public class ListWheelAdapter<T> implements o2.a {
    public List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    // number of items
    @Override
    public int a() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return an empty string instead of throwing.
        if (position < 0 || position >= items.size()) {
            return "";
        }
        return items.get(position);
    }
}
