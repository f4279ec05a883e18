/*
 * Holds references to a web page screen: a WebView, a toolbar, left and right image views, and an
 * included loading bar. It has two bindables, an ActionCallback in bindingTwo and a
 * NewsDetailViewModel in bindingOne, each with a setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {


    public WebPageBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView leftImage
        , android.widget.ImageView rightImage
        , app.databinding.LoadingStateBinding actionBar
        , androidx.appcompat.widget.Toolbar toolbar
        , android.webkit.WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.actionBar = actionBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }


    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    /**
     * Nested binding for the included loading bar; its views are reached through it.
     */
    @NonNull
    public final app.databinding.LoadingStateBinding actionBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The platform WebView, exposed so code holding the binding can load pages into it and
     * configure it directly.
     */
    @NonNull
    public final android.webkit.WebView webView;
    @Bindable
    public presenters.ActionCallback bindingTwo;
    @Bindable
    public app.viewmodel6.NewsDetailViewModel bindingOne;
  public abstract void setBindingTwo(@Nullable presenters.ActionCallback bindingTwo);
  public abstract void setBindingOne(@Nullable app.viewmodel6.NewsDetailViewModel bindingOne);
}
