/*
 * Abstract binding for a notice type entry that exposes its icon and title views and holds a
 * NoticeTypeBean as a bindable field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.notice.model.NoticeTypeBean;

public abstract class NoticeTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  public NoticeTypeBean mNoticeType;

  /**
   * Both views are stored directly, and the local field count is passed through to
   * ViewDataBinding.
   */
  public NoticeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}
