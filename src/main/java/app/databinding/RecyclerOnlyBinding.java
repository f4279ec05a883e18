/*
 * Wraps a layout that exposes only one RecyclerView and declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list arrives as itemList and is kept as recyclerView.
        this.recyclerView = itemList;
    }
}
