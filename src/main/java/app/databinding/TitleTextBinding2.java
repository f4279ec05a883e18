/*
 * Abstract binding exposing one text view and a bindable RepairOrderViewModel; of the three text
 * views passed to the constructor, the middle one becomes the textView field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.complaint.RepairOrderViewModel;

public abstract class TitleTextBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public RepairOrderViewModel model;

  public TitleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSingleText, TextView textView, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
