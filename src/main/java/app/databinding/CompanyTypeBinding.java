/*
 * Abstract binding base holding an icon image, a name text and a bindable company-type value. The
 * constructor keeps the two views passed in, and the value field is left for subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.CompanyType;

public abstract class CompanyTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameView;

  @Bindable
  public CompanyType mCompanyType;

  public CompanyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView icon, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameView = nameView;
  }
}
