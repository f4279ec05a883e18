/*
 * Abstract data-binding holder for a search bar screen: a toolbar, a title, a search box and a
 * submit button, with a CloseViewModel bound through setModel, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.CloseViewModel;

/**
 * 搜索栏布局绑定
 */
public abstract class SearchBarBinding4 extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public CloseViewModel model;

    public SearchBarBinding4(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
        EditText searchInput, TextView textView, TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        // titleText is the second TextView argument; the first one, named textView, is not the
        // title, so argument order must match the layout.
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable final CloseViewModel vm);
}
