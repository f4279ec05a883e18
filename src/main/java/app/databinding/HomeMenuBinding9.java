package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.department.adapter.TodoAdapter;
import com.dratavia.dolphin.ui.main.model.HomePageBean;

public abstract class HomeMenuBinding9 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Public, starts null and has no setter here, so whoever creates the binding assigns it
   * directly.
   */
  @Bindable
  public TodoAdapter.TodoClickListener menuHandler;

  @Bindable
  public HomePageBean.HomeMenuBean menu;

  public HomeMenuBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView applyCountView, TextView taskCountView,
      TextView subtitleText, TextView addressText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
