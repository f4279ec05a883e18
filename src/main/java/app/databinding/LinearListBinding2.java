/*
 * Abstract data binding base for a notice list screen: a LinearLayout root, a nested
 * LoadingStateBinding, a RecyclerView, a SwipeRefreshLayout and a Toolbar. A NoticeViewModel and
 * an ActionCallback are its bindable inputs, each with an abstract setter for the concrete
 * subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.notice.NoticeViewModel;
import presenters.ActionCallback;

public abstract class LinearListBinding2 extends ViewDataBinding {
  /**
   * This field holds the LinearLayout argument, while the View passed as _root goes to the
   * superclass; the constructor does not compare the two.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LoadingStateBinding headerBinding;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ActionCallback presenter;

  @Bindable
  public NoticeViewModel listModel;

  public LinearListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, LoadingStateBinding headerBinding, RecyclerView list,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.headerBinding = headerBinding;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The annotation permits null; the concrete subclass decides what to do with it.
   */
  public abstract void setPresenter(@Nullable ActionCallback presenter);

  public abstract void setListModel(@Nullable NoticeViewModel listModel);
}
