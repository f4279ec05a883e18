/*
 * Binds the evaluate button of an order detail. The bindings only attach a click listener, and a
 * click launches an EvaluationSubmitJob on the order detail view model. setVariable stores the
 * order (id 15, bit 0x1) or the view model (id 31, bit 0x2) and requests a rebind, but
 * executeBindings acts only on the full-rebind bit 0x4. onItemClick reads the view model at click
 * time, so setting it later needs no rebind.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The evaluate button of the order detail: a click submits the rating and the evaluation text
 * of the view model.
 */
public class ItemButtonBindingImpl extends ItemButtonBinding implements app.listener.PositionClickListener.ItemClickListener {

    // Dirty bits: 0x1 order, 0x2 data, 0x4 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Stored by setVariable, but read neither by these bindings nor by the click handler.
     */
    @Nullable
    public com.dratavia.dolphin.vo.OrderDetail order;
    /**
     * Created once in the constructor and attached on the first full rebind.
     */
    @NonNull
    public final View.OnClickListener clickListener;

    public ItemButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // Built with this binding as its item-click callback and the id 1.
        this.clickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.order = (com.dratavia.dolphin.vo.OrderDetail) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else if (31 == variableId) {
            // The view model is kept in data and read only when the button is clicked.
            this.data = (app.deal.OrderDetailViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variable changes alone bind nothing; only the full rebind from invalidateAll attaches
        // the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The field is copied once, so the null check and the launch use the same view model.
        final app.deal.OrderDetailViewModel viewModel = this.data;
        // Without a view model a click does nothing; the position argument is unused.
        if (viewModel != null) {
            // Runs the submit in the view model's scope, like the other order actions.
            final app.deal.EvaluationSubmitJob job = new app.deal.EvaluationSubmitJob(viewModel);
            kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block =
                    (scope, continuation) -> job.execute(continuation);
            // The coroutine starts in the view model's scope, with a context that joins
            // createExceptionHandler() and viewModel.scope through plus; the block only runs the
            // job with the continuation it is given.
            app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                    (viewModel.createExceptionHandler()).plus(viewModel.scope), null, block, 2, null);
        }
    }
}
