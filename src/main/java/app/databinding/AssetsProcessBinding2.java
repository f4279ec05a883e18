/*
 * Holds the four label views of an asset-process log row and the LogInfo they display, built on
 * ViewDataBinding, which receives the binding component, root view and local field count. The
 * constructor stores the label views, and the two extra names point at two of those same views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.assets.model.AssetsProcessBean;

public abstract class AssetsProcessBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /** The row's own names: textView6 is labelOne's view, textView9 labelFour's. */
  @NonNull
  public final TextView textView6, textView9;

  /**
   * Bindable LogInfo that the layout's expressions read; it stays null until a caller assigns it.
   */
  @Bindable
  public AssetsProcessBean.LogInfo logInfo;

  public AssetsProcessBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View imageView, View journalView, Guideline activeGuide, View root, View root_,
      View dividerThree, View dividerFour, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    // These assignments reuse the same objects, so textView6 == labelOne and textView9 ==
    // labelFour, and a change made through either name affects one single view.
    this.textView6 = labelOne;
    this.textView9 = labelFour;
  }
}
