// Stand-in for contrarywind's WheelAdapter under its shrunk name o2.a (a = getItemsCount), which the
// app's wheel adapters implement; it hands on to com.contrarywind.adapter.WheelAdapter.
package o2;

import com.contrarywind.adapter.WheelAdapter;

public interface a extends WheelAdapter<Object> {
    /** Number of items. */
    int a();

    @Override
    Object getItem(int index);

    @Override
    default int getItemsCount() {
        return a();
    }

    @Override
    default int indexOf(Object o) {
        for (int i = 0; i < a(); i++) {
            Object item = getItem(i);
            if (item == null ? o == null : item.equals(o)) return i;
        }
        return -1;
    }
}
