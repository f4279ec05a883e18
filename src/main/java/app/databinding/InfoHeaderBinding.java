/*
 * Exposes a notice detail screen's views as public final fields: a Group, an included
 * loading-state layout, title, subtitle and footer text, and a toolbar. It also declares
 * NoticeDetailViewModel and ActionCallback as @Bindable variables. The constructor keeps every
 * view it receives, while setInfo and setHandler are abstract, so a subclass handles storing the
 * variables and triggering rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.notice.NoticeDetailViewModel;
import presenters.ActionCallback;

public abstract class InfoHeaderBinding extends ViewDataBinding {

        /**
         * Changing this Group's visibility changes every view it references in the constraint
         * layout.
         */
        @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final LoadingStateBinding headerBinding;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
        @Bindable
    public NoticeDetailViewModel mInfo;
    @Bindable
    public ActionCallback mHandler;

    public InfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group group
        , LoadingStateBinding headerBinding
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView footerText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.headerBinding = headerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }
    public abstract void setInfo(@Nullable NoticeDetailViewModel Info);

    public abstract void setHandler(@Nullable ActionCallback Handler);

}
