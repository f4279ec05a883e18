/*
 * Abstract binding holding an edit text, a ScaleRatingBar and a bindable OrderDetailViewModel. The
 * constructor passes the base arguments to ViewDataBinding and keeps editText and ratingBar as
 * fields; the other views it receives are not kept here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

import app.deal.OrderDetailViewModel;

public abstract class SearchBarBinding3 extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @Bindable
  public OrderDetailViewModel model;

  public SearchBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ScaleRatingBar ratingBar, ScaleRatingBar ratBarPressure,
      TextView tvToolbarStart, TextView tvToolbarTitle, TextView tvToolbarTip,
      View vHeaderDiver, View vToolbarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ratingBar = ratingBar;
  }
}
