/*
 * Abstract data binding base for a single TextView label, plus a bindable String meant to hold its
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Starts null; no setter is declared, so it is assigned directly.
   */
  @Bindable
  public String text;

  public LabelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
