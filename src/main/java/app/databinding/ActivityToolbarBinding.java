/*
 * Declares the base binding for a screen with a toolbar, a content area, a bottom area and an
 * included loading-state binding. The constructor hands the root and field count to
 * ViewDataBinding and keeps the view references as final fields. The concrete binding implements
 * the two setters that receive the view model and the action callback.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.BindDetailViewModel;
import presenters.ActionCallback;

public abstract class ActivityToolbarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout loadRoot;
    @NonNull
    public final LoadingStateBinding includedBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    public BindDetailViewModel mViewModel;
    @Bindable
    public ActionCallback mListener;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * layoutContent and name are accepted but not stored, so no field exposes them.
     */
    public ActivityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomLayout, ConstraintLayout contentLayout, ConstraintLayout layoutContent
        , ConstraintLayout loadRoot, LoadingStateBinding includedBar, TextView name, androidx.appcompat.widget.Toolbar toolbar) {
        // Java requires super to run first, and the field count it receives is the number of
        // observable fields the concrete binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.loadRoot = loadRoot;
        this.includedBar = includedBar;
        this.toolbar = toolbar;
    }
    /**
     * Both setters allow null, so a caller can clear the model or callback.
     */
    public abstract void setViewModel(@Nullable BindDetailViewModel viewModel);
    public abstract void setListener(@Nullable ActionCallback listener);
}
