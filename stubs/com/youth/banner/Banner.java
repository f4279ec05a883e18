// Stand-in for youth Banner 1.4 (com.youth.banner.Banner), which Maven Central does not serve (its 2.x
// there has another API). Its shrunk field and method names are the ones the app sets: y the image
// list, s the count, N the image loader, R_2 the page click listener, b() start. It pages
// through the images in a ViewPager, advancing every delay while attached, and reports a tap on a
// page with that page's position.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.listener.OnPositionSelectedListener;

import com.youth.banner.loader.ImageLoader;

public class Banner extends FrameLayout {
    /** The images (URLs or paths) to show, one page each. */
    public List<?> y = Collections.emptyList();
    /** How many pages to show (at most y's size). */
    public int s;
    /** Loads each image into its page view. */
    public ImageLoader N;
    /** Hears which page was tapped. */
    public OnPositionSelectedListener R_2;
    /** Milliseconds between pages. */
    public int delayTime = 2000;
    public boolean isAutoPlay = true;

    private final ViewPager pager;
    private final List<ImageView> pages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (!started || pages.size() < 2) return;
            int next = (pager.getCurrentItem() + 1) % pages.size();
            // After the last page, this stub jumps back to page 0 without a smooth scroll. Banner
            // 1.4 instead adds a copy of a page at each end so that the loop appears seamless.
            pager.setCurrentItem(next, next != 0);
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        // This stub ignores XML attributes such as delay_time and is_auto_play, which Banner 1.4
        // reads from the layout.
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        // Only the pager is added, so no indicator dots or titles appear, unlike Banner 1.4, which
        // lays them over its pages.
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds one page per image with the loader and starts paging. */
    public Banner b() {
        stopAutoPlay();
        pages.clear();
        int count = Math.min(s, y == null ? 0 : y.size());
        for (int i = 0; i < count; i++) {
            ImageView page = N != null ? N.createImageView(getContext()) : new ImageView(getContext());
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (R_2 != null) R_2.onPositionSelected(position);
                }
            });
            if (N != null) N.displayImage(getContext(), y.get(i), page);
            pages.add(page);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                if (page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        started = true;
        if (isAutoPlay && isAttachedToWindow()) startAutoPlay();
        return this;
    }

    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }

    public int getPageCount() {
        return pages.size();
    }

    public void startAutoPlay() {
        handler.removeCallbacks(advance);
        if (started && isAutoPlay) handler.postDelayed(advance, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(advance);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
