/*
 * Holds typed references to a detail screen's header: a toolbar, an avatar image, title, subtitle,
 * date and status text, a Group and an included loading-state layout. A DetailModel and an
 * ActionCallback are declared as @Bindable fields. The constructor stores the views it is given as
 * public final fields, and setDetail and setHandler are abstract, so a concrete subclass takes in
 * each variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel4.DetailModel;
import presenters.ActionCallback;

public abstract class DetailHeaderBinding extends ViewDataBinding {

        /**
         * A ConstraintLayout Group applies visibility changes to every view it references at once.
         */
        @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final LoadingStateBinding headerBinding;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
        @Bindable
    public DetailModel mDetail;
    @Bindable
    public ActionCallback mHandler;

    /**
     * Parameters are positional, and several are TextViews or Views, so the argument order at the
     * call site must match this list exactly.
     */
    public DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group group
        , android.widget.ImageView icon4
        , android.widget.ImageView icon3
        , android.widget.ImageView avatar
        , LoadingStateBinding headerBinding
        , android.widget.TextView contentText
        , android.widget.TextView titleText
        , android.widget.TextView noticeValue
        , android.widget.TextView subtitleText
        , android.widget.TextView dateText
        , android.widget.TextView statusText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.view.View viewLine
        , android.view.View viewLine2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.avatar = avatar;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.tvAddress = dateText;
        this.statusText = statusText;
        this.toolbar = toolbar;
    }
    /**
     * Both setters accept null; the implementing class decides what the header shows with no
     * detail or no handler.
     */
    public abstract void setDetail(@Nullable DetailModel Detail);

    public abstract void setHandler(@Nullable ActionCallback Handler);

}
