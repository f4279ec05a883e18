/*
 * Keeps one TextView in step with the location text that a RepairOrderViewModel holds as LiveData.
 * setVariable stores the view model under bit 0x2, onFieldChange records a change of the observed
 * LiveData under bit 0x1, and invalidateAll replaces the flags with 0x4. executeBindings takes and
 * clears these flags under the lock, re-registers the LiveData as local field 0 and writes its
 * current value to the view. hasPendingBindings reports whether any flag is still unconsumed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.complaint.RepairOrderViewModel;

import com.dratavia.dolphin.rg.R;

public class LiveTextBinding2 extends TextBinding5 {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The TextView found by its id lands in slot 2 of the three-slot bindings array and is passed
    // to the superclass as its second view.
    sViewsWithIds.put(R.id.textView270, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // 0x1: viewModel.locationText, 0x2: viewModel, 0x4: full rebind
  public long dirtyFlags = -1L;

  public LiveTextBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LiveTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that executeBindings fills with
    // the location LiveData.
    super(bindingComponent, root, 1, (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 instead of or-ing it in is enough, because executeBindings tests the mask
        // 0x7 and a lone 0x4 satisfies it.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts at -1, so a fresh binding reports pending work until its first
        // executeBindings.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (31 == variableId) {
        this.viewModel = (RepairOrderViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData that executeBindings registers through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelLocationText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocationText(MutableLiveData<String> viewModelLocationText, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing the flags in one locked step means a change flagged while this pass
        // runs stays set for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    LiveData<?> viewModelLocationText = null;
    RepairOrderViewModel viewModel = this.viewModel;
    String viewModelLocationTextGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.locationText
            viewModelLocationText = viewModel.getLocationText();
        }
        // This runs on every pass, with null when there is no view model, so the observed LiveData
        // always follows what the current view model returns.
        updateLiveDataRegistration(0, viewModelLocationText);

        if (viewModelLocationText != null) {
            // read viewModel.locationText.getValue()
            viewModelLocationTextGetValue = (String) viewModelLocationText.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The text becomes null when the view model, its LiveData or the LiveData's value is null.
        TextViewBindingAdapter.setText(this.textView, viewModelLocationTextGetValue);
    }
  }
}
