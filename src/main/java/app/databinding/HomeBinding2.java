/*
 * Binds a home screen to a HomeViewModel and an ActionCallback. The screen has an avatar, name and
 * subtitle texts, a swipe-to-refresh item list and an included LoadingStateBinding. Of the nine
 * view parameters six are kept; appBar, messageIcon and headerIcon are accepted but not stored.
 * Both layout variables are public @Bindable fields with abstract setters, so a concrete subclass
 * defines how each reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.menu.HomeViewModel;
import presenters.ActionCallback;

public abstract class HomeBinding2 extends ViewDataBinding {
    @NonNull public final ImageView avatar;
    /**
     * Binding of an included layout, so that layout's views are reached through this field.
     */
    @NonNull public final LoadingStateBinding headerInclude;
    @NonNull public final RecyclerView itemList;
    @NonNull public final SwipeRefreshLayout refreshLayout;
    @NonNull public final TextView nameText;
    @NonNull public final TextView subtitleText;

    public HomeBinding2(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout appBar, ImageView messageIcon, ImageView avatar, ImageView headerIcon,
            LoadingStateBinding headerInclude, RecyclerView itemList,
            SwipeRefreshLayout refreshLayout, TextView nameText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.headerInclude = headerInclude;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    @Bindable
    public HomeViewModel homeModel;

    public abstract void setHomeModel(@Nullable HomeViewModel homeModel);

    @Bindable
    public ActionCallback handler;

    public abstract void setHandler(@Nullable ActionCallback handler);
}
