package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.PositionClickListener;
import app.workbench.WorkBenchTodoAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.workbench.model.WorkBenchTodo;

public class WorkBenchTodoBindingImpl extends WorkBenchTodoBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five untagged views are placed at slots 4 to 8 by id, so the parent binding receives
        // them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView30, 4);
        sViewsWithIds.put(R.id.textView99, 5);
        sViewsWithIds.put(R.id.textView100, 6);
        sViewsWithIds.put(R.id.textView101, 7);
        sViewsWithIds.put(R.id.view50, 8);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView complaintText;

    @Nullable
    public final View.OnClickListener clickListener;

    public WorkBenchTodoBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WorkBenchTodoBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[1], (TextView) bindings[5], (View) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 3 is kept here as complaintText; the other mapped views go to the parent's
        // constructor.
        this.complaintText = (TextView) bindings[3];
        this.complaintText.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        if (15 == variableId) {
            this.mTodo = (WorkBenchTodo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            if (16 != variableId) {
                return false;
            }
            this.mTodoHandler = (WorkBenchTodoAdapter.TodoActionHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WorkBenchTodo todo = this.mTodo;
        String complaintString = null;
        String todoNumString = null;
        String doneNumString = null;

        if ((dirtyFlags & 0x5L) != 0) {
            Integer todoNum = null;
            Integer doneNum = null;
            Integer todoComplaint = null;
            if (todo != null) {
                todoNum = todo.getTodoNum();
                doneNum = todo.getDoneNum();
                todoComplaint = todo.getComplaint();
            }

            if (todoNum != null) {
                // A null count stays null, so setText leaves that view empty instead of showing a
                // number.
                todoNumString = todoNum.toString();
            }

            if (doneNum != null) {
                doneNumString = doneNum.toString();
            }
            // A null complaint count unboxes to 0, so this string is always built, with the number
            // placed between two fixed string pieces.
            complaintString = "\u6709" + ViewDataBinding.safeUnbox(todoComplaint) + "\u4e2a\u6295\u8bc9\u5355";
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on full invalidation, because the listener field never changes after
            // construction.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.complaintText, complaintString);
            // The done count goes to titleText and the to-do count to statusText.
            TextViewBindingAdapter.setText(this.titleText, doneNumString);
            TextViewBindingAdapter.setText(this.statusText, todoNumString);
        }
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        WorkBenchTodo todo = this.mTodo;
        WorkBenchTodoAdapter.TodoActionHandler todoHandler = this.mTodoHandler;
        if (todoHandler != null) {
            todoHandler.onTodoClick(todo);
        }
    }
}
