/*
 * Abstract data binding class for a button panel screen. The constructor receives the inflated
 * views in layout order and hands the binding component, root view and observable-field count to
 * ViewDataBinding. It then keeps thirteen of those views in public final fields, which callers
 * read directly. Two @Bindable fields hold the alarm detail view model and the action callback,
 * and a concrete subclass fills them in through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ai.alarm.viewmodel.CalteFenDetailViewModel;
import presenters.ActionCallback;

/**
 * Holds the views of a layout with five buttons, an item list, a toolbar and two included layouts
 * (an IconListBinding header and a LoadingStateBinding). The alarm detail view model and an
 * action callback reach the layout through the two setters.
 */
public abstract class ButtonPanelBinding extends ViewDataBinding {

    @NonNull
    public final TextView footerText;

    /**
     * Despite its name, this holds the LoadingStateBinding that is passed in, which is another
     * class of this package; the Toolbar view is in the toolbar field.
     */
    @NonNull
    public final LoadingStateBinding toolbarLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final IconListBinding headerView;

    @NonNull
    public final Button fifthButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    public CalteFenDetailViewModel mItem;

    /**
     * This holds an ActionCallback, not a state value; setState is its setter.
     */
    @Bindable
    public ActionCallback mState;

    /**
     * super has to run first, as Java requires, and _localFieldCount tells ViewDataBinding how
     * many observable fields it tracks. Each final field must be assigned below or the class will
     * not compile, so adding a view means adding both a parameter and an assignment.
     */
    public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button primaryButton, Button secondaryButton, Button thirdButton, Button fourthButton,
        Button fifthButton, View footerLayout, View infoLayout, LoadingStateBinding toolbarLayout,
        RecyclerView itemList, ConstraintLayout rootLayout, Toolbar toolbar,
        IconListBinding headerView, TextView titleText, TextView subtitleText,
        TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.toolbarLayout = toolbarLayout;
        this.itemList = itemList;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.headerView = headerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * This is abstract, so a concrete subclass decides how the view model reaches the layout; the
     * annotation permits null.
     */
    public abstract void setItem(@Nullable CalteFenDetailViewModel item);

    /**
     * This sets the ActionCallback kept in mState and is left abstract for a subclass; null is
     * permitted.
     */
    public abstract void setState(@Nullable ActionCallback state);
}
