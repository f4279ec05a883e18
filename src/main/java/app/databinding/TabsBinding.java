/*
 * Binds a screen made of a toolbar, a TabLayout, a ViewPager2 and an included loading-state header
 * to an OrderMenuViewModel and an ActionCallback. executeBindings reads the view model's
 * dataResult LiveData of Resource and, only when its status is SUCCESS, its orderMenus list. From
 * these it sets the viewPager and tabLayout visibility flags, passes the Resource and the handler
 * into the header binding, and then runs the header's own pending bindings. Setters, the two
 * LiveData observers and the header each set bits in mDirtyFlags, and executeBindings consumes
 * those bits under the object lock. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * act on the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.account.OrderMenuViewModel;
import app.binding.BindingAdapters;
import presenters.ActionCallback;

import com.google.android.material.tabs.TabLayout;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Status;

import java.util.List;

public class TabsBinding extends TabPagerBinding4 {

    @Nullable 
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable 
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root layout, at slot 0, includes one loading_state layout, whose binding goes into
        // slot 3 of a 5-slot array; the toolbar, found by id, takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            ,
            new String[] {"loading_state"},
            new int[] {3},
            new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 dataResult changed, 0x2 orderMenus changed, 0x4 header changed, 0x8 new handler,
     * 0x10 new profile, 0x20 full invalidation. Bits 0x40 and 0x80 record, inside executeBindings,
     * whether the status was not SUCCESS or was SUCCESS.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: dataResult at id 0, orderMenus at id 1 and
        // the header at id 2.
        super(bindingComponent, root, 3,
                (LoadingStateBinding) bindings[3],
                (TabLayout) bindings[1],
                (Toolbar) bindings[4],
                (ViewPager2) bindings[2]);
        // Registers the included header as a child binding, so its changes reach onFieldChange
        // with id 2.
        setContainedBinding(this.header);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionCallback handler = this.handler;
        OrderMenuViewModel profile = this.profile;
        // tabs are shown only when loading succeeded and there is more than one menu
        boolean profileOrderMenusValueSize1Int1 = true;
        List profileOrderMenusValue = null;
        // Mask 0x33 covers dataResult, orderMenus, a new profile and invalidation; orderMenus is
        // included because the tab flag depends on both values.
        long menuResultDirtyFlags = dirtyFlags & 0x33L;
        Resource profileMenuResultValue;
        boolean profileMenuResultValueGetStatusSUCCESS;

        if (menuResultDirtyFlags != 0) {
                LiveData profileMenuResult;
                if (profile != null) {
                    // read profile.menuResult
                    profileMenuResult = profile.dataResult;
                }
                else {
                    profileMenuResult = null;
                }
                // Observer for dataResult at local field 0; it needs a lifecycle owner, which
                // setLifecycleOwner also passes on to the header.
                updateLiveDataRegistration(0, profileMenuResult);

                if (profileMenuResult != null) {
                    // read profile.menuResult.value
                    profileMenuResultValue = (Resource) profileMenuResult.getValue();
                }
                else {
                    profileMenuResultValue = null;
                }

                // read profile.menuResult.value.getStatus() == Status.SUCCESS
                profileMenuResultValueGetStatusSUCCESS = (profileMenuResultValue != null ? profileMenuResultValue.getStatus() : null) == Status.SUCCESS;
                if (menuResultDirtyFlags != 0) {
                    // Setting 0x80 here is what lets the orderMenus block below run. For any
                    // status other than SUCCESS, including a null Resource, 0x40 is set instead,
                    // and orderMenus is neither read nor registered.
                    if (profileMenuResultValueGetStatusSUCCESS) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // When only orderMenus changed (bit 0x2), the header's Resource is not rewritten
                // below, so the value is dropped.
                if ((dirtyFlags & 0x31L) == 0 || profileMenuResultValue == null) {
                    profileMenuResultValue = null;
                }
        }
        else {
            profileMenuResultValue = null;
            profileMenuResultValueGetStatusSUCCESS = false;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                LiveData profileOrderMenus;
                if (profile != null) {
                    // read profile.orderMenus
                    profileOrderMenus = profile.getOrderMenus();
                }
                else {
                    profileOrderMenus = null;
                }
                // Observer for orderMenus at local field 1, set only on the SUCCESS branch.
                updateLiveDataRegistration(1, profileOrderMenus);

                if (profileOrderMenus != null) {
                    // read profile.orderMenus.value
                    profileOrderMenusValue = (List) profileOrderMenus.getValue();
                }

                // read profile.orderMenus.value.size() > 1
                if ((profileOrderMenusValue != null ? profileOrderMenusValue.size() : 0) <= 1) {
                    // Example: a list of 3 menus keeps the flag true; a list of 1, an empty list
                    // or a null list (its size taken as 0) clears it.
                    profileOrderMenusValueSize1Int1 = false;
                }
        }
        else {
            profileOrderMenusValueSize1Int1 = false;
        }
        long tabsDirtyFlags = dirtyFlags & 0x33L;
        // Also clears the flag when the status is not SUCCESS, so a LOADING Resource with 3 menus
        // still gives false for the tabs.
        if (tabsDirtyFlags == 0 || !profileMenuResultValueGetStatusSUCCESS) {
            profileOrderMenusValueSize1Int1 = false;
        }
        // Mask 0x28 means a new handler or an invalidation; the header receives the handler
        // through setProgressState.
        if ((dirtyFlags & 0x28L) != 0) {
            this.header.setProgressState(handler);
        }
        // Mask 0x31 leaves out orderMenus changes. The viewPager flag is the SUCCESS test: true
        // for a SUCCESS Resource, false for LOADING, for ERROR or when there is no Resource.
        if ((dirtyFlags & 0x31L) != 0) {
            this.header.setResource(profileMenuResultValue);
            BindingAdapters.setVisibleGone(this.viewPager, profileMenuResultValueGetStatusSUCCESS);
        }
        if (tabsDirtyFlags != 0) {
            BindingAdapters.setVisibleGone(this.tabLayout, profileOrderMenusValueSize1Int1);
        }
        // Runs the header's pending bindings in this same pass, after its variables were set
        // above.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 falls within every mask in executeBindings, so a full pass follows; the
                // header is invalidated too, so its own views are rewritten.
                mDirtyFlags = 0x20L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's own pending work also counts, since executeBindings runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((ActionCallback) variable);
        }
        else if (32 == variableId) {
            setProfile((OrderMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ActionCallback handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setProfile(@Nullable OrderMenuViewModel profile) {
        this.profile = profile;
        synchronized(this) {
            // Bit 0x10 lies within masks 0x33 and 0x31, so the next pass reads the new profile's
            // LiveData and moves its observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the header can observe its own LiveData as well.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileMenuResult((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeProfileOrderMenus((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeHeader((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileMenuResult(MutableLiveData profileMenuResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileOrderMenus(MutableLiveData profileOrderMenus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(LoadingStateBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies outside every mask in executeBindings, so a header change
                    // writes no view here. It still causes a pass, in which executeBindingsOn runs
                    // the header.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
