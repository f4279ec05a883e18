/*
 * Abstract data binding base for a row that shows a Collection in two text views, with a
 * CollectionAdapter.CollectionListener for callbacks from the row.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter4.CollectionAdapter;
import com.dratavia.dolphin.vo.Collection;

/**
 * Row for one Collection. Both bindables start null, and no setters are declared here.
 */
public abstract class CollectionBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public CollectionAdapter.CollectionListener listener;

  @Bindable
  public Collection collection;

  /**
   * The two TextView arguments are stored in the final fields as given, without null checks, even
   * though the fields are annotated NonNull.
   */
  public CollectionBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
