// Stand-in for Android-PickerView / contrarywind WheelView (com.bigkoo.pickerview, com.contrarywind),
// which Maven Central does not serve: the members the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
