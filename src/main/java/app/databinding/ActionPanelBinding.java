/*
 * Abstract data-binding holder for an asset action screen. It keeps direct references to a button,
 * two panels, four icons, a nested loading-state binding, a RecyclerView, a toolbar and two texts.
 * It also has two bindable variables. A concrete subclass hands the inflated views to the
 * constructor and implements the setters that take an ActionCallback and an AssetDetailViewModel2.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.viewmodel.AssetDetailViewModel2;
import presenters.ActionCallback;

public abstract class ActionPanelBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public ActionCallback pageModel;

    @Bindable
    public AssetDetailViewModel2 itemModel;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerPanel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerPanel;

    @NonNull
    public final ImageView iconA;

    @NonNull
    public final ImageView iconB;

    @NonNull
    public final ImageView iconC;

    @NonNull
    public final ImageView iconD;

    /**
     * This is a nested binding for an included layout, so its views are reached through this
     * object.
     */
    @NonNull
    public final app.databinding.LoadingStateBinding emptyState;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, ConstraintLayout content, ConstraintLayout headerPanel,
            ConstraintLayout footerPanel, ImageView checkIcon, ImageView checkIcon2,
            ImageView qrcodeIcon, ImageView scanIcon, View divider,
            LoadingStateBinding emptyState, RecyclerView recyclerView, TextView urlText,
            TextView subtitleText2, TextView actionText, TextView urlText2,
            Toolbar toolbar, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        // iconA to iconD take the check, second check, qrcode and scan icons in that order, so
        // swapping arguments swaps the fields.
        this.iconA = checkIcon;
        this.iconB = checkIcon2;
        this.iconC = qrcodeIcon;
        this.iconD = scanIcon;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setPageModel(@Nullable ActionCallback pageModel);

    public abstract void setItemModel(@Nullable AssetDetailViewModel2 itemModel);
}
