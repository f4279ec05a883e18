/*
 * Abstract binding for a phonebook list layout with a LinearLayout container, two RecyclerViews, a
 * toolbar, a title and a LoadingStateBinding header. Data comes in through two @Bindable fields, a
 * PhoneBookListViewModel and an ActionCallback, each with an abstract setter. The constructor
 * forwards the base arguments to ViewDataBinding and stores every view it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.phonebook.viewmodel.PhoneBookListViewModel;
import presenters.ActionCallback;

public abstract class LinearListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView firstList;

    /**
     * This is held as LoadingStateBinding, another class of this package, so its contents are
     * reached through this object.
     */
    @NonNull
    public final LoadingStateBinding headerInfo;

    @NonNull
    public final LinearLayout container;

    @Bindable
    public PhoneBookListViewModel mListData;

    @Bindable
    public ActionCallback mState;

    /**
     * firstList and secondList are both RecyclerView, so swapping them at the call site compiles
     * and silently swaps the two lists.
     */
    public LinearListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, LoadingStateBinding headerInfo, RecyclerView firstList,
        RecyclerView secondList, Toolbar toolbar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.headerInfo = headerInfo;
        this.firstList = firstList;
        this.secondList = secondList;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * This is abstract and fills mListData in a subclass; null is permitted.
     */
    public abstract void setListData(@Nullable PhoneBookListViewModel listData);

    /**
     * This sets the ActionCallback kept in mState and is left abstract; null is permitted.
     */
    public abstract void setState(@Nullable ActionCallback state);
}
