/*
 * Holds a toolbar list screen with a nested loading-state binding and a bindable
 * ParkingCardViewModel slot. The constructor stores the loading state, list and toolbar in final
 * fields, and the concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RefreshListBinding4 extends ViewDataBinding {

    @NonNull
    public final LoadingStateBinding loadingState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public app.parking.ParkingCardViewModel mViewModel;

    public RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount, LoadingStateBinding loadingState, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingState = loadingState;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable app.parking.ParkingCardViewModel viewModel);
}
