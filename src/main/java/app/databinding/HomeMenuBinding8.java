/*
 * Binds a home-menu bean to five text views and sends a tap on the root layout to a click-listener
 * variable. setVariable stores viewModel or menu, ORs that variable's bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views the bits cover. Bit 0x4 comes only from invalidateAll, which the
 * constructor calls, so the listener is attached on the first pass and on each full invalidation.
 * The click callback reads the viewModel and menu fields at tap time, not values captured during
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

@SuppressWarnings("unchecked")
public class HomeMenuBinding8 extends HomeMenuBinding7 implements app.listener.PositionClickListener.ItemClickListener {

    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; slots 6 to 10 hold
     * views passed to the superclass that get no binding expression here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView30, 6);
        sViewsWithIds.put(R.id.textView99, 7);
        sViewsWithIds.put(R.id.textView100, 8);
        sViewsWithIds.put(R.id.textView101, 9);
        sViewsWithIds.put(R.id.view50, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView dealingText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public HomeMenuBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: tagged views fill 0 to 5 and the ids in sViewsWithIds fill 6 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private HomeMenuBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order (slot 3 comes
        // before slot 2), so reordering these casts would hand the wrong views to the wrong
        // fields. The 0 is the number of observed local fields, which matches the empty
        // onFieldChange.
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views once they are captured.
        this.rootLayout.setTag(null);
        this.dealingText = (android.widget.TextView) bindings[5];
        this.dealingText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing leaves only bit 0x4, which passes both masks in
                // executeBindings: 0x4 for the listener and 0x6 for the texts, since 0x4 & 0x6 is
                // nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a bind is pending; executeBindings zeroes the field when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 16 and 15 are accepted; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (16 == variableId) {
            // The cast is unchecked at compile time, so a value of the wrong type throws
            // ClassCastException before any flag is set.
            viewModel = (app.department.adapter.TodoAdapter.TodoClickListener) variable;
            synchronized(this) {
                // Bit 0x1 lies outside both masks in executeBindings, so a new viewModel changes
                // no view; it is used only when a tap arrives.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (15 == variableId) {
            menu = (com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean) variable;
            synchronized(this) {
                // Bit 0x2 lies inside mask 0x6, so setting a new menu refreshes all five text
                // views.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so changes inside the menu bean do not trigger a rebind;
        // the bean has to be set again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a setVariable that runs during
            // this pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer menuNeedReceive = null;
        java.lang.Integer menuTodoNum = null;
        java.lang.String stringValueOfMenuTodoNum = null;
        java.lang.String menuNeedDealText = null;
        java.lang.Integer menuNeedDeal = null;
        java.lang.String menuNeedReceiveText = null;
        int menuNeedReceiveUnboxed = 0;
        com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean menu = this.menu;
        int menuNeedDealUnboxed = 0;
        java.lang.Integer menuDealing = null;
        java.lang.Integer menuDoneNum = null;
        java.lang.String stringValueOfMenuDoneNum = null;
        int menuDealingUnboxed = 0;
        java.lang.String menuDealingText = null;

        // Mask 0x6 means either menu changed or a full invalidation. With menu null, every read
        // stays null: the two toString values stay null and safeUnbox turns each null Integer into
        // 0, so the three labels are built from 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (menu != null) {
                    // read menu.todoNum
                    menuTodoNum = menu.getTodoNum();
                    // read menu.needDeal
                    menuNeedDeal = menu.getNeedDeal();
                    // read menu.doneNum
                    menuDoneNum = menu.getDoneNum();
                    // read menu.needReceive
                    menuNeedReceive = menu.getNeedReceive();
                    // read menu.dealing
                    menuDealing = menu.getDealing();
                }


                // read (menu.todoNum).toString()
                stringValueOfMenuTodoNum = (menuTodoNum) != null ? (menuTodoNum).toString() : null;
                // read safeUnbox(menu.needDeal)
                menuNeedDealUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(menuNeedDeal);
                // read safeUnbox(menu.needReceive)
                menuNeedReceiveUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(menuNeedReceive);
                // read safeUnbox(menu.dealing)
                menuDealingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(menuDealing);
                // read (menu.doneNum).toString()
                stringValueOfMenuDoneNum = (menuDoneNum) != null ? (menuDoneNum).toString() : null;



                // read "待处理：" + safeUnbox(menu.needDeal)
                menuNeedDealText = app.common.util.CommonUtils.concatInt("待处理：", menuNeedDealUnboxed);
                // read "待接收：" + safeUnbox(menu.needReceive)
                menuNeedReceiveText = app.common.util.CommonUtils.concatInt("待接收：", menuNeedReceiveUnboxed);
                // read "处理中：" + safeUnbox(menu.dealing)
                menuDealingText = app.common.util.CommonUtils.concatInt("处理中：", menuDealingUnboxed);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on full-invalidation
            // passes.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealingText, menuDealingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, menuNeedReceiveText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stringValueOfMenuDoneNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringValueOfMenuTodoNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, menuNeedDealText);
        }
    }
    // callback functions
    @Override
    public final void onItemClick(int sourceView, android.view.View view) {
        // Copying the fields at tap time means the callback uses the current viewModel and menu,
        // even if no bind has run since they were set.
        com.dratavia.dolphin.ui.main.model.HomePageBean.HomeMenuBean menu = this.menu;
        app.department.adapter.TodoAdapter.TodoClickListener viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onItemClick(menu)
        boolean viewModelOnItemClickMenu = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no viewModel the tap does nothing; menu may still be null and is passed on as it
        // is.
        if (viewModelJavaLangObjectNull) {

            viewModelOnItemClickMenu = true;
        }
        if (viewModelOnItemClickMenu) {
            viewModel.onItemClick(menu);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): menu
        flag 2 (0x4L): null
    flag mapping end*/
}
