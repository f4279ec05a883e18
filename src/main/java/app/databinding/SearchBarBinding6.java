/*
 * Gives typed access to a search bar screen bound to a CompanyInfoViewModel: an EditText input,
 * icon and clearIcon images, an action button, three ConstraintLayout panels and a toolbar. The
 * constructor stores those eight views as public final fields. The model lives in the @Bindable
 * mModel field, and setModel is abstract, so a concrete subclass decides how it is stored and
 * rebound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.CompanyInfoViewModel;

public abstract class SearchBarBinding6 extends ViewDataBinding {

        @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    /**
     * Typed access to the EditText lets callers read or clear the query directly.
     */
    @NonNull
    public final android.widget.EditText input;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
        @Bindable
    public CompanyInfoViewModel mModel;

    /**
     * Fourteen views arrive by position, including row, locateIcon, selectIcon, titleText,
     * subtitleText and viewLine. With four ConstraintLayouts and four ImageViews in the list, only
     * the call-site order decides which views become panel, footer, content, icon and clearIcon.
     */
    public SearchBarBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , androidx.constraintlayout.widget.ConstraintLayout panel
        , androidx.constraintlayout.widget.ConstraintLayout footer
        , androidx.constraintlayout.widget.ConstraintLayout row
        , androidx.constraintlayout.widget.ConstraintLayout content
        , android.widget.EditText input
        , android.widget.ImageView locateIcon
        , android.widget.ImageView selectIcon
        , android.widget.ImageView icon
        , android.widget.ImageView clearIcon
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , androidx.appcompat.widget.Toolbar toolbar
        , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.panel = panel;
        this.footer = footer;
        this.content = content;
        this.input = input;
        this.icon = icon;
        this.clearIcon = clearIcon;
        this.toolbar = toolbar;
    }
    /**
     * Null is accepted; the implementing class decides what the views show without a model.
     */
    public abstract void setModel(@Nullable CompanyInfoViewModel Model);

}
