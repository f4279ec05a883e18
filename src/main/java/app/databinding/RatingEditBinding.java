/*
 * Keeps editText and ratingBar in step with an order detail view model. evaluationText flows both
 * ways, through a text watcher and textInverseListener, and serveQuality is pushed to ratingBar.
 * User changes on either rating bar write back through the listeners set in the constructor. The
 * two LiveData values are observed as local fields 0 and 1 through updateLiveDataRegistration;
 * their changes come back through onFieldChange, which sets the dirty bits that executeBindings
 * reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

/**
 * Two-way binds model.evaluationText to editText and shows model.serveQuality on ratingBar; a user's
 * rating of ratingBar and ratingBar2 goes back to serveQuality and serveSpeed. Dirty
 * bits: 0x1 evaluationText value changed, 0x2 serveQuality value changed, 0x8 model replaced, 0x10
 * full rebind.
 */
public class RatingEditBinding extends app.databinding.SearchBarBinding3 {

    /**
     * Slots 3 to 8 are filled by view ids that have no expressions; slots 0 to 2 are the root
     * layout, ratingBar and editText.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView121, 3);
        sViewsWithIds.put(R.id.view78, 4);
        sViewsWithIds.put(R.id.textView122, 5);
        sViewsWithIds.put(R.id.ratingBar2, 6);
        sViewsWithIds.put(R.id.view79, 7);
        sViewsWithIds.put(R.id.tv_size, 8);
    }

    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener textInverseListener = new androidx.databinding.InverseBindingListener() {
        // Reads the edited text and writes it into model.evaluationText; it skips the write if the
        // model or that LiveData is null. The write reaches the observer registered in slot 0,
        // which sets 0x1 and leads to another setText with the same value.
        @Override
        public void onChange() {
            // Inverse of model.evaluationText.getValue()
            java.lang.String editTextGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);

            // model
            app.deal.OrderDetailViewModel model = RatingEditBinding.this.model;
            if (model != null) {
                // model.evaluationText
                androidx.lifecycle.MutableLiveData<java.lang.String> modelEvaluationText = model.getEvaluationText();
                if (modelEvaluationText != null) {
                    modelEvaluationText.setValue(editTextGetValue);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RatingEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, numbered 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RatingEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 2, is the count of observed local fields, matching registration
        // slots 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[2]
                , (com.willy.ratingbar.ScaleRatingBar) bindings[1]
                , (com.willy.ratingbar.ScaleRatingBar) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[7]
                );
        this.editText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        // A user's touch on each bar hands its stars back: ratingBar is serveQuality, ratingBar2 serveSpeed.
        this.ratingBar.setOnRatingChangeListener((bar, rating, fromUser) -> { if (fromUser && model != null) model.getServeQuality().setValue(rating); });
        ((com.willy.ratingbar.ScaleRatingBar) bindings[6]).setOnRatingChangeListener((bar, rating, fromUser) -> { if (fromUser && model != null) model.getServeSpeed().setValue(rating); });
        setRootTag(root);
        // Called last, so the views and listeners exist before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns only 0x10, which every mask in executeBindings includes, so all values are
            // read and the text watcher is installed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots: 0 is evaluationText, handled by
        // onChange1, and 1 is serveQuality, handled by onChange0, whatever the method names
        // suggest.
        switch (localFieldId) {
            case 0 :
                return onChange1((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChange0((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChange1(androidx.lifecycle.MutableLiveData ModelEvaluationText, int fieldId) {
        // Only fieldId 0 sets a bit; returning true asks for a rebind, and any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange0(androidx.lifecycle.MutableLiveData ModelServeQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            // orderDetail is accepted but not bound in this layout
            com.dratavia.dolphin.vo.OrderDetail orderDetail = (com.dratavia.dolphin.vo.OrderDetail) variable;
        }
        else if (31 == variableId) {
            // Bit 0x8 makes executeBindings read both LiveData objects from the new model and move
            // the observers onto them.
            super.model = (app.deal.OrderDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // androidx.databinding.ViewDataBinding.safeUnbox(model.serveQuality.getValue())
        float androidxDatabindingViewDataBindingSafeUnboxModelServeQualityGetValue = 0f;
        // model
        app.deal.OrderDetailViewModel model = super.model;
        // model.evaluationText.getValue()
        java.lang.String modelEvaluationTextGetValue = null;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1, the union of the two inner masks.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 is 0x10, 0x8 and 0x1. For example, a serveQuality change alone gives 0x2 & 0x19
            // = 0, so the text is not read again.
            if ((dirtyFlags & 0x19L) != 0) {
                // model.evaluationText
                androidx.lifecycle.MutableLiveData<java.lang.String> modelEvaluationText = null;
                if (model != null) {
                    // read model.evaluationText
                    modelEvaluationText = model.getEvaluationText();
                }
                // Slot 0 now observes the current model's evaluationText. When the value is null,
                // no new LiveData is observed, so an old model's values stop causing rebinds.
                updateLiveDataRegistration(0, modelEvaluationText);
                if (modelEvaluationText != null) {
                    modelEvaluationTextGetValue = modelEvaluationText.getValue();
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2: the rating is read again on a full rebind, a model swap
            // or a serveQuality change.
            if ((dirtyFlags & 0x1aL) != 0) {
                // model.serveQuality
                androidx.lifecycle.LiveData<java.lang.Float> modelServeQuality = null;
                if (model != null) {
                    // read model.serveQuality
                    modelServeQuality = model.getServeQuality();
                }
                updateLiveDataRegistration(1, modelServeQuality);
                // model.serveQuality.getValue()
                java.lang.Float modelServeQualityGetValue = null;
                if (modelServeQuality != null) {
                    modelServeQualityGetValue = modelServeQuality.getValue();
                }
                // A null model, LiveData or value unboxes to 0f, so the bar then shows zero.
                androidxDatabindingViewDataBindingSafeUnboxModelServeQualityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelServeQualityGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelEvaluationTextGetValue);
        }
        // The watcher carrying textInverseListener is only installed on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textInverseListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.ratingBar.setRating(androidxDatabindingViewDataBindingSafeUnboxModelServeQualityGetValue);
        }
    }
}
