package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.util.CommonUtils;
import app.listener.PositionClickListener;
import app.workbench.WorkBenchTodoAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.workbench.model.WorkBenchTodo;

public class WorkBenchTodoItemBinding extends WorkBenchTodoBinding2 implements app.listener.PositionClickListener.ItemClickListener {

    /**
     * Maps layout view ids to slots 6 to 10 of the array that mapBindings fills. Slots 0 to 5 hold
     * the tagged views used below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView30, 6);
        sViewsWithIds.put(R.id.textView99, 7);
        sViewsWithIds.put(R.id.textView100, 8);
        sViewsWithIds.put(R.id.textView101, 9);
        sViewsWithIds.put(R.id.view50, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final TextView mDealingText;
    // listeners
    @Nullable
    public final View.OnClickListener mRootClickListener;

    public WorkBenchTodoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count: six tagged views plus the five id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private WorkBenchTodoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. The parent's
        // constructor decides which field each slot becomes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapping is done, and setRootTag then makes this binding
        // retrievable from the root view.
        this.mRootLayout.setTag(null);
        this.mDealingText = (android.widget.TextView) bindings[5];
        this.mDealingText.setTag(null);
        this.title.setTag(null);
        this.time.setTag(null);
        this.status.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        // listeners
        mRootClickListener = new PositionClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings both attaches the listener and fills every
        // text.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        WorkBenchTodo todo = this.todo;
        WorkBenchTodoAdapter.TodoActionHandler state = this.state;
        // With no handler set, the click does nothing.
        if (state != null) {
            state.onTodoClick(todo);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which also replaces the all-ones start value. Bit 0x4
                // alone passes both the 0x4 and 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or invalidateAll, until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 16 = state, 15 = todo
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            this.state = (app.workbench.WorkBenchTodoAdapter.TodoActionHandler) variable;
            synchronized(this) {
                // Bit 0x1 is not tested by any branch of executeBindings. The handler is read only
                // at click time in onItemClick, so the rebind requested here changes no view.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.todo = (com.dratavia.dolphin.ui.workbench.model.WorkBenchTodo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            // Unknown ids are not applied and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes could require
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs afterwards sets
            // its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.ui.workbench.model.WorkBenchTodo todo = this.todo;
        java.lang.String todoNumString = null;
        java.lang.String doneNumString = null;
        java.lang.String needDealText = null;
        java.lang.String needReceiveText = null;
        java.lang.String dealingText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                    // read todo.todoNum
                    java.lang.Integer todoNum = (todo != null) ? todo.getTodoNum() : null;
                    // read todo.needDeal
                    java.lang.Integer needDeal = (todo != null) ? todo.getNeedDeal() : null;
                    // read todo.doneNum
                    java.lang.Integer doneNum = (todo != null) ? todo.getDoneNum() : null;
                    // read todo.needReceive
                    java.lang.Integer todoNeedReceive = (todo != null) ? todo.getNeedReceive() : null;
                    // read todo.dealing
                    java.lang.Integer todoDealing = (todo != null) ? todo.getDealing() : null;

                todoNumString = (todoNum != null) ? todoNum.toString() : null;
                int needDealCount = ViewDataBinding.safeUnbox(needDeal);
                int needReceiveCount = ViewDataBinding.safeUnbox(todoNeedReceive);
                int dealingCount = ViewDataBinding.safeUnbox(todoDealing);
                doneNumString = (doneNum != null) ? doneNum.toString() : null;
                needDealText = CommonUtils.concatInt("待处理：", needDealCount);
                needReceiveText = CommonUtils.concatInt("待接收：", needReceiveCount);
                dealingText = CommonUtils.concatInt("处理中：", dealingCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on the full-rebind bit.
            this.mRootLayout.setOnClickListener(mRootClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mDealingText, dealingText);
            TextViewBindingAdapter.setText(this.title, needReceiveText);
            TextViewBindingAdapter.setText(this.time, doneNumString);
            TextViewBindingAdapter.setText(this.status, todoNumString);
            TextViewBindingAdapter.setText(this.content, needDealText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): todo
        flag 2 (0x4L): null
    flag mapping end*/
}
