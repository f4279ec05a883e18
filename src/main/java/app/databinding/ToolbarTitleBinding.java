/*
 * Abstract data-binding holder with no bindable variables that exposes a toolbar and a title text
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarTitleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView title;

    public ToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon, Toolbar toolbar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.title = title;
    }
}
