/*
 * Holds the icon, name and status views of a row that shows a CalteFenWorker. The row also carries
 * a separate title string as a second bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.caltefen.model.CalteFenWorker;

public abstract class CalteFenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public CalteFenWorker worker;

  /**
   * The title is bound on its own, apart from the worker, so it can be set even while worker is
   * null.
   */
  @Bindable
  public String title;

  /**
   * Of the two icons passed in, only iconOne is stored in a field.
   */
  public CalteFenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, TextView nameText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.nameText = nameText;
    this.statusText = statusText;
  }
}
