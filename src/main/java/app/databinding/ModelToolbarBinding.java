/*
 * Abstract data-binding holder that exposes just a toolbar and one bindable UserViewModel, which
 * the abstract setModel sets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;

import app.viewmodel6.UserViewModel;

public abstract class ModelToolbarBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public UserViewModel model;

    @NonNull
    public final Toolbar toolbar;

    public ModelToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView isEdit, TextView detail, Toolbar toolbar, View secondaryPanel,
            View headerView, View brandPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable UserViewModel model);
}
