/*
 * Binds model.areaText both ways on textView and colors the text from the same value; a click on
 * textView sets isLoadingFloors to true. areaText is observed as local field 0, and its value
 * changes set bit 0x1 through onChange0. Replacing the model sets 0x2 and invalidateAll sets 0x4.
 * executeBindings recomputes the text and color on any of the three bits, and attaches the click
 * listener and the inverse text watcher only on 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class StatusTextBinding extends app.databinding.SingleTextBinding2
        implements app.listener.PositionClickListener.ItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView270, 2);
        sViewsWithIds.put(R.id.textView101, 3);
    }

    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener textInverseListener = new androidx.databinding.InverseBindingListener() {
        // Writes the text that textView now shows back into model.areaText; the observer then sets
        // 0x1, so the color is recomputed for the new text.
        @Override
        public void onChange() {
            // Inverse of model.areaText.getValue()
            java.lang.String textViewGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView);

            // model
            app.complaint.RepairOrderViewModel model = StatusTextBinding.this.model;
            if (model != null) {
                // model.areaText
                androidx.lifecycle.MutableLiveData<java.lang.String> modelAreaText = model.getAreaText();
                if (modelAreaText != null) {
                    modelAreaText.setValue(textViewGetText);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onClickListener;

    public StatusTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is rootLayout, 1 is textView, and 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private StatusTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 observed local field matches slot 0 registered for areaText.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // model
        app.complaint.RepairOrderViewModel model = super.model;
        // Does nothing without a model.
        if (model != null) {
            model.isLoadingFloors().setValue(true);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        app.complaint.RepairOrderViewModel model = super.model;
        // androidx.core.content.ContextCompat.getColor(getRoot().getContext(),
        //  app.binding.OrderMappings.getAreaColor(getRoot().getContext(),
        //  model.areaText.getValue()))
        int androidxCoreContentContextCompatGetColorGetRootGetContextComDratavia = 0;
        // model.areaText.getValue()
        java.lang.String modelAreaTextGetValue = null;

        // 0x7 covers a text change, a model change and a full rebind, all three of which can
        // change the text and the color.
        if ((dirtyFlags & 0x7L) != 0) {
            // model.areaText
            androidx.lifecycle.MutableLiveData<java.lang.String> modelAreaText = null;
            if (model != null) {
                // read model.areaText
                modelAreaText = model.getAreaText();
            }
            // Slot 0 follows the current model's areaText, and its changes reach onFieldChange
            // case 0.
            updateLiveDataRegistration(0, modelAreaText);
            if (modelAreaText != null) {
                modelAreaTextGetValue = modelAreaText.getValue();
            }
            // color resource picked for the current area text
            int comDrataviaDolphinAppBindingOrderMappingsGetAreaColorGetRootGetContextModelAre1 = app.binding.OrderMappings.getAreaColor(getRoot().getContext(), modelAreaTextGetValue);
            // getAreaColor yields a color resource id for the text, which may be null, and
            // ContextCompat turns that id into a color value.
            androidxCoreContentContextCompatGetColorGetRootGetContextComDratavia = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), comDrataviaDolphinAppBindingOrderMappingsGetAreaColorGetRootGetContextModelAre1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView.setOnClickListener(this.onClickListener);
            // The casts pick the setTextWatcher overload; only the inverse listener is non-null,
            // so each edit is written back to areaText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelAreaTextGetValue);
            // The text and its color are applied in the same pass, so they always come from the
            // same areaText value.
            this.textView.setTextColor(androidxCoreContentContextCompatGetColorGetRootGetContextComDratavia);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChange0((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChange0(androidx.lifecycle.MutableLiveData ModelAreaText, int fieldId) {
        // Only fieldId 0 sets 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            super.model = (app.complaint.RepairOrderViewModel) variable;
            synchronized(this) {
                // Bit 0x2 makes the next pass read areaText from the new model and move the
                // observer onto it.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
