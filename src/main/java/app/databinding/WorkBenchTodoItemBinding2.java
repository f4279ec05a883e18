package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class WorkBenchTodoItemBinding2 extends TodoItemBinding implements app.listener.PositionClickListener.ItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These five ids map views to slots 3 to 7; slots 0 to 2 come from the layout's binding
        // tags, giving eight slots in all.
        sViewsWithIds.put(R.id.imageView30, 3);
        sViewsWithIds.put(R.id.textView99, 4);
        sViewsWithIds.put(R.id.textView100, 5);
        sViewsWithIds.put(R.id.textView101, 6);
        sViewsWithIds.put(R.id.view50, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    // dirty flag: 0x1 todo, 0x2 handler, 0x4 listeners
    public  long mDirtyFlags = -1L;

    public WorkBenchTodoItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private WorkBenchTodoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are handed to the base in the order its constructor declares, not in index
        // order, so both sides must stay in step when either changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x4 passes both the 0x4 and 0x5 checks, so the first pass attaches
                // the click listener and fills both counts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.todo = (com.dratavia.dolphin.ui.workbench.model.WorkBenchTodo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (16 == variableId) {
            // Changing only the handler sets 0x2, which neither the 0x5 nor the 0x4 mask matches,
            // so the views stay as they are and the new handler is read on the next click.
            this.handler = (app.workbench.WorkBenchTodoAdapter.TodoActionHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            // Any other variable id returns false without touching the flags.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String todoDoneNumJavaLangObjectNullToString = null;
        com.dratavia.dolphin.ui.workbench.model.WorkBenchTodo todo = this.todo;
        java.lang.String todoAllNumJavaLangObjectNullToString = null;
        java.lang.Integer todoAllNum = null;
        boolean todoAllNumJavaLangObjectNull = false;
        java.lang.Integer todoDoneNum = null;
        boolean todoDoneNumJavaLangObjectNull = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (todo != null) {
                    // read todo.allNum
                    todoAllNum = todo.getAllNum();
                    // read todo.doneNum
                    todoDoneNum = todo.getDoneNum();
                }


                // read todo.allNum != null
                todoAllNumJavaLangObjectNull = (todoAllNum) != (null);
                // read todo.doneNum != null
                todoDoneNumJavaLangObjectNull = (todoDoneNum) != (null);


                // read todo.allNum != null ? todo.allNum.toString() : null
                todoAllNumJavaLangObjectNullToString = ((todoAllNumJavaLangObjectNull) ? (todoAllNum.toString()) : (null));
                // read todo.doneNum != null ? todo.doneNum.toString() : null
                todoDoneNumJavaLangObjectNullToString = ((todoDoneNumJavaLangObjectNull) ? (todoDoneNum.toString()) : (null));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once on the 0x4 pass; the same listener instance is reused afterwards.
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: allNum 12 and doneNum 5 put "5" in titleText and "12" in countText, so the
            // done count lands in the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, todoDoneNumJavaLangObjectNullToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, todoAllNumJavaLangObjectNullToString);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // todo
        com.dratavia.dolphin.ui.workbench.model.WorkBenchTodo todo = this.todo;
        // handler
        app.workbench.WorkBenchTodoAdapter.TodoActionHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onTodoClick(todo);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no fields, so no field change can mark it dirty.
        return false;
    }
}
