/*
 * Abstract data binding base for a layout that shows one Attachment, which it exposes as a public
 * bindable property.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.Attachment;

public abstract class AttachmentBinding extends ViewDataBinding {
  /**
   * Starts null and has no setter in this class, so it is assigned directly.
   */
  @Bindable
  public Attachment attachment;

  public AttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
