/*
 * Binds a search screen to a RepairOrderViewModel and an ActionCallback. The screen has a query
 * input, a search button, a result list, empty and count texts and a toolbar. The constructor
 * takes thirteen view parameters and keeps six. clearIcon, hintText, subtitleText, titleText,
 * divider, bottomBar and headerBg are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.deal.RepairOrderViewModel;
import presenters.ActionCallback;

public abstract class ItemSearchBinding extends ViewDataBinding {
    @NonNull public final Button searchButton;
    @NonNull public final EditText queryInput;
    @NonNull public final RecyclerView resultList;
    @NonNull public final TextView emptyText;
    @NonNull public final TextView countText;
    @NonNull public final Toolbar toolbar;

    public ItemSearchBinding(Object bindingComponent, View root, int localFieldCount,
            Button searchButton, EditText queryInput, ImageView clearIcon, RecyclerView resultList,
            TextView hintText, TextView emptyText, TextView subtitleText, TextView titleText,
            TextView countText, Toolbar toolbar, View divider, View bottomBar, View headerBg) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
        this.queryInput = queryInput;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.countText = countText;
        this.toolbar = toolbar;
    }

    /**
     * This is app.deal.RepairOrderViewModel; a class with the same simple name exists in package
     * app.complaint.
     */
    @Bindable
    public RepairOrderViewModel searchModel;

    public abstract void setSearchModel(@Nullable RepairOrderViewModel searchModel);

    /**
     * Unlike searchModel, this variable has no abstract setter on this type, so it is written only
     * through the public field.
     */
    @Bindable
    public ActionCallback handler;
}
