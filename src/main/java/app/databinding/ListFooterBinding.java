/*
 * Abstract data binding base for a rent report screen assembled from three nested bindings
 * (FragmentRentReportBinding, LoadingStateBinding and RentReportBinding) and a title TextView. A
 * RentReportViewModel and an ActionCallback are bound through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel5.RentReportViewModel;
import presenters.ActionCallback;

public abstract class ListFooterBinding extends ViewDataBinding {
  @NonNull
  public final FragmentRentReportBinding contentBinding;

  @NonNull
  public final LoadingStateBinding headerBinding;

  @NonNull
  public final RentReportBinding footerBinding;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ActionCallback presenter;

  @Bindable
  public RentReportViewModel listModel;

  /**
   * Each nested binding is stored as passed, and callers reach the included layouts' views through
   * these fields.
   */
  public ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentRentReportBinding contentBinding, LoadingStateBinding headerBinding,
      RentReportBinding footerBinding, TextView titleText, View divider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.titleText = titleText;
  }

  public abstract void setPresenter(@Nullable ActionCallback presenter);

  /**
   * The concrete subclass supplies the body; null is allowed.
   */
  public abstract void setListModel(@Nullable RentReportViewModel listModel);
}
