/*
 * Binds a settings screen to an AssetTreeViewModel and an ActionCallback. The screen has a save
 * button, profile, account, language and about rows, an included LoadingStateBinding, an on/off
 * radio pair, a toolbar and five texts. The constructor takes twenty-one view parameters and keeps
 * fourteen. contentLayout, toggleGroup and the five icon TextViews are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.assets.viewmodel.AssetTreeViewModel;
import presenters.ActionCallback;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull public final Button saveButton;
    @NonNull public final ConstraintLayout profileRow;
    @NonNull public final ConstraintLayout accountRow;
    @NonNull public final ConstraintLayout languageRow;
    @NonNull public final ConstraintLayout aboutRow;
    /**
     * Binding of an included layout; that layout's views are reached through this field.
     */
    @NonNull public final LoadingStateBinding includedHeader;
    /**
     * The two RadioButtons are kept but their RadioGroup is not, so this type exposes checked
     * state only through each button.
     */
    @NonNull public final RadioButton radioOn;
    @NonNull public final RadioButton radioOff;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView valueText;
    @NonNull public final TextView hintText;
    @NonNull public final TextView footerText;

    public SettingsBinding(Object bindingComponent, View root, int localFieldCount,
            Button saveButton, ConstraintLayout profileRow, ConstraintLayout contentLayout,
            ConstraintLayout accountRow, ConstraintLayout languageRow, ConstraintLayout aboutRow,
            LoadingStateBinding includedHeader, RadioGroup toggleGroup, RadioButton radioOn,
            RadioButton radioOff, TextView navigationIcon, TextView profileIcon, TextView accountIcon,
            TextView languageIcon, TextView aboutIcon, Toolbar toolbar, TextView titleText,
            TextView subtitleText, TextView valueText, TextView hintText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.profileRow = profileRow;
        this.accountRow = accountRow;
        this.languageRow = languageRow;
        this.aboutRow = aboutRow;
        this.includedHeader = includedHeader;
        this.radioOn = radioOn;
        this.radioOff = radioOff;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    @Bindable
    public AssetTreeViewModel settings;

    /**
     * Both setters are abstract and accept null; a concrete subclass defines how each value
     * reaches the views.
     */
    public abstract void setSettings(@Nullable AssetTreeViewModel settings);

    @Bindable
    public ActionCallback handler;

    public abstract void setHandler(@Nullable ActionCallback handler);
}
