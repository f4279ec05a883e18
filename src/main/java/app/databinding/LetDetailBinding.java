/*
 * Abstract binding for a detail layout that shows a LetDetail: it exposes the record list and the
 * name, date and content views, and leaves setLetDetail to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.vo.LetDetail;

public abstract class LetDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView contentView;

  @Bindable
  public LetDetail mLetDetail;

  /**
   * choiceView, tv1 and tv2 are accepted but not stored, so only four of the seven views passed in
   * can be reached through this class.
   */
  public LetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView choiceView, RecyclerView recordList, TextView nameView, TextView tv1,
      TextView tv2, TextView dateView, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
    this.nameView = nameView;
    this.dateView = dateView;
    this.contentView = contentView;
  }

  public abstract void setLetDetail(@Nullable LetDetail letDetail);
}
