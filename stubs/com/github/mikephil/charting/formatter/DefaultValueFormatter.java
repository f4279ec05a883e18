// Stand-in for MPAndroidChart (com.github.mikephil.charting), which Maven Central does not serve: the
// members the app calls, with a chart that keeps the data it is given and draws it.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** The formatter an axis or data set uses until it is given one: up to the given decimals. */
public class DefaultValueFormatter extends ValueFormatter {
    private final DecimalFormat format;

    public DefaultValueFormatter(int digits) {
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (digits > 0) {
            pattern.append('.');
            // '#' drops trailing zeros, so 5 gives "5", unlike MPAndroidChart, which pads with '0'
            // and gives "5.0".
            for (int i = 0; i < digits; i++) pattern.append('#');
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
