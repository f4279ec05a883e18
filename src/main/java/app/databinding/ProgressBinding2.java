/*
 * Holds a title, a progress bar, an action button and a status text that together show a
 * NetworkState.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import network.state.NetworkState;

public abstract class ProgressBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView statusText;

  /**
   * The progress field holds a NetworkState, not a number; the layout reads it to decide what
   * these four views show.
   */
  @Bindable
  public NetworkState progress;

  /**
   * The button argument is stored as actionButton, and the other arguments keep their own names.
   */
  public ProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ProgressBar progressBar, Button button, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.actionButton = button;
    this.statusText = statusText;
  }
}
