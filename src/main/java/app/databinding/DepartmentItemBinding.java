/*
 * Holds an icon and three text views for one department entry. It also carries three bindable
 * variables for the concrete subclass to read: a DepartmentBean, a name string and a selected
 * flag. The views are fixed at construction, and the variables are set afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.main.model.DepartmentBean;

public abstract class DepartmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public DepartmentBean mDepartment;

  @Bindable
  public String mName;

  /**
   * This is a boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  public Boolean mSelected;

  public DepartmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText, TextView countText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.countText = countText;
    this.statusText = statusText;
  }
}
