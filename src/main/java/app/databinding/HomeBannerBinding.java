/*
 * Abstract data binding base that holds a Banner widget and a bindable HomePageBean for a home
 * page banner layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.main.model.HomePageBean;
import com.youth.banner.Banner;

public abstract class HomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Starts null and has no setter declared here, so it is assigned directly.
   */
  @Bindable
  public HomePageBean homePage;

  public HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
