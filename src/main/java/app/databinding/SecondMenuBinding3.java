/*
 * Abstract binding for a menu icon item. It holds a SecondMenuBean and a MostUsedAdapter click
 * listener as bindable variables, and exposes its ImageView so callers can set it up directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.main.model.SecondMenuBean;

import ui.servicemenu.MostUsedAdapter;

public abstract class SecondMenuBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public SecondMenuBean menuBean;

  @Bindable
  public MostUsedAdapter.OnMostUsedClickListener listener;

  public SecondMenuBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

}
