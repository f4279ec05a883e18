/*
 * Abstract data-binding holder for a web page screen that exposes its toolbar and WebView as final
 * fields and binds no variables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding3 extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    public WebPageBinding3(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
