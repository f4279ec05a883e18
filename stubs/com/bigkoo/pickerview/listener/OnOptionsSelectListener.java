// Stand-in for Android-PickerView / contrarywind WheelView (com.bigkoo.pickerview, com.contrarywind),
// which Maven Central does not serve: the members the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
