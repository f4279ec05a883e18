// Stand-in for Android-PickerView's OnOptionsSelectListener under its shrunk name j1.c (a = onOptionsSelect);
// it hands on to com.bigkoo.pickerview.listener.OnOptionsSelectListener.
package j1;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public interface c extends OnOptionsSelectListener {
    void a(int options1, int options2, int options3, View v);

    @Override
    default void onOptionsSelect(int options1, int options2, int options3, View v) {
        a(options1, options2, options3, v);
    }
}
