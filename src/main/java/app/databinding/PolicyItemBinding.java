/*
 * Abstract data binding base for a policy row showing an icon and title, date and summary text. It
 * has three bindables: a Policy, a DetailType and a PolicyAdapter.PolicyListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter4.PolicyAdapter;
import com.dratavia.dolphin.vo.DetailType;
import com.dratavia.dolphin.vo.Policy;

public abstract class PolicyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView summaryText;

  /**
   * All three bindables start null and have no setters in this class, so whoever creates the
   * binding assigns them directly.
   */
  @Bindable
  public PolicyAdapter.PolicyListener listener;

  @Bindable
  public DetailType detailType;

  @Bindable
  public Policy policy;

  public PolicyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, TextView dateText, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.summaryText = summaryText;
  }
}
