/*
 * Builds one screen out of four included layouts (a search header, a loading-state footer, a
 * record-list section and an image-list body) plus a toolbar and a button, each exposed as a
 * public final field. The AlarmViewModel item and the ActionCallback handler are @Bindable fields,
 * and their setters are left abstract for a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import alarm.AlarmViewModel;
import presenters.ActionCallback;

public abstract class HeaderItemBinding extends ViewDataBinding {

        @NonNull
    public final android.widget.Button button;
    /**
     * Nested bindings let callers reach the views and variables inside each included layout
     * through this one object.
     */
    @NonNull
    public final SearchBinding9 headerBinding;
    @NonNull
    public final LoadingStateBinding footerBinding;
    @NonNull
    public final FragmentRecordListBinding navBinding;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final ImageListItemBinding bodyBinding;
        @Bindable
    public AlarmViewModel mItem;
    @Bindable
    public ActionCallback mHandler;

    /**
     * Every parameter is stored unchanged in the field of the same name, so this class only holds
     * references and adds no logic.
     */
    public HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , SearchBinding9 headerBinding
        , LoadingStateBinding footerBinding
        , FragmentRecordListBinding navBinding
        , androidx.appcompat.widget.Toolbar toolbar
        , ImageListItemBinding bodyBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.navBinding = navBinding;
        this.toolbar = toolbar;
        this.bodyBinding = bodyBinding;
    }
    public abstract void setItem(@Nullable AlarmViewModel Item);

    public abstract void setHandler(@Nullable ActionCallback Handler);

}
