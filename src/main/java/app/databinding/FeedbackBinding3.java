/*
 * Keeps a keyword field, a length counter and a reset button in step with the keyword LiveData of
 * a CalteFenUploadViewModel. The filter setter and the LiveData callback mark bits in dirtyFlags
 * and request a rebind. executeBindings then reads the keyword, derives the counter text, its
 * colour and whether the button is enabled, and pushes them to the views. Text typed into the
 * field flows back through textWatcherListener into the same LiveData. A click on the button
 * launches an upload coroutine on the filter's viewModelScope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;

import ai.alarm.viewmodel.CalteFenUploadViewModel;
import ai.alarm.viewmodel.UploadAlarmImagesContinuationKt;
import app.common.util.CommonUtils;
import app.listener.PositionClickListener;
import app.util.ColorUtil;
import app.util.CoroutineUtils;

/**
 * Binds the keyword of an CalteFenUploadViewModel two-way. It also shows a length counter coloured
 * by length and enables the reset button only for a non-empty keyword. Bit 0x1 marks a keyword
 * change, 0x2 a filter change and 0x4 full invalidation.
 */
public class FeedbackBinding3 extends ListHeaderBinding implements
        PositionClickListener.ItemClickListener {

    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slots 0 to 3 hold the
     * views whose tags the constructor clears, so these ids start at 4.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(com.dratavia.dolphin.rg.R.id.tv, 5);
        viewIdMap.put(com.dratavia.dolphin.rg.R.id.rv, 6);
        viewIdMap.put(com.dratavia.dolphin.rg.R.id.view51, 7);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4. Every
     * read and write happens under the instance lock.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public final View.OnClickListener submitClickListener;

    /**
     * mapBindings walks the root once and fills 8 slots, resolving untagged views through
     * viewIdMap.
     */
    public FeedbackBinding3(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    // The views are mapped once and handed over, since the super call has to come first.
    private FeedbackBinding3(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the count of observable local fields; the keyword LiveData is registered as
        // local field 0.
        super(bindingComponent, root, 1, (Button) bindings[3], (EditText) bindings[1],
                (RecyclerView) bindings[6], (TextView) bindings[2], (Toolbar) bindings[4],
                (TextView) bindings[5], (View) bindings[7]);

        // Clearing the tags removes the markers mapBindings used to locate these views.
        resetButton.setTag(null);
        keywordInput.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(root);

        // The id 1 is handed back to onItemClick; this is the only listener, so onItemClick does
        // not inspect it.
        submitClickListener = new PositionClickListener(this, 1);

        // Sets the full-invalidation bit and schedules the first bind, which also attaches the
        // click listener and the text watcher.
        invalidateAll();
    }

    /**
     * Runs uploadAlarmImages for the current filter in its viewModelScope, with the filter's
     * exception handler combined with its scope. Does nothing while no filter is set.
     */
    @Override
    public final void onItemClick(int position, View view) {
        CalteFenUploadViewModel filter = this.filter;
        if (filter != null) {
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(filter),
                    (filter.createExceptionHandler()).plus(filter.scope), null,
                    (scope, continuation) -> UploadAlarmImagesContinuationKt.uploadAlarmImages(filter, continuation), 2, null);
        }
    }

    /**
     * Marks 0x2 and announces variable id 31, the same id setVariable accepts, before scheduling a
     * rebind.
     */
    @Override
    public void setFilter(@Nullable CalteFenUploadViewModel filter) {
        this.filter = filter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // during binding sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String query = null;
        int color = 0;
        boolean nonEmpty = false;
        String keywordSize = null;
        CalteFenUploadViewModel filter = this.filter;
        // Any of the three bits recomputes every derived value. With a null filter or null keyword
        // the length is 0, the counter shows "0" and the button is disabled.
        if ((dirtyFlags & 0x7L) != 0L) {
            LiveData<String> liveQuery = null;
            if (filter != null) {
                liveQuery = filter.getKeyword();
            }

            // Keeps the observer attached to the current keyword LiveData. Its changes come back
            // to onFieldChange as local field 0.
            updateLiveDataRegistration(0, liveQuery);

            if (liveQuery != null) {
                query = liveQuery.getValue();
            }

            int length = query != null ? query.length() : 0;

            // Example: keyword "abc" gives length 3, so "3" is appended through the
            // feedback_full_text_size string to form the counter text.
            StringBuilder builder = new StringBuilder().append(length);
            keywordSize = CommonUtils.appendViewString(titleText,
                    com.dratavia.dolphin.rg.R.string.feedback_full_text_size, builder);
            // ColorUtil picks a colour resource from the length against 100, which is then
            // resolved to a colour through the root's context.
            int colorRes = ColorUtil.getStateColor(length, 100);
            nonEmpty = length > 0;
            color = ContextCompat.getColor(getRoot().getContext(), colorRes);
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            this.resetButton.setEnabled(nonEmpty);
            TextViewBindingAdapter.setText(this.keywordInput, query);
            TextViewBindingAdapter.setText(this.titleText, keywordSize);

            titleText.setTextColor(color);
        }

        // Only a full invalidation attaches the listener and the watcher, so they are set once and
        // not on every keyword change.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.resetButton.setOnClickListener(submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.keywordInput,
                    (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null,
                    null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcherListener);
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
     * Assigns rather than ORs 0x4, which is safe because 0x4 alone makes executeBindings recompute
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only a whole-value change (fieldId 0) of local field 0 marks the keyword bit. Any other
     * report is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // filter.keyword
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Only id 31 is accepted; any other id returns false so the caller knows the variable is not
     * part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (31 == variableId) {
            setFilter((CalteFenUploadViewModel) value);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Copies the field's text into the filter's keyword LiveData when it changes. That change then
     * comes back through onFieldChange and rebinds the counter and the button.
     */
    public InverseBindingListener textWatcherListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String keywordString =
                            TextViewBindingAdapter.getTextString(keywordInput);
                    CalteFenUploadViewModel filter = FeedbackBinding3.this.filter;

                    if (filter != null) {
                        MutableLiveData<String> keyword = filter.getKeyword();

                        if (keyword != null) {
                            keyword.setValue(keywordString);
                        }
                    }
                }
            };
}
