/*
 * Two-way binds an edit box to the message LiveData of an AlarmViewModel and shows a live
 * character counter under it. The view model arrives as variable 31 (bit 0x2), and its message
 * LiveData is registered as local field 0, so each change reaches onFieldChange and sets bit 0x1;
 * bit 0x4 marks a full rebind. Each pass writes the message into the edit box and fills the
 * counter from full_text_size and the length. The counter is coloured through ColorUtil with a
 * limit of 500. Typing flows back through textWatcher into the same LiveData, which triggers the
 * next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.rg.R;

import alarm.AlarmViewModel;
import app.common.util.CommonUtils;
import app.util.ColorUtil;

public class TextLengthBinding extends SearchBinding9{

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // Slots 3 to 5 are found by id; slots 1 and 2, the input and the counter, come from
        // binding tags.
        idIndexMap.put(R.id.textView58, 3);
        idIndexMap.put(R.id.rv, 4);
        idIndexMap.put(R.id.textView101, 5);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;


    public TextLengthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idIndexMap));
    }

    private TextLengthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the message LiveData at index 0.
        super(bindingComponent, root, 1, (EditText) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[2]);

        this.searchInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2; the new view model's message is registered on the next pass.
     */
    @Override
    public void setSearchParams(@Nullable AlarmViewModel searchParams) {
        this.mSearchParams = searchParams;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        AlarmViewModel viewModel;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchParamsMessage = null;
        String searchParamsMessageEmptyTextAndroidStringFullTextSizeJavaLangStringEmptyTextLiveDataGetValueLength = null;
        int searchParamsMessageEmptyTextLiveDataGetValue500Length = 0;
        int searchParamsMessageEmptyTextLiveDataGetValueLength = 0;
        int searchParamsMessageEmptyTextLiveDataGetValue500 = 0;
        viewModel = mSearchParams;
        LiveData<String> viewModelMessage = null;

        // 0x7 covers a message change, a new view model and a full rebind, and all three recompute
        // the text, counter and colour.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
            // Called even when the LiveData is null, so field 0 always follows the current view
            // model's message.
            updateLiveDataRegistration(0, viewModelMessage);


            if (viewModelMessage != null) {
                // read viewModel.message.getValue()
                searchParamsMessage = viewModelMessage.getValue();
            }


            // A null message counts as length 0. For example, "hello" gives length 5, the counter
            // is built from "5", and getStateColor receives 5 and 500.
            if (searchParamsMessage != null) {
                // read viewModel.message.getValue().length()
                searchParamsMessageEmptyTextLiveDataGetValueLength = searchParamsMessage.length();
            }


                // read ColorUtil.getStateColor(viewModel.message.getValue().length(), 500)
                searchParamsMessageEmptyTextLiveDataGetValue500 = ColorUtil.getStateColor(searchParamsMessageEmptyTextLiveDataGetValueLength, 500);
                StringBuilder lengthBuilder = new StringBuilder().append(searchParamsMessageEmptyTextLiveDataGetValueLength);
                // read CommonUtils.appendViewString(emptyText,R.string.full_text_size,viewModel.message.getValue().length())
                searchParamsMessageEmptyTextAndroidStringFullTextSizeJavaLangStringEmptyTextLiveDataGetValueLength = CommonUtils.appendViewString(emptyText, R.string.full_text_size, lengthBuilder);

            // getStateColor's result is used as a colour resource id and resolved here against the
            // root view's context.
            searchParamsMessageEmptyTextLiveDataGetValue500Length = ContextCompat.getColor(getRoot().getContext(), searchParamsMessageEmptyTextLiveDataGetValue500);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter's setText leaves the view alone when the text is unchanged. So text that
            // has just come back through textWatcher is not written into the edit box again.
            TextViewBindingAdapter.setText(this.searchInput, searchParamsMessage);
            TextViewBindingAdapter.setText(this.emptyText, searchParamsMessageEmptyTextAndroidStringFullTextSizeJavaLangStringEmptyTextLiveDataGetValueLength);
            this.emptyText.setTextColor(searchParamsMessageEmptyTextLiveDataGetValue500Length);
        }
        // The watcher is attached only on a full rebind; after that, the same instance keeps
        // sending edits back.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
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
        // Only local field 0, the message LiveData, is observed. fieldId 0 means the whole value
        // changed; any other field id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // field 0 is searchParams.message
        MutableLiveData<?> message = (MutableLiveData<?>) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setSearchParams((AlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Listener Stub Implementations
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        // Runs on each text change in the input: it reads the current text and stores it in the
        // view model's message. With no view model or no message LiveData, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of searchParams.message.getValue()
            //         is searchParams.message.setValue(inputText)
            String inputText = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            AlarmViewModel viewModel = mSearchParams;

            if (viewModel != null) {
                // read searchParams.message
                MutableLiveData<String> searchParamsMessage = viewModel.getMessage();

                if (searchParamsMessage != null) {
                    // read searchParams.message.setValue(inputText)
                    searchParamsMessage.setValue(inputText);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): searchParams.message
        flag 1 (0x2L): searchParams
    flag mapping end*/
}
