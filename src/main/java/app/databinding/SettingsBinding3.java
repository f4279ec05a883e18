/*
 * Holds the views of a settings screen: four row layouts, a SwitchButton toggle, four labels and a
 * toolbar. It also carries a bindable AccountViewModel, applied by a subclass through
 * setSettingsState.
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

import com.kyleduo.switchbutton.SwitchButton;

import app.account.AccountViewModel;

public abstract class SettingsBinding3 extends ViewDataBinding {

    @Bindable
    public AccountViewModel settingsState;

    @NonNull
    public final ConstraintLayout rowOne;

    @NonNull
    public final ConstraintLayout rowTwo;

    @NonNull
    public final ConstraintLayout rowThree;

    @NonNull
    public final ConstraintLayout rowFour;

    @NonNull
    public final SwitchButton toggleSwitch;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final Toolbar toolbar;

    public SettingsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout appVersion, ConstraintLayout checkUpdate,
            ConstraintLayout clearCache, ConstraintLayout personalInfo,
            ConstraintLayout settingsAbout, ImageView aboutIcon, ImageView backArrow,
            SwitchButton settingsNotification, TextView tvAppVersion, TextView tvCheckUpdate,
            TextView tvClearCache, TextView tvPersonalInfo, Toolbar topToolbar) {
        // Rows and labels are stored by position, not by the names of the parameters. appVersion
        // becomes rowOne, checkUpdate becomes rowTwo, clearCache becomes rowThree, and
        // settingsAbout, not personalInfo, becomes rowFour. tvAppVersion becomes labelOne,
        // tvCheckUpdate becomes labelTwo, tvClearCache becomes labelThree, and tvPersonalInfo
        // becomes labelFour.
        super(_bindingComponent, _root, _localFieldCount);
        this.rowOne = appVersion;
        this.rowTwo = checkUpdate;
        this.rowThree = clearCache;
        this.rowFour = settingsAbout;
        // toggleSwitch is the SwitchButton passed as settingsNotification.
        this.toggleSwitch = settingsNotification;
        this.labelOne = tvAppVersion;
        this.labelTwo = tvCheckUpdate;
        this.labelThree = tvClearCache;
        this.labelFour = tvPersonalInfo;
        this.toolbar = topToolbar;
    }

    public abstract void setSettingsState(@Nullable AccountViewModel settingsState);
}
