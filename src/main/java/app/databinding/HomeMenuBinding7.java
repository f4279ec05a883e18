package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.department.adapter.TodoAdapter;
import com.dratavia.dolphin.ui.main.model.HomePageBean;

public abstract class HomeMenuBinding7 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public TodoAdapter.TodoClickListener viewModel;

  @Bindable
  public HomePageBean.HomeMenuBean menu;

  /**
   * The mapping is nameText to titleText, titleText to subtitleText, publicText to countText, and
   * personalText to statusText. The other views passed in are not kept.
   */
  public HomeMenuBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameText, TextView titleText, TextView totalText,
      TextView labelText, TextView publicText, TextView personalText, TextView editText,
      View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = nameText;
    this.subtitleText = titleText;
    this.countText = publicText;
    this.statusText = personalText;
  }
}
