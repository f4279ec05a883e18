/*
 * Abstract data-binding base for a settings screen with an on/off radio pair. The generated
 * subclass hands every view of the layout to the constructor, which keeps seven of them as fields.
 * The subclass also implements setSettings to bind a MeetingOrderViewModel held in mSettings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.meetingroom3.MeetingOrderViewModel;

public abstract class RadioSettingsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout leftPanel;
  @NonNull
  public final ConstraintLayout reservedGroup;
  @NonNull
  public final RadioButton radioOn;
  @NonNull
  public final RadioButton radioOff;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvListTitle;
  @NonNull
  public final TextView tvSettingDescription;

  @Bindable
  public MeetingOrderViewModel mSettings;

  /**
   * Only leftPanel, reservedGroup, the two radio buttons, toolbar, tvListTitle and
   * tvSettingDescription become fields; the other views exist here only as parameters.
   */
  public RadioSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionButton, ConstraintLayout bottomGroup, ConstraintLayout leftPanel,
      ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout optionLayout,
      ConstraintLayout reservedGroup, ConstraintLayout rightPanel, Guideline middleGuide,
      ImageView profileMenu, ImageView qrIcon, RadioGroup rgFilterBuilding,
      RadioButton radioOn, RadioButton radioOff, TextView labelText, TextView hintText,
      Toolbar toolbar, TextView tvListTitle, TextView tvSettingDescription, TextView valueSpaceLabel,
      TextView extraText, View v2, View v5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.reservedGroup = reservedGroup;
    this.radioOn = radioOn;
    this.radioOff = radioOff;
    this.toolbar = toolbar;
    this.tvListTitle = tvListTitle;
    this.tvSettingDescription = tvSettingDescription;
  }

  /**
   * Declared here and implemented by the generated subclass for the mSettings variable.
   */
  public abstract void setSettings(@Nullable MeetingOrderViewModel settings);
}
