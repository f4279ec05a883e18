// Stand-in for sunfusheng MarqueeView (com.sunfusheng.marqueeview.MarqueeView), which Maven Central does
// not serve. Shrunk names as the app uses them: k and l the in/out animation resources, b the click
// listener interface with a(position, textView). It flips through one TextView per notice every
// interval, and reports a tap on the notice showing.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {
    public interface b {
        void a(int position, TextView textView);
    }

    /** Animation the next notice comes in with. */
    public int k;
    /** Animation the current notice leaves with. */
    public int l;
    private int interval = 3000;
    private int textSize = 14;
    private int textColor = Color.DKGRAY;
    private final List<CharSequence> notices = new ArrayList<>();
    private b listener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(interval);
    }

    public void setNotices(List<? extends CharSequence> list) {
        notices.clear();
        if (list != null) notices.addAll(list);
    }

    public List<CharSequence> getNotices() {
        return notices;
    }

    public void setOnItemClickListener(b listener) {
        this.listener = listener;
    }

    /** Shows the notices from the first, flipping with the given animations when there are several. */
    public void start(int inAnimResId, int outAnimResId) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        for (int i = 0; i < notices.size(); i++) {
            addView(createTextView(notices.get(i), i));
        }
        if (notices.size() > 1) {
            if (inAnimResId != 0) setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimResId));
            if (outAnimResId != 0) setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimResId));
            startFlipping();
        }
    }

    /** Index of the notice showing, or -1 with none. */
    public int getPosition() {
        return getChildCount() == 0 ? -1 : getDisplayedChild();
    }

    private TextView createTextView(CharSequence text, final int position) {
        final TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        tv.setText(text);
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.a(position, tv);
            }
        });
        return tv;
    }
}
