/*
 * Abstract data-binding holder for a filter list screen with a toolbar, a reset button, a keyword
 * box, a title and a RecyclerView. The CalteFenUploadViewModel is bound through setFilter, which a
 * subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;

import ai.alarm.viewmodel.CalteFenUploadViewModel;

public abstract class ListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Button resetButton;
    @NonNull
    public final EditText keywordInput;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public CalteFenUploadViewModel filter;

    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button reset,
        EditText keyword, RecyclerView recyclerView, TextView filter, Toolbar toolbar, TextView textView6,
        View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetButton = reset;
        this.keywordInput = keyword;
        this.listView = recyclerView;
        // The TextView parameter named filter becomes titleText; it has nothing to do with the
        // filter field, which holds the view model.
        this.titleText = filter;
        this.toolbar = toolbar;
    }

    /**
     * Takes a nullable model; the body is defined by a concrete subclass.
     */
    public abstract void setFilter(@Nullable final CalteFenUploadViewModel vm);

}
