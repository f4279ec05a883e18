// Stand-in for Android-PickerView / contrarywind WheelView (com.bigkoo.pickerview, com.contrarywind),
// which Maven Central does not serve: the members the app calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/** Up to three linked wheels: the second lists the first's children, the third the second's. */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wv1;
    private final WheelView wv2;
    private final WheelView wv3;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        initViews();
        wv1 = addWheel(null);
        wv2 = addWheel(null);
        wv3 = addWheel(null);
        wv1.setCyclic(false);
        wv2.setCyclic(false);
        wv3.setCyclic(false);
        wv1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                wv2.setCurrentItem(0);
                wv3.setCurrentItem(0);
                refreshLinked();
            }
        });
        wv2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                wv3.setCurrentItem(0);
                refreshLinked();
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        options2 = options2Items;
        options3 = options3Items;
        wv1.setAdapter(new ListAdapter<>(options1));
        wv1.setCurrentItem(0);
        wv2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wv3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        refreshLinked();
    }

    /** Selects the given positions (as if the user had turned the wheels). */
    public void setSelectOptions(int option1, int option2, int option3) {
        wv1.setCurrentItem(option1);
        refreshLinked();
        wv2.setCurrentItem(option2);
        refreshLinked();
        wv3.setCurrentItem(option3);
    }

    public int[] getCurrentItems() {
        return new int[]{wv1.getCurrentItem(), wv2.getCurrentItem(), wv3.getCurrentItem()};
    }

    private void refreshLinked() {
        int i1 = wv1.getCurrentItem();
        List<T> second = options2 != null && i1 < options2.size() ? options2.get(i1) : Collections.<T>emptyList();
        wv2.setAdapter(new ListAdapter<>(second == null ? Collections.<T>emptyList() : second));
        int i2 = wv2.getCurrentItem();
        List<T> third = Collections.emptyList();
        if (options3 != null && i1 < options3.size() && options3.get(i1) != null && i2 < options3.get(i1).size()) {
            third = options3.get(i1).get(i2);
        }
        wv3.setAdapter(new ListAdapter<>(third == null ? Collections.<T>emptyList() : third));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wv1.getCurrentItem(), wv2.getCurrentItem(), wv3.getCurrentItem(), btnSubmit);
        }
    }

    private static final class ListAdapter<T> implements WheelAdapter<T> {
        private final List<T> items;

        ListAdapter(List<T> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public T getItem(int index) {
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }
    }
}
