/*
 * Abstract data-binding holder for a scan screen showing a count text, an action button and a
 * progress bar under a toolbar. The ScanViewModel and ActionCallback are set through abstract
 * setters that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.complaint.ScanViewModel;
import presenters.ActionCallback;

/**
 * 进度操作布局绑定
 */
public abstract class ProgressActionBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public ScanViewModel state;
    @Bindable
    public ActionCallback handler;

    public ProgressActionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView count,
        Button action, ProgressBar progressBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The TextView passed as count is exposed as titleText, and action becomes actionButton.
        this.titleText = count;
        this.actionButton = action;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so the concrete subclass defines how the new model reaches the layout; the
     * parameter accepts null.
     */
    public abstract void setState(@Nullable final ScanViewModel vm);

    public abstract void setHandler(@Nullable final ActionCallback vm);

}
