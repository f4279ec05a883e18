/*
 * Abstract data-binding holder for a toolbar screen with a nested loading-state binding and five
 * text views. It binds through two @Bindable variables: an AssetsViewModel named state and an
 * ActionCallback named settings. The constructor forwards the root and field count to
 * ViewDataBinding, then keeps the header binding, the toolbar and the text views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.assets.viewmodel.AssetsViewModel;
import presenters.ActionCallback;

public abstract class ProfileBinding2 extends ViewDataBinding {
    @Bindable
    public AssetsViewModel state;
    /**
     * Only state has an abstract setter in this class; this callback is a public field with no
     * setter declared here.
     */
    @Bindable
    public ActionCallback settings;
    /**
     * A nested binding stored as headerBar; the views of the included layout belong to it.
     */
    @NonNull
    public final LoadingStateBinding headerBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView emailView;
    @NonNull
    public final TextView levelView;
    public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
        ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, LoadingStateBinding headerBar,
        Toolbar toolbar, TextView nameView, TextView phoneView, TextView addressView, TextView emailView,
        TextView levelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.toolbar = toolbar;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.emailView = emailView;
        this.levelView = levelView;
    }
    /**
     * Implemented by the concrete binding; null is accepted.
     */
    public abstract void setState(@Nullable AssetsViewModel state);

}
