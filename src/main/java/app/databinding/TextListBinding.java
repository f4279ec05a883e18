/*
 * Abstract binding for a titled text block bound to an InspectionViewModel, exposing title and
 * content text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import inspection.InspectionViewModel;

public abstract class TextListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @Bindable
  public InspectionViewModel model;

  public TextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, TextView textView4, TextView textView5, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields take their views from textView4 and textView5, so parameter names differ from
    // field names; only position matters.
    this.titleText = textView4;
    this.contentText = textView5;
  }

}
