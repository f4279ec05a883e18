/*
 * Holds references to a refreshable detail screen: name, phone, address, count and status text
 * views, a divider, a toolbar, and a RecyclerView wrapped by a SwipeRefreshLayout, plus a bindable
 * ReportViewModel. Views are fixed at construction in public final fields. The model is supplied
 * later through setBindingItem, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshDetailBinding extends ViewDataBinding {


    /**
     * Arguments must match the caller's view order; the image view, the three numbered text views
     * and the constraint layout named textView162 are accepted here with the rest.
     */
    public RefreshDetailBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView5
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , android.widget.TextView nameView
        , android.widget.TextView phoneView
        , android.widget.TextView addressView
        , android.widget.TextView countView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView statusView
        , androidx.constraintlayout.widget.ConstraintLayout textView162
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.countView = countView;
        this.toolbar = toolbar;
        this.statusView = statusView;
        this.divider = divider;
    }


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Wraps the list, so the pull-to-refresh gesture and its spinner are handled here rather than
     * on recyclerView.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView phoneView;
    @NonNull
    public final android.widget.TextView addressView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.view.View divider;
    /**
     * Null until assigned, the Java default.
     */
    @Bindable
    public app.inspection.viewmodel.ReportViewModel bindingItem;
  /**
   * The annotation allows null.
   */
  public abstract void setBindingItem(@Nullable app.inspection.viewmodel.ReportViewModel bindingItem);
}
