/*
 * Holds the image and three text views of a collection row, plus the Collection it shows and the
 * listener it reports to. The constructor stores each text view under two field names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter4.CollectionAdapter;
import com.dratavia.dolphin.vo.Collection;

public abstract class CollectionBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView textView10, textView11, textView12;

  /**
   * Although the field is named viewModel, its type is the listener interface from
   * CollectionAdapter.
   */
  @Bindable
  public CollectionAdapter.CollectionListener viewModel;

  @Bindable
  public Collection collection;

  /**
   * nameText becomes titleText and textView10, priceText becomes subtitleText and textView11, and
   * countText becomes countText and textView12, giving three pairs of fields that each refer to
   * one view.
   */
  public CollectionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameText, TextView priceText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = nameText;
    this.subtitleText = priceText;
    this.countText = countText;
    this.textView10 = nameText;
    this.textView11 = priceText;
    this.textView12 = countText;
  }
}
