/*
 * Holds the views of a policy type screen: a group, an included LoadingStateBinding, a list, a
 * title, a toolbar and a divider. It also carries a bindable PolicyTypeViewModel and an
 * ActionCallback. Both setters are abstract, so a subclass decides how each value updates these
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel6.PolicyTypeViewModel;

public abstract class ProfileBinding3 extends ViewDataBinding {

    @NonNull
    public final Group groupView;
    @NonNull
    public final LoadingStateBinding includedBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View dividerView;
    @Bindable
    public PolicyTypeViewModel profileState;
    @Bindable
    public presenters.ActionCallback pageState;

    public ProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            Group statsGroup, ImageView iconView, LoadingStateBinding toolbar,
            RecyclerView itemList, TextView labelText, TextView subtitleText,
            TextView titleText, TextView amountText, Toolbar topToolbar, View view29,
            View bottomLine, View view42, View divider) {
        // statsGroup becomes groupView, and the LoadingStateBinding named toolbar becomes
        // includedBinding. itemList becomes recyclerView, and the Toolbar comes in as topToolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupView = statsGroup;
        this.includedBinding = toolbar;
        this.recyclerView = itemList;
        this.titleText = titleText;
        this.toolbar = topToolbar;
        // dividerView is the view passed as divider, the last parameter, not bottomLine or view42.
        this.dividerView = divider;
    }

    public abstract void setProfileState(@Nullable PolicyTypeViewModel profileState);

    public abstract void setPageState(@Nullable presenters.ActionCallback pageState);

}
