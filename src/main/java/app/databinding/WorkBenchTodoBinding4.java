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

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.workbench.model.WorkBenchTodo;

import app.listener.PositionClickListener;
import app.workbench.WorkBenchTodoAdapter;

public class WorkBenchTodoBinding4 extends WorkBenchTodoBinding3 implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener callback;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView30, 3);
        sViewsWithIds.put(R.id.textView99, 4);
        sViewsWithIds.put(R.id.textView100, 5);
        sViewsWithIds.put(R.id.textView101, 6);
        sViewsWithIds.put(R.id.view50, 7);
    }

    public WorkBenchTodoBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 and 2 come from the layout's binding tags, and 3 to 7 come
        // through the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WorkBenchTodoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3] // imageView30
                , (TextView) bindings[2] // textView
                , (TextView) bindings[5] // textView100
                , (TextView) bindings[6] // textView101
                , (TextView) bindings[1] // textView101All
                , (TextView) bindings[4] // textView99
                , (View) bindings[7] // view50
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // callback is built once, around this binding with source id 1, and is attached to the
        // root on the full-refresh pass.
        this.callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer todoAllNumber = null;
        java.lang.String todoDoneNumberText = null;
        java.lang.String todoAllNumberText = null;
        WorkBenchTodo todo = mTodo;
        java.lang.Integer todoDoneNumber = null;

        if ((dirtyFlags & 7L) != 0) {
            // A handler-only change (flags 2) passes the outer mask but skips this block and all
            // view writes.
            if ((dirtyFlags & 5L) != 0) {

                if (todo != null) {
                    // read todo.allNum
                    todoAllNumber = todo.getAllNum();
                    // read todo.doneNum
                    todoDoneNumber = todo.getDoneNum();
                }


                todoAllNumberText = ((todoAllNumber)!=(null)) ? todoAllNumber.toString() : null;
                todoDoneNumberText = ((todoDoneNumber)!=(null)) ? todoDoneNumber.toString() : null;
            }
        }
        if ((dirtyFlags & 4L) != 0) {

            this.rootLayout.setOnClickListener(callback);
        }

        if ((dirtyFlags & 5L) != 0) {

            // titleText receives the done count and countText the total. For example, allNum 8 and
            // doneNum 3 make titleText show "3" and countText show "8".
            TextViewBindingAdapter.setText(this.titleText, todoDoneNumberText);
            TextViewBindingAdapter.setText(this.countText, todoAllNumberText);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        WorkBenchTodo todo = mTodo;
        WorkBenchTodoAdapter.TodoActionHandler stateModel = mStateModel;

        boolean stateModelNotNull = (stateModel) != (null);
        if (stateModelNotNull) {

            stateModel.onTodoClick(todo);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            mTodo = (WorkBenchTodo) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else if (16 == variableId) {
            mStateModel = (WorkBenchTodoAdapter.TodoActionHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes the 7, 5 and 4 masks, so one pass sets both count texts and the click
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
