/*
 * Abstract data binding base for a news row: a cover ImageView, title and date TextViews, a
 * bindable News item and a bindable NewsListAdapter.NewsListener for callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter4.NewsListAdapter;
import com.dratavia.dolphin.vo.News;

public abstract class NewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  /**
   * Although named viewModel, it is typed as the adapter's listener; both bindables start null and
   * have no setters here.
   */
  @Bindable
  public NewsListAdapter.NewsListener viewModel;

  @Bindable
  public News news;

  public NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.dateText = dateText;
  }
}
