/*
 * Holds references to a searchable list screen: a search input, a flow layout of tags, a
 * constraint Group, an icon, a RecyclerView inside a SwipeRefreshLayout and a text label, plus a
 * bindable OrderListViewModel. The Group lets code show or hide all of its member views in one
 * call. The model is supplied through setBindingItem in a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FlowSearchBinding extends ViewDataBinding {


    /**
     * Argument order must match the caller's view array; not every field name below matches its
     * parameter name.
     */
    public FlowSearchBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText searchInput
        , com.nex3z.flowlayout.FlowLayout tagLayout
        , androidx.constraintlayout.widget.Group group
        , android.widget.ImageView imageView54
        , android.widget.ImageView imageView55
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView textView263
        , android.widget.TextView textView182
        , android.view.View divider25
        , android.view.View divider26
        , android.view.View divider27
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.tagLayout = tagLayout;
        this.group = group;
        // Of the two image views, imageView54 is the one exposed as imageView.
        this.imageView = imageView54;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // Of the text views, textView182 is the one exposed as textView.
        this.textView = textView182;
    }


    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout tagLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView textView;
    @Bindable
    public app.deal.OrderListViewModel bindingItem;
  public abstract void setBindingItem(@Nullable app.deal.OrderListViewModel bindingItem);
}
