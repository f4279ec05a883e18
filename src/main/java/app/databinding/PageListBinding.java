/*
 * Abstract data-binding holder for a list page that exposes the nested loading-state binding, the
 * RecyclerView and the toolbar. An ActionCallback and an OrderDetailViewModel are its bindable
 * variables, set through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import app.deal.OrderDetailViewModel;
import presenters.ActionCallback;

public abstract class PageListBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public ActionCallback pageModel;

    @Bindable
    public OrderDetailViewModel itemModel;

    @NonNull
    public final app.databinding.LoadingStateBinding emptyState;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public PageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingStateBinding emptyState, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * This setter is abstract, so a concrete subclass supplies the body; null is permitted.
     */
    public abstract void setPageModel(@Nullable ActionCallback pageModel);

    public abstract void setItemModel(@Nullable OrderDetailViewModel itemModel);
}
