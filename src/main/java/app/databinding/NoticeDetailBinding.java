/*
 * Connects a notice-detail layout to a view model. A status LiveData drives the included
 * loading-state binding and the visibility of a group, and a detail LiveData fills the title, date
 * and content texts. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose bits are set. The included header binding shares the lifecycle owner and
 * invalidation, and is rebound at the end of each pass; its progress-state action is a
 * PositionAction that routes back into onPosition.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.PositionAction;
import presenters.ActionCallback;

import com.dratavia.dolphin.rg.R;

/**
 * Reaches the views through the fields of InfoHeaderBinding and is the PositionCallback target of
 * its own mCallback0.
 */
public class NoticeDetailBinding extends InfoHeaderBinding implements PositionAction.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven view slots are mapped; the root layout in slot 0 includes loading_state, whose
        // binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"loading_state"}
            , new int[] {5}
            , new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no binding expressions, so it is only located and stored in
        // slot 6.
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 statusData changed, 0x2 detailData changed, 0x4 header changed, 0x8 handler set,
     * 0x10 view model set, 0x20 full refresh. Starting at all ones keeps hasPendingBindings true
     * until the constructor's invalidateAll replaces the value with 0x20.
     */
    public long mDirtyFlags = -1L;

    public NoticeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoticeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots: statusData (0), detailData (1) and the header
        // binding (2), matching the cases of onFieldChange. The array indices follow the slot
        // numbers given to mapBindings: texts 1 to 3, group 4, header 5, toolbar 6.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (app.databinding.LoadingStateBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clearing the tags that mapBindings used to find these views leaves them without binding
        // markers.
        this.group.setTag(null);
        // Makes this binding the container of the included header, so the header is rebound from
        // here.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // forwards calls to onPosition with callback id 1
        this.mCallback0 = new PositionAction(this, 1);
        // Runs last, after mCallback0 exists, because the first pass hands that callback to the
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone passes the 0x31, 0x32 and 0x20 masks, so
                // the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the header as well, so a full refresh also covers the included layout.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work counts even when this binding's own flags are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the handler, 32 the one of the view model
        if (3 == variableId) {
            setHandler((ActionCallback) variable);
        }
        else if (32 == variableId) {
            setInfo((app.notice.NoticeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its own LiveData observers follow the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoStatusData((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource>) object, fieldId);
            case 1 :
                return onChangeInfoDetailData((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.notice.model.NoticeDetailBean>) object, fieldId);
            case 2 :
                return onChangeHeaderBinding((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoStatusData(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource> InfoStatusData, int fieldId) {
        // fieldId 0 means the observed object itself changed; returning true lets the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoDetailData(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.notice.model.NoticeDetailBean> InfoDetailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(app.databinding.LoadingStateBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.notice.NoticeDetailViewModel info = mInfo;
        androidx.lifecycle.LiveData infoStatusData = null;
        com.dratavia.dolphin.vo.Resource infoStatusDataGetValue = null;
        androidx.lifecycle.LiveData infoDetailData = null;
        com.dratavia.dolphin.ui.notice.model.NoticeDetailBean infoDetailDataGetValue = null;
        long infoDetailBeanCreateTime = 0;
        java.lang.String infoDetailBeanContent = null;
        java.lang.String infoDetailBeanTitle = null;
        java.lang.String infoDetailBeanCreateTimeText = null;
        com.dratavia.dolphin.vo.Status infoStatusDataGetValueStatus = null;
        boolean infoStatusDataGetValueStatusStatusSuccess = false;

        // 0x33 combines 0x1, 0x2, 0x10 and 0x20. A change to only the handler (0x8) or the header
        // (0x4) reads no LiveData at all.
        if ((dirtyFlags & 0x33L) != 0) {


            // 0x31 is statusData, view model or full refresh; for example, a statusData change
            // alone (0x1) runs this branch but not the 0x32 one.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (info != null) {
                        // read info.statusData
                        infoStatusData = info.statusData;
                    }
                    // Re-registers slot 0 with the current LiveData, or with null when there is no
                    // view model, so later value changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, infoStatusData);


                    if (infoStatusData != null) {
                        infoStatusDataGetValue = (com.dratavia.dolphin.vo.Resource) infoStatusData.getValue();
                    }


                    // With no Resource the status stays null, null == SUCCESS is false, and the
                    // group is handed false.
                    if (infoStatusDataGetValue != null) {
                        // read info.statusData.getValue().getStatus()
                        infoStatusDataGetValueStatus = infoStatusDataGetValue.getStatus();
                    }


                    // read info.statusData.getValue().getStatus() == Status.SUCCESS
                    infoStatusDataGetValueStatusStatusSuccess = (infoStatusDataGetValueStatus) == (com.dratavia.dolphin.vo.Status.SUCCESS);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (info != null) {
                        // read info.detailData
                        infoDetailData = info.detailData;
                    }
                    updateLiveDataRegistration(1, infoDetailData);


                    if (infoDetailData != null) {
                        infoDetailDataGetValue = (com.dratavia.dolphin.ui.notice.model.NoticeDetailBean) infoDetailData.getValue();
                    }


                    // With no detail bean, createTime stays 0 and the three strings stay null.
                    if (infoDetailDataGetValue != null) {
                        // read info.detailData.getValue().getCreateTime()
                        infoDetailBeanCreateTime = infoDetailDataGetValue.getCreateTime();
                        // read info.detailData.getValue().getContent()
                        infoDetailBeanContent = infoDetailDataGetValue.getContent();
                        // read info.detailData.getValue().getTitle()
                        infoDetailBeanTitle = infoDetailDataGetValue.getTitle();
                    }


                    // Runs even when there is no bean, so formatDateTime receives 0 in that case.
                    infoDetailBeanCreateTimeText = app.util.DateUtil.formatDateTime(infoDetailBeanCreateTime);
            }
        }
        // Reuses the values computed under the 0x31 mask, so the group flag and the header's
        // Resource are always updated together.
        if ((dirtyFlags & 0x31L) != 0) {

            app.binding.BindingAdapters.setVisibleGone(this.group, infoStatusDataGetValueStatusStatusSuccess);
            this.headerBinding.setResource(infoStatusDataGetValue);
        }
        // Only a full refresh installs the callback. A new handler needs no rebind because
        // onPosition reads mHandler at call time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.headerBinding.setProgressState(mCallback0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, infoDetailBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, infoDetailBeanCreateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, infoDetailBeanContent);
        }
        // Runs after this binding's own updates, so the Resource and callback set above are
        // applied in the same pass.
        executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onPosition(int startPosition) {
                // startPosition is not used; the handler is read fresh on each call and skipped
                // while it is null.
                ActionCallback handler = mHandler;
            boolean handlerJavaLangObjectNull = false;


            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handler.onAction();
            }
    }
    // callback impls
    @Nullable
    public final ActionCallback mCallback0;
    // setter impls

    @Override
    public void setHandler(@Nullable ActionCallback Handler) {
        // Bit 0x8 is in none of executeBindings' masks, so no view is refreshed; the new handler
        // takes effect through onPosition.
        mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable app.notice.NoticeDetailViewModel Info) {
        // 0x10 is in both the 0x31 and 0x32 masks, so the next pass re-reads both LiveData fields
        // from the new model and moves both registrations to it.
        mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
