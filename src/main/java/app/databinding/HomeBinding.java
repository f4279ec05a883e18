/*
 * Exposes two ImageViews of a home page layout and binds a HomePageBean and a
 * HomeAdapter.OnMenuClickListener. No setters are declared, so both values are reached through
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.main.model.HomePageBean;

import app.department.adapter.HomeAdapter;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView iconImage;

  @Bindable
  public HomePageBean homePage;

  @Bindable
  public HomeAdapter.OnMenuClickListener listener;

  /**
   * bannerImage comes from the fourth argument (bannerImage1) and iconImage from the fifth
   * (bannerImage). The three Guidelines and the TextView are not stored.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline barrier, Guideline tabItemIcon, Guideline tabItemText, ImageView bannerImage1,
      ImageView bannerImage, TextView iconImage1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage1;
    this.iconImage = bannerImage;
  }
}
