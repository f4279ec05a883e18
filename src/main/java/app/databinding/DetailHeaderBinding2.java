/*
 * Abstract data binding base for a report screen built from nested bindings. It holds a
 * LoadingStateBinding, a RentRateBinding, an AttractReportBinding and a
 * FragmentAttractReportBinding as final fields, next to a title TextView. A ReportViewModel and an
 * ActionCallback are its two bindable inputs, set through abstract setters that a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel5.ReportViewModel;
import presenters.ActionCallback;

public abstract class DetailHeaderBinding2 extends ViewDataBinding {
  @NonNull
  public final LoadingStateBinding headerBinding;

  @NonNull
  public final RentRateBinding footerBinding;

  @NonNull
  public final AttractReportBinding bottomBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FragmentAttractReportBinding actionBinding;

  @Bindable
  public ReportViewModel detailModel;

  @Bindable
  public ActionCallback presenter;

  /**
   * Calls super first, as Java requires, and then stores each nested binding so that callers can
   * reach its views through this object.
   */
  public DetailHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingStateBinding headerBinding, RentRateBinding footerBinding,
      AttractReportBinding bottomBinding, TextView titleText,
      FragmentAttractReportBinding actionBinding, View divider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.bottomBinding = bottomBinding;
    this.titleText = titleText;
    this.actionBinding = actionBinding;
  }

  /**
   * The annotation permits null; what a null model shows is up to the implementing subclass.
   */
  public abstract void setDetailModel(@Nullable ReportViewModel detailModel);

  public abstract void setPresenter(@Nullable ActionCallback presenter);
}
