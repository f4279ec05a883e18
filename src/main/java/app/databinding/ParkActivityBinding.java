/*
 * Holds a park-activity list item: an icon with title and subtitle text views. It has bindable
 * slots for the ParkActivity shown and a ParkActivityAdapter.ParkActivityListener. No setters are
 * declared here, so the bindable fields are written directly or by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.ParkActivity;

import app.adapter4.ParkActivityAdapter;

public abstract class ParkActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @Bindable
    public ParkActivity mParkActivity;
    @Bindable
    public ParkActivityAdapter.ParkActivityListener mParkViewModel;

    /**
     * The title and subtitle arguments are stored under the field names titleView and
     * subtitleView.
     */
    public ParkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleView = title;
        this.subtitleView = subtitle;
    }
}
