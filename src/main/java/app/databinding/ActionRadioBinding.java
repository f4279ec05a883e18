/*
 * Holds direct references to the views of a screen built around a two-option radio choice, with an
 * action button, a view group, two icons, a title and a subtitle, plus a bindable
 * CompleteInfoViewModel. Views arrive once through the constructor and stay in final fields, so
 * callers use them without any lookup. The model is set later through setBindingItem, which a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRadioBinding extends ViewDataBinding {


    /**
     * Arguments arrive in a fixed order that must match the caller's, and several are stored under
     * a field name that differs from the parameter name.
     */
    public ActionRadioBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button actionButton
        , androidx.constraintlayout.widget.Group group
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView22
        , android.widget.ImageView firstIcon
        , android.widget.ImageView secondIcon
        , android.view.View thirdContainer
        , android.view.View firstContainer
        , android.view.View secondContainer
        , android.view.View fourthContainer
        , android.view.View fifthContainer
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton no
        , android.widget.RadioButton yes
        , android.widget.TextView textView
        , android.widget.TextView textView6
        , android.widget.TextView textView116
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView112
        , android.widget.TextView textView113
        , android.view.View thirdDivider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.group = group;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        // The button passed as yes is the one exposed as radioButton.
        this.radioButton = yes;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // The view passed as thirdDivider is exposed as divider.
        this.divider = thirdDivider;
    }


    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final android.widget.RadioButton radioButton;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.view.View divider;
    /**
     * Starts as null, the Java default, so the layout has no model until one is assigned.
     */
    @Bindable
    public app.menu.CompleteInfoViewModel bindingItem;
  /**
   * Takes the view model for this screen; the annotation allows null.
   */
  public abstract void setBindingItem(@Nullable app.menu.CompleteInfoViewModel bindingItem);
}
