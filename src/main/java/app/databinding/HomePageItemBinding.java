/*
 * Abstract binding for a home-page item bound to a HomePageBean, exposing its icon and title
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.ui.main.model.HomePageBean;

public abstract class HomePageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @Bindable
  public HomePageBean homePage;

  /**
   * The nested list arrives between icon and titleText, matching layout order, so callers must
   * pass the views in that order.
   */
  public HomePageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RecyclerView list, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
  }

}
