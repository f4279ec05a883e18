/*
 * Holds typed references to the views of a rental detail layout, together with two bindable
 * variables, a RentalDetailViewModel and an ActionCallback. The constructor receives views that
 * the data binding library has already looked up and keeps them in final fields. Both setters are
 * abstract, so a subclass decides how a new value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel6.RentalDetailViewModel;

public abstract class DetailBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LoadingStateBinding includedToolbarBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LetDetailBinding footerBinding;
    @Bindable
    public RentalDetailViewModel detailState;
    @Bindable
    public presenters.ActionCallback pageState;

    public DetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView imageView, LoadingStateBinding toolbar, RecyclerView itemList,
         TextView titleText, Toolbar topToolbar, LetDetailBinding footerBinding) {
        // The parameter named toolbar is the included LoadingStateBinding, which is kept as
        // includedToolbarBinding. The Toolbar view arrives as topToolbar, and itemList is kept as
        // recyclerView.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.includedToolbarBinding = toolbar;
        this.recyclerView = itemList;
        this.toolbar = topToolbar;
        this.footerBinding = footerBinding;
    }

    public abstract void setDetailState(@Nullable RentalDetailViewModel detailState);

    public abstract void setPageState(@Nullable presenters.ActionCallback pageState);

}
