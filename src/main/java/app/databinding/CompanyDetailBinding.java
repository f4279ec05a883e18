/*
 * Exposes the logo, cover, name, address and phone views of a detail layout, along with a bindable
 * CompanyDetail that reaches the layout through the abstract setCompany.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.CompanyDetail;

public abstract class CompanyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @Bindable
  public CompanyDetail company;

  /**
   * The stored TextViews are taken in the order name, address, phone. The trailing titleText
   * argument is not stored, so it cannot be reached from this class.
   */
  public CompanyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageView coverImage, TextView nameText, TextView addressText,
      TextView phoneText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.addressText = addressText;
    this.phoneText = phoneText;
  }

  /**
   * Null is allowed; the subclass decides what the views show for it.
   */
  public abstract void setCompany(@Nullable CompanyDetail company);
}
