/*
 * Abstract base for the loading_state layout. It keeps the title text, progress view and action
 * button, and declares setters for a Resource and an ActionCallback. ListPageBinding and
 * PositionSelectBinding call both setters from executeBindings, passing the model's dataResult
 * value and their PositionAction.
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
import com.dratavia.dolphin.widget.ProgressImageView;

import presenters.ActionCallback;

public abstract class LoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressImageView progressView;

  @NonNull
  public final Button actionButton;

  @Bindable
  public Resource mResource;

  @Bindable
  public ActionCallback mProgressState;

  /**
   * The title parameter is stored as titleText.
   */
  public LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ProgressImageView progressView, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = title;
    this.progressView = progressView;
    this.actionButton = actionButton;
  }

  /**
   * Called with null when the model or its LiveData is absent.
   */
  public abstract void setResource(@Nullable Resource resource);

  public abstract void setProgressState(@Nullable ActionCallback progressState);
}
