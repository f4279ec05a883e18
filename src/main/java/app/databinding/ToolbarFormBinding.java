/*
 * Abstract data-binding holder for a form sub-layout with a search box, a list and a title.
 * ButtonBarBinding holds it as formLayout, and it binds a RepairOrderViewModel through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.complaint.RepairOrderViewModel;

public abstract class ToolbarFormBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @Bindable
    public RepairOrderViewModel item;

    public ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText,
        RecyclerView recyclerView, TextView view5, TextView textView2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = editText;
        this.recyclerView = recyclerView;
        // titleText is the last TextView argument, textView; view5 and textView2 come before it.
        this.titleText = textView;
    }

    public abstract void setItem(@Nullable final RepairOrderViewModel vm);

}
