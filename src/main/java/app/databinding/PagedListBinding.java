/*
 * Binds a screen holding a swipe-to-refresh RecyclerView and header text views (title, subtitle,
 * date, status) to a PatrolRecordViewModel page and an ActionCallback handler. The constructor
 * keeps nine of the views it receives as public final fields: the Group, the included
 * loading-state layout, the list, the refresh layout, four TextViews and the toolbar. Both
 * variables are @Bindable fields with abstract setters, so a concrete subclass owns storing them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import patrol.PatrolRecordViewModel;
import presenters.ActionCallback;

public abstract class PagedListBinding extends ViewDataBinding {

        /**
         * Visibility set on this Group spreads to all the views it references.
         */
        @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final LoadingStateBinding headerBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is called, so
     * whoever starts a refresh through this field must also end it.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
        @Bindable
    public PatrolRecordViewModel mPage;
    @Bindable
    public ActionCallback mHandler;

    /**
     * Parameters are positional, and several TextViews and Views share a type, so the order at the
     * call site decides which view lands in which field.
     */
    public PagedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group group
        , android.widget.ImageView timeIcon
        , android.widget.ImageView icon
        , android.view.View viewLine
        , LoadingStateBinding headerBinding
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView contentText
        , android.widget.TextView methodText
        , android.widget.TextView addressText
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView dateText
        , android.widget.TextView statusText
        , android.widget.TextView scanContent
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.constraintlayout.widget.ConstraintLayout header
        , android.view.View viewLine2
    ) {
        // super receives the root and the observed-field count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.toolbar = toolbar;
    }
    /**
     * Null is accepted; the implementing class decides what the views show with no page.
     */
    public abstract void setPage(@Nullable PatrolRecordViewModel Page);

    public abstract void setHandler(@Nullable ActionCallback Handler);

}
