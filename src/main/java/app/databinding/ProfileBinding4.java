/*
 * Abstract data-binding base for a profile screen. It holds the views handed over by a generated
 * subclass and two bindable variables, user info and device info, whose setters the subclass
 * implements. The constructor stores a subset of the views and stores several of them a second
 * time under other field names, so both names point to one view object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.checkingin.CheckingInViewModel;
import presenters.ActionCallback;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding4 extends ViewDataBinding {

  @NonNull
  public final Group firstGroup;
  @NonNull
  public final Group secondGroup;
  @NonNull
  public final Group thirdGroup;
  @NonNull
  public final Group fourthGroup;
  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final View divider2;
  /**
   * Binding of an included layout, not a plain view.
   */
  @NonNull
  public final LoadingStateBinding footerView;

  @NonNull
  public final TextView phoneText;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvDepartment;
  @NonNull
  public final TextView tvDepartmentName;
  @NonNull
  public final TextView tvEmail;
  @NonNull
  public final TextView tvJob;
  @NonNull
  public final TextView tvJobName;
  @NonNull
  public final TextView tvNfcName;
  @NonNull
  public final TextView tvWorkNo;

  /**
   * Set through setUserInfo, which the subclass implements.
   */
  @Bindable
  public CheckingInViewModel mUserInfo;

  /**
   * Set through setDeviceInfo, which the subclass implements.
   */
  @Bindable
  public ActionCallback mDeviceInfo;

    /**
     * The same TextView as phoneText.
     */
    @NonNull
    public final TextView titleView;

    /**
     * The same TextView as nameText.
     */
    @NonNull
    public final TextView actionButton;

    /**
     * The same View as divider2.
     */
    @NonNull
    public final View dividerView;

    /**
     * These are, in order, the same views as tvAddress, tvDepartmentName, tvJobName, tvNfcName and
     * tvWorkNo.
     */
    @NonNull
    public final TextView timeView, tipsText, bottomBar, checkInButton, checkOutButton;

  public ProfileBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Group firstGroup, Group secondGroup, Group thirdGroup, Group fourthGroup,
      TextView nameText, ImageView ivDivider, ImageView ivDivider2, ImageView ivDivider3,
      CircleImageView avatarView, View divider2, LoadingStateBinding footerView,
      TextView nfcId1, TextView nfcText, TextView phoneText, TextView roleLabel,
      Toolbar toolbar, TextView tvAddress, TextView tvDepartment, TextView tvDepartmentName,
      TextView tvEmail, TextView tvJob, TextView statusText, TextView tvJobName,
      TextView tvNfcName, TextView tvWorkNo, View v5) {
    // The local field count tells the base class how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = divider2;
        this.actionButton = nameText;
        this.titleView = phoneText;
        this.timeView = tvAddress;
        this.tipsText = tvDepartmentName;
        this.bottomBar = tvJobName;
        this.checkInButton = tvNfcName;
        this.checkOutButton = tvWorkNo;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.fourthGroup = fourthGroup;
    this.nameText = nameText;
    this.avatarView = avatarView;
    this.divider2 = divider2;
    this.footerView = footerView;
    this.phoneText = phoneText;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentName = tvDepartmentName;
    this.tvEmail = tvEmail;
    this.tvJob = tvJob;
    this.tvJobName = tvJobName;
    this.tvNfcName = tvNfcName;
    this.tvWorkNo = tvWorkNo;
  }

  public abstract void setUserInfo(@Nullable CheckingInViewModel userInfo);

  public abstract void setDeviceInfo(@Nullable ActionCallback deviceInfo);
}
