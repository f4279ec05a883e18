/*
 * Abstract data-binding holder for a refreshable list screen that exposes its RecyclerView,
 * SwipeRefreshLayout, toolbar and four header texts. A RandomInspectionViewModel is its only
 * bindable variable, set through the abstract setViewState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.inspection.viewmodel.RandomInspectionViewModel;

public abstract class ViewStateScreenBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public RandomInspectionViewModel viewState;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * This field is filled from the emptyHint argument rather than from a parameter named
     * hintText.
     */
    @NonNull
    public final TextView hintText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView statusText;

    /**
     * Seven TextViews arrive in a fixed order, with metaText1 just before titleText, so shifting
     * one argument moves a text into the wrong field. Stored views must be non-null.
     */
    public ViewStateScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconLeft, ImageView iconRight, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout, TextView badgeText, TextView actionText,
            TextView metaText1, TextView titleText, TextView subtitleText, TextView emptyHint,
            Toolbar toolbar, TextView statusText, ConstraintLayout content, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = emptyHint;
        this.toolbar = toolbar;
        this.statusText = statusText;
    }

    /**
     * This setter is abstract, so a subclass supplies the body; null is permitted.
     */
    public abstract void setViewState(@Nullable RandomInspectionViewModel viewState);
}
