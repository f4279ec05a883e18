/*
 * Abstract binding base for a screen with a toolbar, header, content and footer layouts and a
 * pull-to-refresh list, plus a bindable ChargingPileListViewModel. The constructor receives every
 * view of the layout but keeps only six of them as fields; the image views, text views and the
 * plain view are accepted and dropped. Concrete subclasses implement setViewModel to store the
 * model and schedule bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import app.charge.viewmodel.ChargingPileListViewModel;

public abstract class DashboardBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public ChargingPileListViewModel mViewModel;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The argument order must match the concrete subclass's call: constraintLayout11 is stored as
     * headerLayout and constraintLayout12 as footerLayout.
     */
    public DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , ConstraintLayout constraintLayout11
        , ConstraintLayout constraintLayout12
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivSectionH
        , android.widget.ImageView ivSectionTwo
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView textView140
        , android.widget.TextView textView143
        , Toolbar toolbar
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headerLayout = constraintLayout11;
        this.footerLayout = constraintLayout12;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ChargingPileListViewModel viewModel);

}
