/*
 * Holds a patrol detail card: a cover image, a divider and eight text views. The card is bound to
 * a Detail in mDetail and a PatrolAdapter.PlanListener in mHandler. No abstract setters are
 * declared, so callers set the variables as public fields or through the base class's setVariable.
 * The concrete subclass reads them when bindings run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.patrol.model.Detail;

import app.adapter2.PatrolAdapter;

public abstract class PatrolDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView noteText;

  @Bindable
  public Detail mDetail;

  @Bindable
  public PatrolAdapter.PlanListener mHandler;

  /**
   * Of the four plain View arguments, only the one named divider is kept as a field. The base
   * class receives the component, root and observed-field count first.
   */
  public PatrolDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, View view, View view1, View view2, View divider,
      TextView titleText, TextView codeText, TextView dateText, TextView addressText,
      TextView priceText, TextView typeText, TextView levelText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.divider = divider;
    this.titleText = titleText;
    this.codeText = codeText;
    this.dateText = dateText;
    this.addressText = addressText;
    this.priceText = priceText;
    this.typeText = typeText;
    this.levelText = levelText;
    this.noteText = noteText;
  }
}
