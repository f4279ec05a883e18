/*
 * Binds one AssetsProcessBean.LogInfo onto a row: the handler name, the creation time, a remark
 * line, and a status label that has its own text color and background. setVariable stores the log
 * info and sets dirty bit 0x1, and invalidateAll sets 0x2; both then request a rebind.
 * executeBindings later takes and clears the flags under the object lock. It reads every value
 * first and only then writes the views. Either bit redraws the whole row, because both branches
 * test the same 0x3 mask.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.assets.model.AssetsProcessBean;

import app.binding.BindingAdapters;

public class AssetsProcessItemBindingImpl extends AssetsProcessBinding2 {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 5 to 11 are views that are only
     * looked up here. Slot 0 is the root, and slots 1 to 4 are the views that receive bound
     * values.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 5);
        sViewsWithIds.put(R.id.line_bottom, 6);
        sViewsWithIds.put(R.id.blue_point, 7);
        sViewsWithIds.put(R.id.gray_point, 8);
        sViewsWithIds.put(androidx.media.R.id.line1, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.guideline14, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The constructor's invalidateAll replaces this with 0x2, and setVariable later ORs in 0x1 for
     * a new logInfo.
     */
    public long dirtyFlags = -1;

    public AssetsProcessItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one for each slot 0 to 11 used by the constructor.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AssetsProcessItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the slots in its own parameter order, not slot order; for example,
        // slot 7 (blue_point) is passed first.
        super(bindingComponent, root, 0, (View) bindings[7], (View) bindings[8], (Guideline) bindings[11],
                (View) bindings[10], (View) bindings[9], (View) bindings[6], (View) bindings[5],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Clearing the tags removes the layout's binding tags from the bound views, and setRootTag
        // then links the root back to this binding.
        rootLayout.setTag(null);
        textView6.setTag(null);
        labelTwo.setTag(null);
        labelThree.setTag(null);
        textView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even if setVariable
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is folded into the full refresh.
            dirtyFlags = 0x2;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the id for logInfo. Any other id returns false and leaves the flags untouched.
        if (15 == variableId) {
            this.logInfo = (AssetsProcessBean.LogInfo) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setVariable that arrives during a
        // bind sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssetsProcessBean.LogInfo logInfo = this.logInfo;
        int logInfoTextColor = 0;
        String logInfoCreatedTime = null;
        int logInfoTextBackground = 0;
        int textColor = 0;
        boolean logInfoContentNotEmpty = false;
        String remarkText = null;
        String logInfoDealName = null;
        String logInfoFlowStateDesc = null;
        Drawable background = null;
        String logInfoContent = null;

        // 0x3 covers both bits, so either a new logInfo or invalidateAll recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (logInfo != null) {
                // With a null logInfo every field keeps its default (0 or null), and the lookups
                // below skip an id of 0.
                logInfoTextColor = logInfo.getTextColor();
                logInfoCreatedTime = logInfo.getCreatedTime();
                logInfoContent = logInfo.getContent();
                logInfoDealName = logInfo.getDealName();
                logInfoFlowStateDesc = logInfo.getFlowStateDesc();
                logInfoTextBackground = logInfo.getTextBackground();
            }
            // Text color and background are resource ids. An id of 0 gives color 0 and a null
            // background instead of a lookup.
            textColor = logInfoTextColor != 0 ? ContextCompat.getColor(getRoot().getContext(), logInfoTextColor) : 0;
            // room_remark is used as a format string, with logInfoContent as its one argument.
            remarkText = String.format(labelThree.getResources().getString(R.string.room_remark), logInfoContent);
            background = logInfoTextBackground != 0 ? ContextCompat.getDrawable(getRoot().getContext(), logInfoTextBackground) : null;
            if (logInfoContent == null) {
                logInfoContentNotEmpty = false;
            } else {
                // Null and "" both give false here, and that false is passed to setVisibleGone for
                // the remark line.
                logInfoContentNotEmpty = logInfoContent.length() > 0;
            }
        }

        // Values are computed in full above before any view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(textView6, logInfoDealName);
            TextViewBindingAdapter.setText(labelTwo, logInfoCreatedTime);
            TextViewBindingAdapter.setText(labelThree, remarkText);
            BindingAdapters.setVisibleGone(labelThree, logInfoContentNotEmpty);
            ViewBindingAdapter.setBackground(textView9, background);
            TextViewBindingAdapter.setText(textView9, logInfoFlowStateDesc);
            textView9.setTextColor(textColor);
        }
    }
}
