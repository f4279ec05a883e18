/*
 * Holds the views of a worker list form: a submit button, an input field, three constraint groups,
 * a list, a toolbar and two texts. It also carries a bindable WorkerListViewModel and an
 * ActionCallback. Values reach the views only through a subclass's implementation of the two
 * abstract setters.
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
import androidx.recyclerview.widget.RecyclerView;

import app.deal.WorkerListViewModel;

public abstract class FormBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final Group groupA;
    @NonNull
    public final Group groupB;
    @NonNull
    public final Group groupC;
    @NonNull
    public final app.databinding.LoadingStateBinding includedToolbarBinding;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView footerText;
    @Bindable
    public WorkerListViewModel formState;
    @Bindable
    public presenters.ActionCallback pageState;

    public FormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                           View overlay, Button bottomBar, EditText inputField,
                           Group contentGroupA, Group contentGroupB, Group emptyGroup,
                           app.databinding.LoadingStateBinding toolbar, RecyclerView itemList,
                           Toolbar topToolbar, TextView countText, TextView labelText,
                           View view17, View view34) {
        // Parameter and field names differ, so match by position when editing. bottomBar becomes
        // submitButton, emptyGroup becomes groupC, countText becomes titleText, labelText becomes
        // footerText, and the LoadingStateBinding named toolbar becomes includedToolbarBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = bottomBar;
        this.inputField = inputField;
        this.groupA = contentGroupA;
        this.groupB = contentGroupB;
        // groupC holds the group passed as emptyGroup, while groupA and groupB hold the two
        // content groups.
        this.groupC = emptyGroup;
        this.includedToolbarBinding = toolbar;
        this.itemList = itemList;
        this.toolbar = topToolbar;
        this.titleText = countText;
        this.footerText = labelText;
    }

    public abstract void setFormState(@Nullable WorkerListViewModel formState);

    public abstract void setPageState(@Nullable presenters.ActionCallback pageState);
}
