/*
 * Binds a single action button that, when tapped, starts ConfirmOrderAction on the
 * OrderDetailViewModel held in mItem. The click listener is attached once, on the full
 * invalidation (bit 4). Setting the view model (variable 31) sets only bit 2, which
 * executeBindings does not act on, because the view model is read at click time. Variable 15 is
 * accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import app.deal.ConfirmOrderAction;
import app.deal.OrderDetailViewModel;
import app.listener.PositionClickListener;
import app.util.CoroutineUtils;

import com.dratavia.dolphin.vo.OrderDetail;

public class OrderButtonBinding extends ButtonOnlyBinding implements PositionClickListener.ItemClickListener {
    //region binding
    @NonNull
    public final ConstraintLayout root;
    //endregion
    // region notify
    public long dirtyFlags = -1;
    //endregion
    //region listeners
    @Nullable
    public final View.OnClickListener clickListener;
    //endregion


    public OrderButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Two tagged slots: the root layout and the button.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
    }

    private OrderButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (Button) bindings[1]);
        this.actionButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(rootView);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Sets the flags to 4 so the first pass attaches clickListener.
        invalidateAll();

    }



    @Override
    public final void onItemClick(int index, View view) {
        // With no view model the click does nothing. Otherwise the action is launched in the view
        // model's viewModelScope, with a context made of its fallback handler plus its scope
        // field; the other arguments go to CoroutineUtils.launch as written.
        OrderDetailViewModel handlerViewModel = this.mItem;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = (handlerViewModel) != (null);
        if (viewmodelJavaLangObjectNull) {
            // run the confirm action in the view model's scope
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(handlerViewModel),
                    (handlerViewModel.createFallbackHandler()).plus(handlerViewModel.scope), null,
                    new ConfirmOrderAction(handlerViewModel, null), 2, null);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 4 leads to a view change; bit 2 from setVariable is cleared without touching
        // any view.
        if ((dirtyFlags & 4L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 4 so the listener is attached again on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            // the order detail variable is accepted but not bound to any view
            OrderDetail data = (OrderDetail) variable;
        } else
        if (31 == variableId) {
            // The view model is read only on click, so storing it needs only the flag bit and the
            // rebind request.
            this.mItem = (OrderDetailViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
