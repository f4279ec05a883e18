package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.department.adapter.TodoAdapter;

import com.dratavia.dolphin.ui.main.model.HomePageBean;

public abstract class HomeMenuBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @Bindable
  public HomePageBean.HomeMenuBean mMenuBean;

  @Bindable
  public TodoAdapter.TodoClickListener mListener;

  /**
   * Receives seven views but keeps only nameText and valueText. The icon, unit, left, right and
   * divider views are not stored.
   */
  public HomeMenuBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText, TextView unitText, TextView leftImage,
      TextView valueText, TextView rightImage, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
  }
}
