/*
 * Holds a MarqueeView and a title text for a home page block. A HomePageBean and a HomeAdapter
 * click listener are @Bindable fields. refreshIcon and separatorView are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.department.adapter.HomeAdapter;

import com.dratavia.dolphin.ui.main.model.HomePageBean;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class MarqueeBinding extends ViewDataBinding {
    @NonNull public final MarqueeView marqueeView;
    @NonNull public final TextView titleText;

    public MarqueeBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView refreshIcon, MarqueeView marqueeView, TextView titleText,
            View separatorView) {
        super(bindingComponent, root, localFieldCount);
        this.marqueeView = marqueeView;
        this.titleText = titleText;
    }

    /**
     * No setter is declared on this type, so homeInfo and listener are written through their
     * public fields.
     */
    @Bindable
    public HomePageBean homeInfo;

    @Bindable
    public HomeAdapter.OnItemClickListener listener;
}
