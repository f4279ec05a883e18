/*
 * Holds references to a refreshable list screen: a RecyclerView in a SwipeRefreshLayout, a toolbar
 * and a text view named emptyView. It also has a bindable MeetingRoomPagingViewModel, set through
 * setBindingItem in a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding3 extends ViewDataBinding {


    /**
     * Argument order must match the caller's view array.
     */
    public RefreshListBinding3(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView emptyView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
    }


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Wraps the list and provides the pull-to-refresh gesture and spinner.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView emptyView;
    /**
     * Starts as null, the Java default.
     */
    @Bindable
    public app.meetingroom3.MeetingRoomPagingViewModel bindingItem;
  /**
   * The annotation allows null.
   */
  public abstract void setBindingItem(@Nullable app.meetingroom3.MeetingRoomPagingViewModel bindingItem);
}
