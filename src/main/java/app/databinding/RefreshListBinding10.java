/*
 * Exposes a refreshable list screen as public final fields: two RecyclerViews, a custom SearchView
 * widget, a SwipeRefreshLayout, an empty-state label, a toolbar and an included loading-state
 * layout. The constructor stores every view it is given. The CompanyTypeViewModel list and the
 * ActionCallback handler are @Bindable fields with abstract setters, so a concrete subclass
 * decides how each one is stored and rebound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel6.CompanyTypeViewModel;
import presenters.ActionCallback;

public abstract class RefreshListBinding10 extends ViewDataBinding {

        @NonNull
    public final LoadingStateBinding headerBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * This second RecyclerView is separate from recyclerView; each one needs its own adapter and
     * layout manager before it shows any items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondaryRecycler;
    /**
     * This SearchView is a custom widget class, not android.widget.SearchView, so its methods are
     * the ones that class defines.
     */
    @NonNull
    public final com.dratavia.dolphin.widget.SearchView searchView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
        @Bindable
    public CompanyTypeViewModel mList;
    @Bindable
    public ActionCallback mHandler;

    /**
     * The order of the arguments matters, since two parameters are RecyclerViews and swapping them
     * would swap the fields.
     */
    public RefreshListBinding10(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingStateBinding headerBinding
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView secondaryRecycler
        , com.dratavia.dolphin.widget.SearchView searchView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView emptyText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.secondaryRecycler = secondaryRecycler;
        this.searchView = searchView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }
    public abstract void setList(@Nullable CompanyTypeViewModel List);

    public abstract void setHandler(@Nullable ActionCallback Handler);

}
