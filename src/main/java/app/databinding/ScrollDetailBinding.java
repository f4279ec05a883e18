/*
 * Assembles a scrolling screen from three included chart bindings, a loading-state include and a
 * title, with a bindable ContractViewModel and ActionCallback set through abstract setters. Each
 * included layout is exposed as its own binding, so its views are reached through headerInclude,
 * bodyInclude, footerInclude or toolbarInclude.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel5.ContractViewModel;
import presenters.ActionCallback;

public abstract class ScrollDetailBinding extends ViewDataBinding {
  @NonNull
  public final LineChartBinding headerInclude;

  @NonNull
  public final LineChartBinding2 bodyInclude;

  @NonNull
  public final LoadingStateBinding toolbarInclude;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FragmentLineChartBinding footerInclude;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ContractViewModel model;

  @Bindable
  public ActionCallback listener;

  /**
   * Every argument is stored. The three chart includes have distinct binding types, so the
   * compiler keeps them from being swapped.
   */
  public ScrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChartBinding headerInclude, LineChartBinding2 bodyInclude, LoadingStateBinding toolbarInclude,
      NestedScrollView scrollView, FragmentLineChartBinding footerInclude, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.bodyInclude = bodyInclude;
    this.toolbarInclude = toolbarInclude;
    this.scrollView = scrollView;
    this.footerInclude = footerInclude;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable ContractViewModel model);

  public abstract void setListener(@Nullable ActionCallback listener);
}
