/*
 * Abstract binding for a list screen with a toolbar, a RecyclerView, a divider and two text views.
 * Its SearchViewModel goes in through the abstract bindImageItem. The constructor passes the base
 * arguments to ViewDataBinding and keeps five of the given views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.phonebook.viewmodel.SearchViewModel;

public abstract class ImageListBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView detailText;

    /**
     * This holds the view passed as bottomDivider.
     */
    @NonNull
    public final View divider;

    public ImageListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, RecyclerView itemList, View bottomDivider, TextView titleText,
        Toolbar toolbar, TextView subtitle, TextView detailText, TextView buttonText,
        View infoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.divider = bottomDivider;
        this.toolbar = toolbar;
        // subtitleText comes from the parameter named subtitle, not from titleText.
        this.subtitleText = subtitle;
        this.detailText = detailText;
    }

    public abstract void bindImageItem(@Nullable SearchViewModel item);
}
