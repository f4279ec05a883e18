/*
 * Abstract data-binding holder for a screen with three action buttons, a toolbar, a list and two
 * included sub-layouts. The constructor stores each view once in a final field. The
 * RepairOrderViewModel and ActionCallback are handed over through abstract setters, whose bodies a
 * concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.complaint.RepairOrderViewModel;
import presenters.ActionCallback;

public abstract class ButtonBarBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button deleteButton;
    /**
     * Binding of the included form sub-layout; it takes the same RepairOrderViewModel type as this
     * class's item.
     */
    @NonNull
    public final ToolbarFormBinding formLayout;
    @NonNull
    public final LoadingStateBinding header;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public RepairOrderViewModel item;
    @Bindable
    public ActionCallback handler;

    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button apply, Button onset,
        Button complete, ToolbarFormBinding appliance, LoadingStateBinding header, RecyclerView listView,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // Argument order matters: apply, onset and complete feed cancelButton, confirmButton and
        // deleteButton in that order, so swapping the call's arguments swaps the buttons without
        // any compile error.
        this.cancelButton = apply;
        this.confirmButton = onset;
        this.deleteButton = complete;
        this.formLayout = appliance;
        this.header = header;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    public abstract void setItem(@Nullable final RepairOrderViewModel vm);

    public abstract void setHandler(@Nullable final ActionCallback vm);

}
