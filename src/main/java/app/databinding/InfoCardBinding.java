/*
 * Abstract data-binding holder for a visitor record card with a toolbar and three text views; the
 * VisitorRecordViewModel is bound through setInfo, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.visitor.viewmodel.VisitorRecordViewModel;

public abstract class InfoCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @Bindable
    public VisitorRecordViewModel info;

    public InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
        TextView title, Toolbar toolbar, TextView idLabel, TextView idCard, TextView remarkLayout, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        // Mapping by parameter: title becomes titleText, idLabel becomes subtitleText, and
        // remarkLayout, a TextView, becomes valueText.
        this.titleText = title;
        this.toolbar = toolbar;
        this.subtitleText = idLabel;
        this.valueText = remarkLayout;
    }

    public abstract void setInfo(@Nullable final VisitorRecordViewModel vm);

}
