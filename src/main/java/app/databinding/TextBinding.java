/*
 * Abstract binding for a captioned container with a bindable String mText; it keeps the container
 * and caption views and drops the divider passed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView caption;

  @Bindable
  public String mText;

  public TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View divider, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.caption = caption;
  }
}
