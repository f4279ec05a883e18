/*
 * Wheel adapter backed by a list: the count is the list's size, and out-of-range positions yield
 * an empty string.
 */
package app.wheel;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ListWheelAdapter<T> implements WheelAdapter<Object> {
    public List<T> items;

    /**
     * The list itself is stored, so later edits to it change what the wheel sees.
     */
    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    // number of items
    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return "";
        }
        return items.get(position);
    }
}
