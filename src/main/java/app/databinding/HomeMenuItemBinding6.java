package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeMenuItemBinding6 extends HomeMenuBinding9 implements app.listener.PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five views found by layout id go to slots 3 to 7; the other views come from view tags.
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView30, 3);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView99, 4);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView100, 5);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView101, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view50, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public HomeMenuItemBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private HomeMenuItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slots 1 and 2 are the two tagged text views, and slots 3 to 7 are
        // the id-mapped views. Every slot except the root goes to the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // This listener is final and is created after setRootTag, so it is attached to the root
        // only when the initial-binding bit 0x4 is set.
        this.clickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 sets the menu and bit 0x1, and id 16 sets the handler and bit 0x2; other ids
        // return false and change nothing.
        if (15 == variableId) {
            this.menu = (com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (16 == variableId) {
            this.menuHandler = (app.department.adapter.TodoAdapter.TodoClickListener) variable;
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
    public final void onItemClick(int position, android.view.View clickView) {
        com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean menu = this.menu;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNotNull = false;
        // The menu and the handler are read when the click happens. With no handler the click is
        // dropped, and a null menu is passed through as it is.
        app.department.adapter.TodoAdapter.TodoClickListener menuHandler = this.menuHandler;

        viewModelJavaLangObjectNull = ((menuHandler) == (null));
        viewModelJavaLangObjectNotNull = !viewModelJavaLangObjectNull;

        if (((viewModelJavaLangObjectNotNull))) {
            menuHandler.onItemClick(menu);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean menu = this.menu;
        java.lang.String menuDoneNumString = null;
        java.lang.Integer menuTodoNum = null;
        java.lang.Integer menuDoneNum = null;
        java.lang.String menuTodoNumString = null;

        // Mask 0x5 leaves out the handler bit 0x2, so swapping only the handler rewrites no text.
        if ((dirtyFlags & 0x5L) != 0) {


                // read menu != null
                boolean menuJavaLangObjectNull = (menu) == (null);
                // read menu != null
                boolean menuJavaLangObjectNotNull = !menuJavaLangObjectNull;
                if (menuJavaLangObjectNotNull) {
                    // read menu.getTodoNum()
                    menuTodoNum = menu.getTodoNum();
                    // read menu.getDoneNum()
                    menuDoneNum = menu.getDoneNum();
                }


                // read menu.getTodoNum() != null ? menu.getTodoNum().toString() : null
                menuTodoNumString = ((menuTodoNum) != (null)) ? (menuTodoNum.toString()) : (null);
                // read menu.getDoneNum() != null ? menu.getDoneNum().toString() : null
                menuDoneNumString = ((menuDoneNum) != (null)) ? (menuDoneNum.toString()) : (null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, menuDoneNumString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, menuTodoNumString);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): menuHandler
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
