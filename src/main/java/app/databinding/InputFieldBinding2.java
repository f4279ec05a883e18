/*
 * Two-way binds an EditText to the receiveText LiveData of an OrderDetailViewModel. Setting the
 * view model (id 31) marks bit 4, a change in the observed receiveText marks bit 1 through
 * onFieldChange slot 0, and invalidateAll marks bit 8. For any of these bits (mask 13),
 * executeBindings re-registers the LiveData and copies its value into inputText. It attaches
 * textWatcher only on bit 8, and textWatcher writes each edit back to the LiveData, which marks
 * bit 1 again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.OrderDetail;

import app.deal.OrderDetailViewModel;

public class InputFieldBinding2 extends SearchInputBinding3 {
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Unbound views take binds slots 2 to 4 and go straight to the super constructor.
        viewIds.put(R.id.imageView25, 2);
        viewIds.put(R.id.textView72, 3);
        viewIds.put(R.id.view41, 4);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public InputFieldBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private InputFieldBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] binds) {
        // One observed local field: slot 0, used for receiveText in executeBindings and
        // onFieldChange.
        super(bindingComponent, view, 1,
                (ImageView) binds[2],
                (TextView) binds[3],
                (EditText) binds[1],
                (View) binds[4]);
        this.rootLayout = (ConstraintLayout) binds[0];
        this.rootLayout.setTag(null);
        this.inputText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewModel
        OrderDetailViewModel viewModel = this.entry;

        String viewModelReceiveTextGetValue = null;
        // viewModel.receiveText
        MutableLiveData<String> viewModelReceiveText = null;
        if ((dirtyFlags & 13L) != 0) {
            if (viewModel != null) {
                viewModelReceiveText = viewModel.getReceiveText();
            }
            // Registering null when the view model or its LiveData is missing drops any earlier
            // observation, so an old view model's text no longer marks this binding dirty.
            updateLiveDataRegistration(0, viewModelReceiveText);

            if (viewModelReceiveText != null) {
                viewModelReceiveTextGetValue = viewModelReceiveText.getValue();
            }
        }
        if ((dirtyFlags & 13L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the value echoed back after an edit does not reset the field.
            TextViewBindingAdapter.setText(this.inputText, viewModelReceiveTextGetValue);
        }
        if ((dirtyFlags & 8L) != 0) {
            // The three callbacks are null and only textWatcher is passed; it is attached once per
            // full invalidation.
            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 8, which mask 13 includes, so the text is still pushed.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    // writes the edited text back into viewModel.receiveText
    public InverseBindingListener textWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String textGetText = TextViewBindingAdapter.getTextString(inputText);

                    OrderDetailViewModel viewModel = InputFieldBinding2.this.entry;

                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    // With no view model or no LiveData, the edit stays only in the view.
                    if (viewModelJavaLangObjectNull) {
                        MutableLiveData<String> viewModelReceiveText = viewModel.getReceiveText();

                        boolean viewModelReceiveTextJavaLangObjectNull = (viewModelReceiveText) != (null);
                        if (viewModelReceiveTextJavaLangObjectNull) {
                            viewModelReceiveText.setValue(textGetText);
                        }
                    }
                }
            };

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 is accepted and cast but not stored, so it returns true with no effect.
        if (15 == variableId) {
            OrderDetail item = (OrderDetail) variable;
        }
        else if (31 == variableId) {
            this.entry = (OrderDetailViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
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
                return onChangeViewModelReceiveText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelReceiveText(MutableLiveData<String> viewModelReceiveText, int fieldId) {
        // Only field id 0 marks bit 1 and reports a change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
