/*
 * Holds references to a refreshable list screen with a toolbar and a footer view. It declares
 * setModel for a ResponsibleListViewModel, which a concrete subclass implements. No bindable field
 * backs that model in this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshFooterBinding extends ViewDataBinding {


    /**
     * Arguments follow the caller's view order; includeBar, moreFilter and textView10 are accepted
     * alongside the kept views.
     */
    public RefreshFooterBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView textView10
        , androidx.appcompat.widget.Toolbar toolbar
        , android.view.View includeBar
        , android.view.View moreFilter
        , android.view.View footerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.footerView = footerView;
    }


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View footerView;
  /**
   * The annotation allows null.
   */
  public abstract void setModel(@Nullable app.assets.viewmodel.ResponsibleListViewModel model);
}
