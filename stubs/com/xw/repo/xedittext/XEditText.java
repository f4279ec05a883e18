// Stand-in for xw XEditText (com.xw.repo.xedittext.XEditText), which Maven Central does not serve: an
// EditText that can group what is typed with a separator by a pattern (e.g. {3, 4, 4} for a phone
// number) and gives the text without the separators.
package com.xw.repo.xedittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {
    private String separator = "";
    private int[] pattern;
    private boolean formatting;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // This stub does not read XML attributes such as x_separator or x_pattern and draws no
        // clear or password-toggle icon, unlike the library's XEditText, which offers both.
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || pattern == null || separator.isEmpty()) return;
                String formatted = format(s.toString().replace(separator, ""));
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    public void setSeparator(String separator) {
        this.separator = separator == null ? "" : separator;
    }

    public void setPattern(int[] pattern) {
        this.pattern = pattern;
    }

    /** The text without separators. */
    public String getTextNoneSeparator() {
        String text = getText() == null ? "" : getText().toString();
        return separator.isEmpty() ? text : text.replace(separator, "");
    }

    private String format(String raw) {
        StringBuilder out = new StringBuilder();
        int index = 0;
        for (int i = 0; i < pattern.length && index < raw.length(); i++) {
            int end = Math.min(raw.length(), index + pattern[i]);
            if (out.length() > 0) out.append(separator);
            out.append(raw, index, end);
            index = end;
        }
        if (index < raw.length()) {
            if (out.length() > 0) out.append(separator);
            out.append(raw.substring(index));
        }
        return out.toString();
    }
}
