/*
 * Abstract data-binding holder exposing a Toolbar and a WebView as final fields; it declares no
 * bindable variable and no model setter.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;
    public WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
