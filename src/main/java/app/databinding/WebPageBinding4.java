/*
 * Holds a WebView screen with a toolbar and an included loading bar, bound to a DetailViewModel
 * and an ActionCallback presenter. Both variables are set through the abstract setModel and
 * setPresenter, which the concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import presenters.ActionCallback;
import app.notice.DetailViewModel;

public abstract class WebPageBinding4 extends ViewDataBinding {
  @NonNull
  public final LoadingStateBinding includedBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This class only keeps the WebView reference; it loads no content itself.
   */
  @NonNull
  public final WebView webView;

  @Bindable
  public DetailViewModel mModel;

  @Bindable
  public ActionCallback mPresenter;

  public WebPageBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingStateBinding includedBar, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBar = includedBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Null is accepted for the model here and for the presenter below.
   */
  public abstract void setModel(@Nullable DetailViewModel model);

  public abstract void setPresenter(@Nullable ActionCallback presenter);
}
