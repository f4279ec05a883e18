/*
 * Abstract data-binding holder for a scrolling detail screen bound to a VisitorPassViewModel. Its
 * constructor passes the binding component, root and observable-field count to the ViewDataBinding
 * base. It then stores the cover image, the nested loading-state binding, the scroll view, the
 * toolbar and eight text views as final fields. Binding the model is left to the concrete subclass
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.visitor.viewmodel.VisitorPassViewModel;

public abstract class DetailBinding2 extends ViewDataBinding {
    @Bindable
    public VisitorPassViewModel viewModel;
    @NonNull
    public final ImageView coverImage;
    /**
     * A nested binding rather than a view, so the views of the included layout are reached through
     * it.
     */
    @NonNull
    public final LoadingStateBinding contentBinding;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView authorView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView footerView;
    public DetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout detailView, ImageView imageView, ConstraintLayout constraintLayout, View view4,
        LoadingStateBinding contentBinding, NestedScrollView scrollView, TextView textView1, TextView titleView,
        TextView textView2, TextView subtitleView, TextView textView3, TextView textView4, TextView priceView,
        TextView dateView, TextView authorView, TextView summaryView, TextView tagView, Toolbar toolbar,
        TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor's imageView argument is exposed under the name coverImage.
        this.coverImage = imageView;
        this.contentBinding = contentBinding;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.authorView = authorView;
        this.summaryView = summaryView;
        this.tagView = tagView;
        this.toolbar = toolbar;
        this.footerView = footerView;
    }
    /**
     * Null is accepted, which clears the model.
     */
    public abstract void setViewModel(@Nullable VisitorPassViewModel viewModel);

}
