package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class HomeMenuBinding4 extends HomeMenuBinding2 implements app.listener.PositionClickListener.ItemClickListener {

    /**
     * Maps IDs of views with no binding expression to slots 3 to 7 of the array that mapBindings
     * fills, so the superclass can receive them; slots 0 to 2 hold the root layout and the two
     * tagged text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView30, 3);
        sViewsWithIds.put(R.id.textView99, 4);
        sViewsWithIds.put(R.id.textView100, 5);
        sViewsWithIds.put(R.id.textView101, 6);
        sViewsWithIds.put(R.id.view50, 7);
    }
    @Nullable
    public final android.view.View.OnClickListener itemClickListener;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeMenuBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * Casts each slot for the superclass, clears the tags mapBindings used, then builds the click
     * listener with id 1 and calls invalidateAll so the first pass binds everything.
     */
    private HomeMenuBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4], (android.view.View) bindings[7] );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        this.itemClickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing it in; 0x4 passes both the 0x5 text test
     * and the 0x4 listener test.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only ids 15 and 16 are accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mMenuBean = (com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (16 == variableId) {
            // Bit 0x2 is tested by no branch of executeBindings; onItemClick reads mListener at
            // tap time instead.
            this.mListener = (app.department.adapter.TodoAdapter.TodoClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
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
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean menuBean = mMenuBean;
        java.lang.String menuBeanTodoNumToString = null;
        java.lang.String menuBeanDoneNumToString = null;
        java.lang.Integer menuBeanTodoNum = null;
        java.lang.Integer menuBeanDoneNum = null;

        // With a null bean or null counts the strings stay null, and both texts are cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (menuBean != null) {
                    // read menuBean.todoNum
                    menuBeanTodoNum = menuBean.getTodoNum();
                    // read menuBean.doneNum
                    menuBeanDoneNum = menuBean.getDoneNum();
                }


                if (menuBeanTodoNum != null) {
                    // read menuBean.todoNum.toString()
                    menuBeanTodoNumToString = menuBeanTodoNum.toString();
                }


                if (menuBeanDoneNum != null) {
                    // read menuBean.doneNum.toString()
                    menuBeanDoneNumToString = menuBeanDoneNum.toString();
                }
        }
        // Attached only on full invalidation, because the listener object never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, menuBeanDoneNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, menuBeanTodoNumToString);
        }
    }
    /**
     * Passes the current bean, which may be null, to the listener; a tap with no listener set does
     * nothing.
     */
    @Override
    public final void onItemClick(int localizedPosition, View v){
        // menuBean
        com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean menuBean = mMenuBean;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        app.department.adapter.TodoAdapter.TodoClickListener clickHandler = mListener;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onItemClick(menuBean);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuBean
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
