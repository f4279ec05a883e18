/*
 * Abstract data-binding holder made mostly of nested bindings: an AssetAreaBinding header, a
 * FloorInfoBinding footer and a LoadingStateBinding content area, plus a toolbar. An
 * ActionCallback and a FloorViewModel are its bindable variables, and an abstract setter sets each
 * one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;

import app.viewmodel5.FloorViewModel;
import presenters.ActionCallback;

public abstract class PageHeaderBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public ActionCallback pageModel;

    @Bindable
    public FloorViewModel itemModel;

    /**
     * Through header, footer and content, callers reach the included layouts' own views.
     */
    @NonNull
    public final app.databinding.AssetAreaBinding header;

    @NonNull
    public final app.databinding.FloorInfoBinding footer;

    @NonNull
    public final app.databinding.LoadingStateBinding content;

    @NonNull
    public final Toolbar toolbar;

    public PageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AssetAreaBinding header, FloorInfoBinding footer, LoadingStateBinding content,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.footer = footer;
        this.content = content;
        this.toolbar = toolbar;
    }

    public abstract void setPageModel(@Nullable ActionCallback pageModel);

    public abstract void setItemModel(@Nullable FloorViewModel itemModel);
}
