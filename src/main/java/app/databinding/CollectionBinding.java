/*
 * Abstract binding for a collection row: two text views from the constructor plus two bindable
 * fields, the Collection that is shown and a CollectionAdapter listener for the row's state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter4.CollectionAdapter;

import com.dratavia.dolphin.vo.Collection;

public abstract class CollectionBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @Bindable
    public CollectionAdapter.CollectionListener mCollectionState;

    @Bindable
    public Collection mCollection;

    public CollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvLable, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        // The tvTitle field is filled from the constructor parameter named tvLable.
        this.tvTitle = tvLable;
        this.tvContent = tvContent;
    }
}
