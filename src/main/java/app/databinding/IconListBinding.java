/*
 * Holds the views of an alarm detail layout: icons, a list and two texts. It also carries a
 * bindable CalteFenDetailViewModel, which a subclass applies through setIconState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ai.alarm.viewmodel.CalteFenDetailViewModel;

public abstract class IconListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    public CalteFenDetailViewModel iconState;

    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView alarmPic;

    public IconListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, ImageView imageView39, ImageView imageView41,
            RecyclerView itemList, TextView textView38, TextView textView40) {
        // leftIcon and alarmPic are both assigned imageView39, so they point to one and the same
        // ImageView. rightIcon holds imageView41, titleText holds textView38 and subtitleText
        // holds textView40.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.leftIcon = imageView39;
        this.alarmPic = imageView39;
        this.rightIcon = imageView41;
        this.recyclerView = itemList;
        this.titleText = textView38;
        this.subtitleText = textView40;
    }

    public abstract void setIconState(@Nullable CalteFenDetailViewModel iconState);
}
