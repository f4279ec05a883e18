/*
 * Holds the views of a point row layout and the bindable inputs a subclass binds into them: the
 * point, a listener, and the row's position, data count and display mode.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter2.PointOfPointAdapter;

import com.dratavia.dolphin.vo.MainPoint;

/**
 * MainPointBinding
 */
public abstract class MainPointBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final View divider;

    @NonNull
    public final View footer;

    @Bindable
    public MainPoint point;

    @Bindable
    public PointOfPointAdapter.PointOfPointListener listener;

    /**
     * Boxed Integers, so position, dataCount and displayMode can each be null until assigned,
     * independently of point.
     */
    @Bindable
    public Integer position;

    @Bindable
    public Integer dataCount;

    @Bindable
    public Integer displayMode;

    /**
     * Hands the root and the watched-field count to ViewDataBinding, then keeps the button, image,
     * title, divider and footer views as fields.
     */
    public MainPointBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ImageView image, TextView title, View bgView, View divider, View footer, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.image = image;
        this.title = title;
        this.divider = divider;
        this.footer = footer;
    }
    
}
