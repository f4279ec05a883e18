/*
 * Wheel adapter over the inclusive integer range from start to end; start 1 and end 12 give 12
 * items, with position 0 giving 1.
 */
package app.wheel;

import com.contrarywind.adapter.WheelAdapter;

public class RangeWheelAdapter implements WheelAdapter<Object> {

    public int start, end;

    public RangeWheelAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    // number of items
    @Override
    public int getItemsCount() {
        return end - start + 1;
    }

    @Override
    public Object getItem(int position) {
        if (position < 0 || position >= getItemsCount()) {
            // Out-of-range positions yield 0 instead of throwing.
            return 0;
        }
        return start + position;
    }
}
