/*
 * Abstract binding base for a refreshable list screen with a toolbar, a divider, an included
 * LoadingStateBinding used as the empty layout, and a bindable BindCompanyViewModel. The
 * constructor keeps five of the seven views it is given and drops emptyIcon and tvTitle. Concrete
 * subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;

import app.account.BindCompanyViewModel;

public abstract class RefreshListBinding12 extends androidx.databinding.ViewDataBinding {

    @Bindable
    public BindCompanyViewModel mViewModel;
    @NonNull
    public final LoadingStateBinding emptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The argument order must match the subclass's call: dividerView arrives last, although it is
     * listed third among the fields.
     */
    public RefreshListBinding12(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView emptyIcon
        , LoadingStateBinding emptyLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView tvTitle
        , Toolbar toolbar
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable BindCompanyViewModel viewModel);

}
