/*
 * Abstract data-binding holder for a refreshable list screen with a header of text views. It
 * exposes the RecyclerView, the SwipeRefreshLayout, the toolbar and four texts. Its one bindable
 * variable is an InspectionDetailViewModel, set through the abstract setStateModel.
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

import app.inspection.viewmodel.InspectionDetailViewModel;

public abstract class ViewStateListBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public InspectionDetailViewModel stateModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * This field is backed by the emptyHint argument, so the view passed as emptyHint is the one
     * reached here.
     */
    @NonNull
    public final TextView hintText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView statusText;

    public ViewStateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconLeft, ImageView iconRight, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout, TextView badgeText, TextView actionText,
            TextView titleText, TextView amountText, TextView subtitleText,
            TextView emptyHint, Toolbar toolbar, TextView statusText, ConstraintLayout content,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = emptyHint;
        this.toolbar = toolbar;
        this.statusText = statusText;
    }

    public abstract void setStateModel(@Nullable InspectionDetailViewModel stateModel);
}
