/*
 * Abstract binding base holding a toolbar screen's views: an action button, an image, a progress
 * bar, a title and the toolbar. It also holds a bindable AttachmentViewModel that subclasses set
 * through setInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel6.AttachmentViewModel;

public abstract class ToolbarActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;

    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    public AttachmentViewModel mInfo;

    /**
     * includeErrorA is stored as imageView; the other views keep their own names.
     */
    public ToolbarActivityBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView includeErrorA, ProgressBar progressBar, TextView titleView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.imageView = includeErrorA;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * Takes a nullable model; mInfo is the bindable field that holds it.
     */
    public abstract void setInfo(@Nullable AttachmentViewModel info);

}
