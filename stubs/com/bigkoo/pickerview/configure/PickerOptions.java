// Stand-in for Android-PickerView / contrarywind WheelView (com.bigkoo.pickerview, com.contrarywind),
// which Maven Central does not serve: the members the app calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Everything a picker is built from: its kind, listener, texts, colours and (for dates) range. */
public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int type;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String titleText = "";
    public String submitText = "确定";
    public String cancelText = "取消";
    public int titleColor = Color.BLACK;
    public int submitColor = Color.rgb(0x05, 0x7d, 0xff);
    public int cancelColor = Color.rgb(0x05, 0x7d, 0xff);
    public int bgColor = Color.WHITE;
    public int textColorOut = Color.rgb(0xa8, 0xa8, 0xa8);
    public int textColorCenter = Color.rgb(0x2a, 0x2a, 0x2a);
    public int textSize = 18;
    public int itemsVisibleCount = 9;
    public boolean cyclic;
    public String yearLabel = "", monthLabel = "", dayLabel = "", hourLabel = "", minuteLabel = "", secondLabel = "";
    /** Year, month, day, hour, minute, second: which wheels a date picker shows. */
    public boolean[] showType = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(int type) {
        this.type = type;
    }
}
