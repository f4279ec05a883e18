/*
 * Holds a settings-style screen: a name input, a confirm button, three view groups, a list, a
 * nested loading-state binding and a toolbar. It has bindable slots for an ActionCallback and a
 * CalteFenWorkerViewModel. Several fields are aliases, because the constructor assigns the same
 * view to two or three names, so a change through any alias shows on one widget. The concrete
 * subclass implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ai.alarm.viewmodel.CalteFenWorkerViewModel;
import presenters.ActionCallback;

public abstract class SettingsBinding2 extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final Group group1;
    @NonNull
    public final Group group2;
    @NonNull
    public final Group group3;
    @NonNull
    public final LoadingStateBinding loadingState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    public ActionCallback mHandler;
    @Bindable
    public CalteFenWorkerViewModel mSettingsViewModel;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final View infoNode;
    /**
     * Same Button as confirmButton, exposed as a TextView, so a click listener set through either
     * field replaces one set through the other.
     */
    @NonNull
    public final TextView cancelButton;
    /**
     * Same view as titleText, both taken from the title argument.
     */
    @NonNull
    public final TextView retryText;
    /**
     * Same view as subtitle and subtitleText.
     */
    @NonNull
    public final TextView cancelSearchText;

    /**
     * The subtitle argument fills three fields, and title and confirmButton fill two each. Passing
     * the wrong view in one of those slots changes several fields at once.
     */
    public SettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount, View infoNode, Button confirmButton, EditText nameInput, Group group1, Group group2, Group group3, LoadingStateBinding loadingState, RecyclerView recyclerView, Toolbar toolbar, TextView subtitle, TextView title, View dividerDes, View dividerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoNode = infoNode;
        this.cancelButton = confirmButton;
        this.retryText = title;
        this.cancelSearchText = subtitle;
        this.subtitle = subtitle;
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.loadingState = loadingState;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    public abstract void setHandler(@Nullable ActionCallback handler);

    public abstract void setSettingsViewModel(@Nullable CalteFenWorkerViewModel settingsViewModel);
}
