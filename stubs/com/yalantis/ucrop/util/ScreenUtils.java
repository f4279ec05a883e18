// Stand-in for uCrop's ScreenUtils (com.yalantis.ucrop.util.ScreenUtils): its uCrop module is not served
// beside the PictureSelector AAR, which lacks this class. Screen width and dp conversion.
package com.yalantis.ucrop.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
