/*
 * Drives a community header from a HomeViewModel. Four LiveData sources feed it: the user, a
 * resource result, a member code and an extra menu. It also owns an included loading-state layout.
 * Each LiveData is registered in its own observer slot, numbered 0 to 3. A change arriving in a
 * slot goes through onFieldChange, which sets one dirty bit and tells the framework to rebind.
 * executeBindings then recomputes only the outputs whose bits, or the homeModel and full-rebind
 * bits, are set. Click and position callbacks are created once in the constructor, attached on a
 * full rebind, and read the current homeModel and handler only when they fire.
 */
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.scan.model.ExtraMenuBean;
import com.dratavia.dolphin.ui.user.model.CommunityBean;
import com.dratavia.dolphin.ui.user.model.User;
import com.dratavia.dolphin.vo.Resource;

import app.binding.BindingAdapters;
import app.menu.HomeViewModel;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import presenters.ActionCallback;

public class CommunityHeaderBinding extends HomeBinding2 implements PositionAction.PositionCallback, PositionClickListener.ItemClickListener {

    /**
     * Describes the loading_state layout included at the root, bound into slot 6. It has 11 slots
     * in total.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views at slots 7 to 10 are looked up by id only. They receive no bindings in this class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"loading_state"},
            new int[] {6},
            new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.iv_notice, 9);
        sViewsWithIds.put(R.id.rv_menu, 10);
    }

    /**
     * Dirty bits: 0x1 user, 0x2 resource data, 0x4 member code, 0x8 extra menu, 0x10 included
     * layout, 0x20 handler, 0x40 homeModel, 0x80 full rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView4;
    /**
     * Fires onPosition with source id 3. It is handed to the included layout as its progress-state
     * callback.
     */
    @Nullable
    public final ActionCallback mCallback7;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback5;

    public CommunityHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommunityHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, matching local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (LoadingStateBinding) bindings[6]
            , (RecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.avatar.setTag(null);
        // Registers the include as a child, so its bindings are run and invalidated together with
        // this one.
        setContainedBinding(this.headerInclude);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new PositionAction(this, 3);
        // Source ids route clicks: 1 (tvUsername) and 2 (mboundView4) set isLoadingMore, and the
        // PositionAction above uses 3.
        mCallback6 = new PositionClickListener(this, 1);
        mCallback5 = new PositionClickListener(this, 2);
        // Both listeners are final and are only attached in the 0x80 block of executeBindings, so
        // they must exist before invalidateAll schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Also invalidates the include; without this, the loading-state view would not rebind
        // after a full refresh.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still pending if the include has pending work, even when this binding's own
        // mask is empty.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets the handler and id 32 sets the model. Any other id is rejected with false.
        if (3 == variableId) {
            setHandler((ActionCallback) variable);
        }
        else if (32 == variableId) {
            setHomeModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ActionCallback Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x20 is outside every mask that executeBindings tests. That is enough here,
            // because onPosition reads this.handler when it fires, not a bound copy.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHomeModel(@Nullable HomeViewModel HomeModel) {
        this.homeModel = HomeModel;
        synchronized(this) {
            // Bit 0x40 appears in every data mask (0xc1, 0xc2, 0xc4, 0xc8), so replacing the model
            // recomputes all four LiveData outputs and moves the registrations to the new model's
            // LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData observed by the include follows the same lifecycle as
        // this binding.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the first argument passed to updateLiveDataRegistration, so case
        // n handles the LiveData registered in slot n. An unknown slot returns false, which asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeModelUser((MutableLiveData<User>) object, fieldId);
            case 1 :
                return onChangeHomeModelResourceData((MutableLiveData<Resource<String>>) object, fieldId);
            case 2 :
                return onChangeHomeModelMemberCode((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeHomeModelExtraMenu((MutableLiveData<ExtraMenuBean>) object, fieldId);
            case 4 :
                return onChangeHeaderInclude((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeModelUser(MutableLiveData<User> HomeModelUser, int fieldId) {
        // Field id 0 stands for the whole LiveData value. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeModelResourceData(MutableLiveData<Resource<String>> HomeModelResourceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeModelMemberCode(MutableLiveData<String> HomeModelMemberCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeModelExtraMenu(MutableLiveData<ExtraMenuBean> HomeModelExtraMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInclude(LoadingStateBinding HeaderInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel homeModel = this.homeModel;
        String homeModelUserCurrentCommunityCommunityName = null;
        Resource<String> homeModelResourceDataGetValue = null;
        boolean homeModelResourceDataDataNonNull = false;
        boolean homeModelMemberCodeJavaLangStringZero = false;
        boolean homeModelExtraMenuQrScan = false;

        // 0xcf joins the four data bits with the model and full-rebind bits. It skips all LiveData
        // reads when only the handler or the include changed.
        if ((dirtyFlags & 0xcfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read homeModel.user
                    LiveData<User> homeModelUser = null;
                    if (homeModel != null) {
                        homeModelUser = homeModel.getUser();
                    }
                    // Re-registering on every pass moves slot 0 to whichever LiveData the current
                    // model returns. Passing null drops the old observer.
                    updateLiveDataRegistration(0, homeModelUser);


                    User homeModelUserGetValue = null;
                    if (homeModelUser != null) {
                        // read homeModel.user.getValue()
                        homeModelUserGetValue = homeModelUser.getValue();
                    }


                    // Three outcomes: a null model leaves the subtitle null; a model with no
                    // loaded user gives the placeholder string; a loaded user with no current
                    // community also leaves it null.
                    if (homeModel != null) {
                        if (homeModelUserGetValue == null) {
                            // placeholder shown while the user is not loaded yet
                            homeModelUserCurrentCommunityCommunityName = "\u52a0\u8f7d\u4e2d...";
                        }
                        else {
                            // read homeModel.user.currentCommunity
                            CommunityBean homeModelUserCurrentCommunity = homeModelUserGetValue.getCurrentCommunity();
                            if (homeModelUserCurrentCommunity != null) {
                                // read homeModel.user.currentCommunity.communityName
                                homeModelUserCurrentCommunityCommunityName = homeModelUserCurrentCommunity.getCommunityName();
                            }
                        }
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read homeModel.resourceData
                    LiveData<Resource<String>> homeModelResourceData = null;
                    if (homeModel != null) {
                        // This reads the public dataResult field directly, not a getter, and binds
                        // it to slot 1.
                        homeModelResourceData = homeModel.dataResult;
                    }
                    updateLiveDataRegistration(1, homeModelResourceData);


                    if (homeModelResourceData != null) {
                        // read homeModel.resourceData.getValue()
                        homeModelResourceDataGetValue = homeModelResourceData.getValue();
                    }


                    String homeModelResourceDataData = null;
                    if (homeModelResourceDataGetValue != null) {
                        // read homeModel.resourceData.getValue().getData()
                        homeModelResourceDataData = homeModelResourceDataGetValue.getData();
                    }


                    // read (homeModel.resourceData.getValue().getData()) != (null)
                    homeModelResourceDataDataNonNull = (homeModelResourceDataData) != (null);
            }
            // The name-text flag is false only when the code equals "0". For example, "0" gives
            // false, while "1024", a null value or a null LiveData all give true.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read homeModel.memberCode
                    LiveData<String> homeModelMemberCode = null;
                    if (homeModel != null) {
                        homeModelMemberCode = homeModel.getMemberCode();
                    }
                    updateLiveDataRegistration(2, homeModelMemberCode);


                    // read !("0".equals(homeModel.memberCode.getValue()))
                    homeModelMemberCodeJavaLangStringZero = !("0".equals(homeModelMemberCode != null ? homeModelMemberCode.getValue() : null));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read homeModel.extraMenu
                    LiveData<ExtraMenuBean> homeModelExtraMenu = null;
                    if (homeModel != null) {
                        homeModelExtraMenu = homeModel.getExtraMenu();
                    }
                    updateLiveDataRegistration(3, homeModelExtraMenu);


                    ExtraMenuBean homeModelExtraMenuGetValue = null;
                    if (homeModelExtraMenu != null) {
                        // read homeModel.extraMenu.getValue()
                        homeModelExtraMenuGetValue = homeModelExtraMenu.getValue();
                    }


                    // The flag stays false when the menu LiveData or its value is null.
                    if (homeModelExtraMenuGetValue != null) {
                        // read homeModel.extraMenu.getValue().qrScan
                        homeModelExtraMenuQrScan = homeModelExtraMenuGetValue.getQrScan();
                    }
            }
        }

        // The avatar's visibility follows the qrScan flag of the extra menu.
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setVisibleGone(this.avatar, homeModelExtraMenuQrScan);
        }
        // The callbacks never change, so they are set only on a full rebind, not on every data
        // change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.headerInclude.setProgressState(this.mCallback7);
            this.mboundView4.setOnClickListener(mCallback5);
            this.subtitleText.setOnClickListener(mCallback6);
        }
        // The include receives the whole Resource, even when it is null. The refresh layout's flag
        // is true only when that resource carries non-null data.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.headerInclude.setResource(homeModelResourceDataGetValue);
            BindingAdapters.setVisibleGone(this.refreshLayout, homeModelResourceDataDataNonNull);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setVisibleGone(this.nameText, homeModelMemberCodeJavaLangStringZero);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, homeModelUserCurrentCommunityCommunityName);
        }
        // Runs the include's own pending bindings in the same pass, after this binding's views are
        // set.
        executeBindingsOn(headerInclude);
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Source ids 1 and 2 do the same thing: they set isLoadingMore to TRUE on the current
        // model. A click does nothing while no model is set, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                HomeViewModel homeModel = this.homeModel;
                if (homeModel != null) {
                    homeModel.isLoadingMore().setValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                HomeViewModel homeModel = this.homeModel;
                if (homeModel != null) {
                    homeModel.isLoadingMore().setValue(Boolean.TRUE);
                }
                break;
            }
        }
    }

    /**
     * The source id is ignored, so any position event calls the handler's onAction, if a handler
     * is set.
     */
    @Override
    public final void onPosition(int sourceId) {
        ActionCallback handler = this.handler;
        if (handler != null) {
            handler.onAction();
        }
    }
}
