/*
 * Shows a detail view model's LiveData on a screen with five action buttons, a content text, a
 * scrollable body and two included layouts. The setters and the LiveData change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and rereads only the sources the bits mark. The detail's status string, gated by its
 * hasPermission value, decides which buttons show, and the data result feeds the included loading
 * layout and the scroll view's visibility. Clicks come back through numbered source ids to
 * onItemClick and onPosition, which call the view model or the state callback.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ai.alarm.viewmodel.CalteFenDetailViewModel;
import app.binding.BindingAdapters;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.caltefen.model.CalteFenDetailBean;
import com.dratavia.dolphin.vo.Resource;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import presenters.ActionCallback;

/**
 * 告警详情
 */
public class CalteFenDetailBindingImpl extends ButtonPanelBinding implements PositionAction.PositionCallback, PositionClickListener.ItemClickListener  {

    /**
     * Two layouts are included here: the root (index 0) includes loading_state into binding slot
     * 11, and linearLayout (index 2) includes item_ai_alarm_info into slot 10. The constructor
     * casts these slots to LoadingStateBinding and IconListBinding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the slot array, and it must match the count the constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {11},
            new int[] { R.layout.loading_state});
        sIncludes.setIncludes(2, 
            new String[] {"item_ai_alarm_info"},
            new int[] {10},
            new int[] { R.layout.item_ai_alarm_info});
        // Views with no binding expressions are found by id and placed in slots 12 to 18. For
        // example, the toolbar lands in slot 12, which the constructor passes on as the Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 12);
        sViewsWithIds.put(R.id.task_flow, 13);
        sViewsWithIds.put(R.id.tv_deal_status, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.tv_deal_content, 16);
        sViewsWithIds.put(androidx.media.R.id.line1, 17);
        sViewsWithIds.put(R.id.rv_photo, 18);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * All four callbacks are built once in the constructor. executeBindings attaches them only on
     * a pass with flag 0x40.
     */
    @Nullable
    public final ActionCallback mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CalteFenDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 19 slots that the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CalteFenDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching onFieldChange cases 0 to 3.
        // Slots 5 to 9 are the five buttons, in the parent's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (LoadingStateBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (IconListBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        // Registers the included loading layout as a child binding of this one.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.nestedScrollView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView1.setTag(null);
        setContainedBinding(this.headerView);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // These source ids come back to the callbacks. Ids 1, 2 and 3 reach
        // onItemClick, and id 4 reaches onPosition.
        mCallback4 = new PositionAction(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Runs last, after the callbacks exist, so the first pass attaches real listeners instead
        // of null.
        invalidateAll();
    }

    /**
     * Sets only flag 0x40, yet every view recomputes because 0x40 is part of each mask in
     * executeBindings (0x65, 0x61, 0x64 and 0x60). The included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        headerView.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any local bit is set or either included binding has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 3 routes to setState and id 31 to setItem. Any other id returns false, so the
     * caller learns this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setState((ActionCallback) variable);
        }
        else if (31 == variableId) {
            setItem((CalteFenDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable ActionCallback State) {

        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable CalteFenDetailViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeMItemDetail((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.caltefen.model.CalteFenDetailBean>) object, fieldId);
            case 1 :
                return onFieldChangeHeaderView((IconListBinding) object, fieldId);
            case 2 :
                return onFieldChangeMItemDataResult((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>>) object, fieldId);
            case 3 :
                return onFieldChangeToolbarLayout((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeMItemDetail(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.caltefen.model.CalteFenDetailBean> MItemDetail, int fieldId) {
        // A fieldId of 0 means the whole observed value changed; that case sets the matching dirty
        // bit, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeHeaderView(IconListBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeMItemDataResult(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> MItemDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeToolbarLayout(LoadingStateBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalteFenDetailViewModel item = mItem;
        boolean statusEqualsZero = false;
        boolean statusEqualsOne = false;
        boolean statusEqualsTwo = false;
        boolean statusEqualsThree = false;
        boolean hasDataResult = false;
        boolean itemDetailHasPermission = false;
        boolean showOnStatusZero = false;
        boolean showOnStatusOne = false;
        boolean showOnStatusTwo = false;
        java.lang.String itemDetailContent = null;
        java.lang.String itemDetailStatus = null;
        java.lang.String itemDataResultData = null;
        CalteFenDetailBean itemDetailGetValue = null;
        Resource itemDataResultGetValue = null;
        androidx.lifecycle.LiveData itemDetail = null;
        androidx.lifecycle.LiveData itemDataResult = null;

        // 0x65 combines item.detail (0x1), item.dataResult (0x4), item (0x20) and the full
        // invalidation (0x40).
        if ((dirtyFlags & 0x65L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (item != null) {
                    // read item.detail
                    itemDetail = item.getDetail();
                }
                // Called even with null, which drops the observer on the previous detail LiveData.
                // The id 0 is the one onFieldChange dispatches on.
                updateLiveDataRegistration(0, itemDetail);

                if (itemDetail != null) {
                    // read item.detail.getValue()
                    itemDetailGetValue = (CalteFenDetailBean) itemDetail.getValue();
                }

                if (itemDetailGetValue != null) {
                    // read item.detail.getValue().content
                    itemDetailContent = itemDetailGetValue.getContent();
                    // read item.detail.getValue().status
                    itemDetailStatus = itemDetailGetValue.getStatus();
                }

                // equals on a null status yields false for all four checks. A missing item, detail
                // or value therefore hides every button and mboundView1.
                statusEqualsZero = "0".equals(itemDetailStatus);
                statusEqualsThree = "3".equals(itemDetailStatus);
                statusEqualsOne = "1".equals(itemDetailStatus);
                statusEqualsTwo = "2".equals(itemDetailStatus);
                // These status bits are set only in the local copy, to decide below whether
                // hasPermission must be read. This check repeats the enclosing condition, so it
                // holds here.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (statusEqualsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (statusEqualsOne) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (statusEqualsTwo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (item != null) {
                    // read item.dataResult
                    itemDataResult = item.dataResult;
                }
                // With a null item, the registration for id 2 is dropped, and the checks below
                // leave the value, the data and hasDataResult unset.
                updateLiveDataRegistration(2, itemDataResult);

                if (itemDataResult != null) {
                    // read item.dataResult.getValue()
                    itemDataResultGetValue = (Resource) itemDataResult.getValue();
                }

                if (itemDataResultGetValue != null) {
                    // read item.dataResult.getValue().data
                    itemDataResultData = (java.lang.String) itemDataResultGetValue.getData();
                }

                // A Resource with non-null data makes the scroll view visible; a null Resource or
                // null data hides it.
                hasDataResult = itemDataResultData != null;
            }
        }
        // the permission is only read when a status that shows buttons is set
        if ((dirtyFlags & 0x1500L) != 0) {

            // The mask 0x1500 is 0x1000, 0x400 and 0x100. With status "3", only 0x800, 0x200 and
            // 0x80 are set, so hasPermission is never read and stays false.
            if (itemDetailGetValue != null) {
                // read item.detail.getValue().hasPermission
                itemDetailHasPermission = itemDetailGetValue.getHasPermission();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: with status "1" and hasPermission true, only showOnStatusOne is true, so
            // the third button shows and the other four hide.
            showOnStatusTwo = statusEqualsTwo ? itemDetailHasPermission : false;
            showOnStatusOne = statusEqualsOne ? itemDetailHasPermission : false;
            showOnStatusZero = statusEqualsZero ? itemDetailHasPermission : false;
        }
        // Only invalidateAll sets 0x40, so listeners are attached on the first pass and after
        // invalidateAll, not on item changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.primaryButton.setOnClickListener(mCallback1);
            this.thirdButton.setOnClickListener(mCallback2);
            this.fifthButton.setOnClickListener(mCallback3);
            this.toolbarLayout.setProgressState(mCallback4);
        }
        // Status "0" shows the primary and secondary buttons, "1" the third, and "2" the fourth
        // and fifth, each only with permission. Status "3" shows mboundView1 without checking
        // permission.
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapters.setVisible(this.primaryButton, showOnStatusZero);
            BindingAdapters.setVisible(this.secondaryButton, showOnStatusZero);
            BindingAdapters.setVisible(this.thirdButton, showOnStatusOne);
            BindingAdapters.setVisible(this.fourthButton, showOnStatusTwo);
            BindingAdapters.setVisible(this.fifthButton, showOnStatusTwo);
            BindingAdapters.setVisible(this.mboundView1, statusEqualsThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemDetailContent);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The whole Resource, possibly null, goes to the loading layout, which reads its state
            // itself.
            this.toolbarLayout.setResource(itemDataResultGetValue);
            BindingAdapters.setVisible(this.nestedScrollView, hasDataResult);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The header receives the item itself whenever the item is replaced or everything is
            // invalidated.
            this.headerView.setIconState(item);
        }
        // Runs the included bindings' pending work in this same pass, so their views update
        // together with this layout.
        executeBindingsOn(headerView);
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void onPosition(int sourceId) {
        // state
        ActionCallback state = mState;
        // state != null
        boolean stateJavaLangObjectNull = false;



        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {



            state.onAction();
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // item
                CalteFenDetailViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.updateDealType(1);
                }
                break;
            }
            case 2: {
                // item
                CalteFenDetailViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.updateDealType(3);
                }
                break;
            }
            case 3: {
                // item
                CalteFenDetailViewModel item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.updateDealType(5);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.detail
        flag 1 (0x2L): headerView
        flag 2 (0x4L): item.dataResult
        flag 3 (0x8L): toolbarLayout
        flag 4 (0x10L): state
        flag 5 (0x20L): item
        flag 6 (0x40L): null
        flag 7 (0x80L): item.detail.status != "2"
        flag 8 (0x100L): item.detail.status == "2"
        flag 9 (0x200L): item.detail.status != "1"
        flag 10 (0x400L): item.detail.status == "1"
        flag 11 (0x800L): item.detail.status != "0"
        flag 12 (0x1000L): item.detail.status == "0"
    flag mapping end*/
}
