/*
 * Holds the three views of a pull-to-refresh list screen (a RecyclerView, a SwipeRefreshLayout and
 * a Toolbar) as public final fields set once in the constructor. It declares an abstract
 * setListModel for a ParkActivityViewModel but has no @Bindable field of its own, so where the
 * model is kept is up to the implementing class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel6.ParkActivityViewModel;

public abstract class RefreshToolbarBinding extends ViewDataBinding {

        @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    public RefreshToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    /**
     * Accepts null; the concrete subclass decides how the model reaches the views.
     */
    public abstract void setListModel(@Nullable ParkActivityViewModel ListModel);

}
