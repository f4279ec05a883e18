package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.main.model.HomePageBean;

import app.department.adapter.TodoAdapter;

public abstract class HomeMenuItemBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView iconText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public HomePageBean.HomeMenuBean mMenu;

  @Bindable
  public TodoAdapter.TodoClickListener mClickHandler;

  /**
   * Of the seven views passed in, iconText and titleText are the two kept as fields.
   */
  public HomeMenuItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView iconText, TextView countText, TextView descText,
      TextView titleText, TextView flagText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconText = iconText;
    this.titleText = titleText;
  }
}
