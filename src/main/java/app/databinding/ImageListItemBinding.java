/*
 * Holds a titled item that contains its own nested RecyclerView, with an AlarmViewModel in mItem.
 * The abstract setItem lets callers supply that view model, and the concrete subclass defines how
 * it reaches the title and the list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import alarm.AlarmViewModel;

public abstract class ImageListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @Bindable
  public AlarmViewModel mItem;

  public ImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionImage, RecyclerView recyclerView, TextView titleText, View bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * Null is accepted, as the annotation states.
   */
  public abstract void setItem(@Nullable AlarmViewModel item);
}
