/*
 * Holds references to a screen with a toolbar, title and subtitle, a content layout, a bottom
 * layout with left and right labels, and an included loading bar. It has two bindables: an
 * AssetsFilterViewModel and an ActionCallback. setBindingItem, implemented in a concrete subclass,
 * takes the view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContentBinding extends ViewDataBinding {



    /**
     * Argument order must match the caller's view array; the Guideline named action is accepted
     * here along with the kept views.
     */
    public ToolbarContentBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.constraintlayout.widget.Guideline action
        , app.databinding.LoadingStateBinding actionBar
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView leftLabel
        , android.widget.TextView rightLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.actionBar = actionBar;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    /**
     * Nested binding for the included loading bar, so its views are reached through this field.
     */
    @NonNull
    public final app.databinding.LoadingStateBinding actionBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView leftLabel;
    @NonNull
    public final android.widget.TextView rightLabel;
    /**
     * Starts as null, the Java default.
     */
    @Bindable
    public app.assets.viewmodel.AssetsFilterViewModel bindingItem;
    /**
     * An ActionCallback for the layout to read; it also starts as null.
     */
    @Bindable
    public presenters.ActionCallback bindingState;
  public abstract void setBindingItem(@Nullable app.assets.viewmodel.AssetsFilterViewModel bindingItem);
}
