/*
 * Abstract binding for an inspection detail summary. It holds two ConstraintLayout sections, a
 * toolbar, a RecyclerView, a LoadingStateBinding header and label, value, count and date texts. An
 * InspectionDetailViewModel2 and an ActionCallback arrive through @Bindable fields with abstract
 * setters. The constructor forwards the base arguments to ViewDataBinding and stores nine of the
 * views as fields.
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

import app.inspection.viewmodel.InspectionDetailViewModel2;
import presenters.ActionCallback;

public abstract class StatsOverviewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout summaryLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ConstraintLayout detailLayout;

    /**
     * This is held as LoadingStateBinding, another class of this package, so its contents are
     * reached through this object.
     */
    @NonNull
    public final LoadingStateBinding headerInfo;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final RecyclerView itemList;

    @Bindable
    public InspectionDetailViewModel2 mStatsData;

    /**
     * This holds an ActionCallback, not a state value; setState is its setter.
     */
    @Bindable
    public ActionCallback mState;

    /**
     * summaryLayout and detailLayout are both ConstraintLayout, and the texts run valueText,
     * unitText, labelText, countText, dateText, infoText, all TextView. A swap among them
     * compiles, so the call must match this order exactly.
     */
    public StatsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout summaryLayout, ConstraintLayout detailLayout, ImageView leftImage,
        ImageView rightImage, View leftDivider, View rightDivider, LoadingStateBinding headerInfo,
        RecyclerView itemList, TextView valueText, TextView unitText, TextView labelText,
        TextView countText, TextView dateText, TextView infoText, Toolbar toolbar,
        ConstraintLayout infoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.headerInfo = headerInfo;
        this.itemList = itemList;
        this.valueText = valueText;
        this.labelText = labelText;
        this.countText = countText;
        this.dateText = dateText;
        this.toolbar = toolbar;
    }

    /**
     * This is abstract and fills mStatsData in a subclass; null is permitted.
     */
    public abstract void setStatsData(@Nullable InspectionDetailViewModel2 statsData);

    /**
     * This is abstract and sets mState; null is permitted.
     */
    public abstract void setState(@Nullable ActionCallback state);
}
