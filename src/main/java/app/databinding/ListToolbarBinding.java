/*
 * Holds a toolbar screen whose content area contains a RecyclerView and a nested loading-state
 * binding. It has bindable slots for an ActionCallback handler and a DealViewModel. The
 * constructor stores the container, content layout, loading state, list and toolbar in final
 * fields, and the concrete subclass implements setHandler and setViewModel to supply the two
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.viewmodel.DealViewModel;
import presenters.ActionCallback;

public abstract class ListToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LoadingStateBinding loadingState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public ActionCallback mHandler;
    @Bindable
    public DealViewModel mViewModel;

    /**
     * Views are assigned by position, so each argument must match its slot; the compiler cannot
     * tell same-typed View arguments apart.
     */
    public ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView imageView26, LinearLayout contentLayout, LoadingStateBinding loadingState, RecyclerView recyclerView, Toolbar toolbar, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
        this.loadingState = loadingState;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Both setters accept null, which leaves the layout with no handler or no view model.
     */
    public abstract void setHandler(@Nullable ActionCallback handler);

    public abstract void setViewModel(@Nullable DealViewModel viewModel);
}
