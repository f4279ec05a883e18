/*
 * Declares the base for a layout binding that shows a Resource through a name text and an action
 * button, with bindable resource and handler variables whose setters subclasses must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.Resource;

import presenters.ActionCallback;

public abstract class ResourceBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView nameText;

  @Bindable
  public Resource mResource;

  @Bindable
  public ActionCallback mResourceHandler;

  /**
   * The argument order is nameText before actionButton, the reverse of the field declaration
   * order, so callers must pass them accordingly.
   */
  public ResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.actionButton = actionButton;
  }

  public abstract void setResource(@Nullable Resource resource);

  public abstract void setHandler(@Nullable ActionCallback handler);
}
