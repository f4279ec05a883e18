/*
 * Holds the view references and two bindable inputs of the patrol point detail screen, for a
 * subclass that maps the layout and does the binding. The included loading state is kept as its
 * own binding so the subclass can drive it. The presenter and view model fields stay null until
 * the subclass stores them.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.viewmodel.PatrolDotDetailViewModel;
import presenters.ActionCallback;

/**
 * The patrol point detail screen: worker, address, record and repair sections with their photo
 * lists, and the loading state.
 */
public abstract class PatrolDotDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout recordLayout;

    @NonNull
    public final ConstraintLayout repairLayout;

    /**
     * This is the binding of the included loading state layout, not a plain view, so its own views
     * are reached through it.
     */
    @NonNull
    public final LoadingStateBinding loadingState;

    @NonNull
    public final RecyclerView rvRecord;

    @NonNull
    public final RecyclerView rvRepair;

    @NonNull
    public final RecyclerView rvUser;

    @NonNull
    public final TextView tvWorkName;

    @NonNull
    public final TextView tvRecordContent;

    @NonNull
    public final TextView tvRepairContent;

    @NonNull
    public final TextView tvBuildingAddr;

    @NonNull
    public final TextView tvWorkAddress;

    @NonNull
    public final TextView tvStatusGone;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout userInfoLayout;

    /**
     * Held for the subclass; it is null until set.
     */
    @Bindable
    @Nullable
    public ActionCallback mPresenter;

    @Bindable
    @Nullable
    public PatrolDotDetailViewModel viewModel;

    /**
     * The arguments come in the subclass's slot order. The two image views, the three plain views
     * and four of the text views are accepted but not kept, so only the fourteen stored views are
     * reachable here.
     */
    public PatrolDotDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout recordLayout,
            ConstraintLayout repairLayout,
            ImageView imageView23,
            ImageView imageView18,
            View view25,
            View view27,
            LoadingStateBinding loadingState,
            RecyclerView rvRecord,
            RecyclerView rvRepair,
            RecyclerView rvUser,
            TextView textView19,
            TextView textView20,
            TextView textView21,
            TextView tvWorkName,
            TextView tvRecordContent,
            TextView tvRepairContent,
            TextView tvBuildingAddr,
            TextView tvWorkAddress,
            TextView tvStatusGone,
            TextView textView8,
            Toolbar toolbar,
            ConstraintLayout userInfoLayout,
            View view22) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordLayout = recordLayout;
        this.repairLayout = repairLayout;
        this.loadingState = loadingState;
        this.rvRecord = rvRecord;
        this.rvRepair = rvRepair;
        this.rvUser = rvUser;
        this.tvWorkName = tvWorkName;
        this.tvRecordContent = tvRecordContent;
        this.tvRepairContent = tvRepairContent;
        this.tvBuildingAddr = tvBuildingAddr;
        this.tvWorkAddress = tvWorkAddress;
        this.tvStatusGone = tvStatusGone;
        this.toolbar = toolbar;
        this.userInfoLayout = userInfoLayout;
    }
}
