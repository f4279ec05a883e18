/*
 * Abstract binding for a home menu cell, holding a HomeMenuBean to display and a MenuClickListener
 * for clicks. Only the icon view is kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.main.model.HomePageBean;

import app.department.adapter.HomeMenuAdapter;

public abstract class HomeMenuBinding6 extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @Bindable
  public HomePageBean.HomeMenuBean mHomeMenu;

  /**
   * A separate bindable variable from the menu bean, so the click handler can be set apart from
   * the data.
   */
  @Bindable
  public HomeMenuAdapter.MenuClickListener mMenuItem;

  /**
   * The guideline is accepted but not stored.
   */
  public HomeMenuBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }
}
