/*
 * Binds a search screen to an InspectionListViewModel through its keyWord LiveData. The keyword's
 * length decides which of the empty group, the clear icon and the refresh list are shown, and
 * typing in searchInput writes back into keyWord. Changes set bits in mDirtyFlags under a lock,
 * and executeBindings applies them in one pass. Clicks on the clear icon and iconView reach
 * onItemClick, which either clears the keyword or launches a RandomInspectionLoader in the model's
 * scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nex3z.flowlayout.FlowLayout;

import app.binding.BindingAdapters;
import app.inspection.viewmodel.RandomInspectionLoader;
import app.listener.PositionClickListener;
import app.util.CoroutineUtils;

/**
 * Fills the views declared by FlowTagBinding, adds the root layout and clear icon, and handles the
 * two click callbacks itself.
 */
public class PatrolPointSearchBinding extends FlowTagBinding implements PositionClickListener.ItemClickListener {

    /**
     * Built with source id 1 and attached to clearIcon, so its clicks reach onItemClick with
     * sourceId 1.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Built with source id 2 and attached to iconView, so its clicks reach onItemClick with
     * sourceId 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Maps layout view ids to slots 6 to 14 of the 15-slot bindings array; slots 0 to 5 hold the
     * views the constructor reads and untags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view9, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_cancel, 7);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view2, 8);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView9, 9);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view11, 10);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view10, 11);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView7, 12);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.flow_layout, 13);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView clearIcon;

    public PatrolPointSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * The 1 passed up is the number of LiveData registration slots; only slot 0, keyWord, is used.
     */
    private PatrolPointSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[1], (FlowLayout) bindings[13], (Group) bindings[4],
                (ImageView) bindings[3], (ImageView) bindings[9], (RecyclerView) bindings[14],
                (SwipeRefreshLayout) bindings[5], (TextView) bindings[12], (TextView) bindings[7],
                (View) bindings[11], (View) bindings[10], (View) bindings[8], (View) bindings[6]);
        this.searchInput.setTag(null);
        this.emptyGroup.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon = (android.widget.ImageView) bindings[2];
        this.clearIcon.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Comes after both callbacks exist, because the pass it schedules attaches them to
        // clearIcon and iconView.
        invalidateAll();
    }

    /**
     * 0x4 falls in both masks executeBindings checks (0x7 and 0x4), so a full rebind rereads the
     * keyword and also attaches the watcher and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 31 goes to setModel; any other id returns false, and a value of the wrong type fails its
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (31 == variableId) {
                setModel((app.inspection.viewmodel.InspectionListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x2 falls in mask 0x7, so a new model rereads keyWord and moves the slot 0 observer onto
     * the new model's LiveData.
     */
    @Override
    public void setModel(@Nullable app.inspection.viewmodel.InspectionListViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Slot 0 is the keyWord registration; any other slot returns false and sets no bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id a LiveData registration reports for a value change; bit 0x1 reruns the
     * keyword step.
     */
    private boolean onChangeModelKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> ModelKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: the keyword "abc" has length 3, so clearIcon and swipeRefresh get true and
     * emptyGroup gets false. An empty or null keyword, or no model, gives length 0 and the
     * reverse. A negative length cannot occur, so exactly one of the two flags is true.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelKeyWordGetValue = null;
        app.inspection.viewmodel.InspectionListViewModel model = this.model;
        boolean modelKeyWordGetValueLengthDirty = false;
        androidx.lifecycle.LiveData<java.lang.String> modelKeyWord = null;
        int modelKeyWordGetValueLength = 0;
        boolean modelKeyWordGetValueLengthJavaLangStringLength0DirtyType = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.keyWord
                    modelKeyWord = model.getKeyWord();
                }
                // Re-registering slot 0 on each pass points the observer at the current keyWord; a
                // null model passes null and drops the old observer.
                updateLiveDataRegistration(0, modelKeyWord);


                if (modelKeyWord != null) {
                    // read model.keyWord.getValue()
                    modelKeyWordGetValue = modelKeyWord.getValue();
                }


                if (modelKeyWordGetValue != null) {
                    // read model.keyWord.getValue().length()
                    modelKeyWordGetValueLength = modelKeyWordGetValue.length();
                }


                // read model.keyWord.getValue().length() > 0
                modelKeyWordGetValueLengthJavaLangStringLength0DirtyType = modelKeyWordGetValueLength > 0;
                // read model.keyWord.getValue().length() == 0
                modelKeyWordGetValueLengthDirty = modelKeyWordGetValueLength == 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Writes the keyword back into the field so it stays in step when the model changes
            // keyWord, as the clear click does.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, modelKeyWordGetValue);
            BindingAdapters.setVisibleGone(this.emptyGroup, modelKeyWordGetValueLengthDirty);
            BindingAdapters.setVisibleGone(this.clearIcon, modelKeyWordGetValueLengthJavaLangStringLength0DirtyType);
            BindingAdapters.setVisibleGone(this.swipeRefresh, modelKeyWordGetValueLengthJavaLangStringLength0DirtyType);
        }
        // Runs only on a full rebind, so the watcher and click listeners are attached once rather
        // than on each keyword change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput
            , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , textChangeListener);
            this.iconView.setOnClickListener(mCallback2);
            this.clearIcon.setOnClickListener(mCallback1);
        }
    }

    /**
     * The model is read once into a local before the null checks. Source 1 empties the keyword,
     * and source 2 launches a RandomInspectionLoader load in the model's viewModelScope. With no
     * model set, both clicks do nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        app.inspection.viewmodel.InspectionListViewModel Model = model;
        if (sourceId == 1) {
            if ((Model) != null) {
                // Setting an empty string goes through the keyWord observer as bit 0x1. The next
                // pass then sees length 0, shows the empty group and passes false for the clear
                // icon and the list.
                Model.getKeyWord().setValue("");
            }
        } else if (sourceId == 2) {
            if ((Model) != null) {
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(Model), null, null,
                        (scope, continuation) -> new RandomInspectionLoader(Model).load(continuation), 3, null);
            }
        }
    }

    // Listeners
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        // Copies the field's current text into model.keyWord on each edit; with no model or a null
        // keyWord LiveData the edit goes nowhere. The observed change then updates which views are
        // shown.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(searchInput);
            app.inspection.viewmodel.InspectionListViewModel Model = model;
            if (Model != null) {
                // read Model.keyWord
                androidx.lifecycle.MutableLiveData<java.lang.String> modelKeyWord = Model.getKeyWord();
                if (modelKeyWord != null) {
                    modelKeyWord.setValue(textString);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.keyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
