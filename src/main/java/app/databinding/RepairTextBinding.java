/*
 * Keeps an EditText and a count label in step with RepairOrderViewModel.getContent(). setItem,
 * also reached through setVariable id 31, marks bit 2. A content change seen through onFieldChange
 * slot 0 marks bit 1, and invalidateAll marks bit 4. For any of these (mask 7), executeBindings
 * recomputes text, count label and color, and it attaches textWatcher only on bit 4. An edit
 * written back by textWatcher marks bit 1, so the count follows typing.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.rg.R;

import app.common.util.CommonUtils;
import app.complaint.RepairOrderViewModel;
import app.util.ColorUtil;

/**
 * Two-way binds searchInput to item.getContent(). titleText shows the description's length, colored
 * by ColorUtil.getStateColor.
 */
public class RepairTextBinding extends ToolbarFormBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Unbound views take binds slots 3 to 5.
        viewIds.put(R.id.textView58, 3);
        viewIds.put(R.id.textView101, 4);
        viewIds.put(R.id.rv, 5);
    }

    public long dirtyFlags = -1L;

    public RepairTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private RepairTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] binds) {
        // One observed local field, slot 0, used for the content LiveData.
        super(bindingComponent, view, 1,
                (EditText) binds[1],
                (RecyclerView) binds[5],
                (TextView) binds[4],
                (TextView) binds[3],
                (TextView) binds[2]);
        this.searchInput.setTag(null);
        // rootLayout is a final field declared at the end of the class and assigned here.
        this.rootLayout = (ConstraintLayout) binds[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setItem(@Nullable RepairOrderViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Notifies with 31, the same id that setVariable accepts.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RepairOrderViewModel item = this.item;
        String fullText = null;
        String downtextColor = null;
        // text length first, then the resolved text color
        int textColor = 0;
        if ((dirtyFlags & 7L) != 0) {
            // item.getContent()
            MutableLiveData<String> descriptionLive = null;
            if (item != null) {
                descriptionLive = item.getContent();
            }
            // Registering null when item or its LiveData is missing drops the old observation.
            updateLiveDataRegistration(0, descriptionLive);
            if (descriptionLive != null) {
                fullText = descriptionLive.getValue();
            }
            // Null content counts as length 0. Example: "abc" gives 3, which is passed with 200 to
            // getStateColor and shown as the count text.
            if (fullText != null) {
                textColor = fullText.length();
            }
            // getStateColor returns a color resource id, which ContextCompat.getColor resolves
            // below.
            final int stateColor = ColorUtil.getStateColor(textColor, 200);
            StringBuilder txt = new StringBuilder().append(textColor);
            // CommonUtils.appendResString receives titleText, the repair_full_text_size resource
            // and the count as a StringBuilder, and its result becomes the label text.
            downtextColor = CommonUtils.appendResString(titleText, R.string.repair_full_text_size, txt);
            textColor = ContextCompat.getColor(getRoot().getContext(), stateColor);
        }
        if ((dirtyFlags & 7L) != 0) {
            // setText skips unchanged text, so echoing the watcher's own value back does not reset
            // the field.
            TextViewBindingAdapter.setText(this.searchInput, fullText);
            TextViewBindingAdapter.setText(this.titleText, downtextColor);
            titleText.setTextColor(textColor);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Attached once per full invalidation; later passes keep the same watcher.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textWatcher);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which mask 7 still covers.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            // Delegates to setItem so both paths set bit 2 and notify the same way; id 31 returns
            // true.
            this.setItem((RepairOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemDescription((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemDescription(MutableLiveData<String> liveData, int fieldId) {
        // Only field id 0 marks bit 1; other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // writes the edited text back into item.getContent()
    public InverseBindingListener textWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String textGetText = TextViewBindingAdapter.getTextString(searchInput);
                    RepairOrderViewModel itemDescription = item;

                    boolean itemNotNull = (itemDescription) != (null);
                    // Without an item or its LiveData, the edit stays only in the EditText.
                    if (itemNotNull) {
                        MutableLiveData<String> description = itemDescription.getContent();

                        boolean descriptionNotNull = (description) != (null);
                        if (descriptionNotNull) {
                            description.setValue(textGetText);
                        }
                    }
                }
            };

    @NonNull
    public final ConstraintLayout rootLayout;

}
