/*
 * Binds a page to a ParkDetailViewModel and an ActionCallback. The page has a WebView, a cover
 * image, a toolbar with a title, an included LoadingStateBinding and a loading Group. Of nine view
 * parameters six are kept. closeIcon, subtitleText and progressBar are not stored, so the
 * progressBar view cannot be reached from this type.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel6.ParkDetailViewModel;
import presenters.ActionCallback;

public abstract class WebPageBinding2 extends ViewDataBinding {
    /**
     * A Group, so one visibility call on it applies to every view it references.
     */
    @NonNull public final Group loadingGroup;
    @NonNull public final ImageView coverImage;
    @NonNull public final LoadingStateBinding toolbarInclude;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView titleText;
    @NonNull public final WebView webView;

    public WebPageBinding2(Object bindingComponent, View root, int localFieldCount,
            Group loadingGroup, ImageView coverImage, ImageView closeIcon,
            LoadingStateBinding toolbarInclude, TextView subtitleText, Toolbar toolbar,
            TextView titleText, View progressBar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingGroup = loadingGroup;
        this.coverImage = coverImage;
        this.toolbarInclude = toolbarInclude;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Bindable
    public ParkDetailViewModel page;

    /**
     * Abstract and accepts null; a concrete subclass defines how the page model reaches the views.
     */
    public abstract void setPage(@Nullable ParkDetailViewModel page);

    @Bindable
    public ActionCallback handler;

    public abstract void setHandler(@Nullable ActionCallback handler);
}
