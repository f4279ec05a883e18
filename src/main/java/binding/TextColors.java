package binding;

import android.content.Context;

import com.dratavia.dolphin.rg.R;

/**
 * Text colours of the repair form's pickers: the placeholder prompt shows in the unselected colour,
 * a chosen value in the selected one.
 */
public final class TextColors {

    private TextColors() {
    }

    /**
     * Anything other than the area placeholder prompt counts as selected, including null.
     */
    public static int areaTextColor(Context context, String areaText) {
        return placeholderColor(context.getString(R.string.please_select_area), areaText);
    }

    /**
     * Anything other than the service time placeholder prompt counts as selected, including null.
     */
    public static int serviceTimeTextColor(Context context, String serviceTimeText) {
        return placeholderColor(context.getString(R.string.please_select_server_time), serviceTimeText);
    }

    private static int placeholderColor(String placeholder, String text) {
        return placeholder.equals(text) ? R.color.report_unselected_color : R.color.report_selected_color;
    }
}
