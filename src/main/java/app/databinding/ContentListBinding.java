/*
 * Declares typed access to a list screen with a search box, a toolbar, a RecyclerView, several
 * text labels and an included loading-state layout, tied to a ChargingPileDetailViewModel state
 * and an ActionCallback handler. The constructor copies the views it is given into public final
 * fields, so callers reach them directly without findViewById. The state and handler sit in
 * @Bindable fields, and setState is left abstract for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.charge.viewmodel.ChargingPileDetailViewModel;
import presenters.ActionCallback;

public abstract class ContentListBinding extends ViewDataBinding {

        @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootPanel;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final LoadingStateBinding headerBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView footerText;
        @Bindable
    public ChargingPileDetailViewModel mState;
    @Bindable
    public ActionCallback mHandler;

    /**
     * Views arrive by position, and many share a type (ConstraintLayout, TextView, View). The
     * argument order at the call site alone decides which view ends up in which field.
     */
    public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout infoPanel
        , androidx.constraintlayout.widget.ConstraintLayout rootPanel
        , androidx.constraintlayout.widget.ConstraintLayout sitePanel
        , android.widget.EditText searchInput
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView collapseIcon
        , android.widget.ImageView arrowIcon
        , android.widget.ImageView mapIcon
        , android.view.View iconLine
        , LoadingStateBinding headerBinding
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView evseText
        , android.widget.TextView modeText
        , android.widget.TextView emptyText
        , android.widget.TextView titleText
        , android.widget.TextView typeText
        , android.widget.TextView idText
        , android.widget.TextView manufacturerText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView countText
        , android.widget.TextView subtitleText
        , android.widget.TextView footerText
        , android.view.View viewLine
        , android.view.View viewLine2
        , android.view.View viewLine3
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields it must track, which
        // sizes its listener slots before any registration.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootPanel = rootPanel;
        this.searchInput = searchInput;
        this.headerBinding = headerBinding;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    /**
     * Null is accepted; the concrete binding decides how a new state is stored and which views are
     * refreshed.
     */
    public abstract void setState(@Nullable ChargingPileDetailViewModel State);

}
