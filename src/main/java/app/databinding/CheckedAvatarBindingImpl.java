/*
 * Drives the Mine tab's views from bindingItem through five dirty bits and three observable slots.
 * executeBindings registers the user LiveData in slot 0 and dataResult in slot 1. onFieldChange
 * maps any slot from 0 to 2 onto bit 1 << slot, so each emit refreshes only the group of views
 * that depends on it. includedBar is a child binding, so invalidation, pending checks, the
 * lifecycle owner and the bind pass itself are all passed down to it. Its resource is set before
 * its own bindings run, so it shows the fresh value in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.ui.user.model.User;

/**
 * The Mine tab (fragment_user_center) over bindingItem: the user's name, avatar, real-name check,
 * community and company, the page's loading state, and the company row's tap, which raises
 * bindingItem.loggedIn when the user has a bind application (the bind list) and bindingItem.loading
 * for a loaded user without one (the bind screen); UserCenterFragment reacts to both.
 */
public class CheckedAvatarBindingImpl extends CheckedAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: the loading_state layout is included inside the root (index 0), and
        // its binding lands at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"loading_state"},
                new int[] {5},
                new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        // With no id map, every view is located by its binding tag.
        sViewsWithIds = null;
    }

    // Dirty bits: 0x1 user, 0x2 dataResult, 0x4 includedBar, 0x8 bindingItem, 0x10 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CheckedAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CheckedAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, matching the 0 to 2 range that onFieldChange accepts.
        super(bindingComponent, root, 3
                , (android.widget.CheckedTextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (app.databinding.LoadingStateBinding) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[9]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox.setTag(null);
        this.nameView.setTag(null);
        this.group.setTag(null);
        this.avatar.setTag(null);
        this.recyclerView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        ((android.view.View) bindings[9]).setTag(null);
        // Makes includedBar a contained binding, so its rebind requests are routed through this
        // binding and run in its pass.
        setContainedBinding(this.includedBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-rebind bit, which every branch of executeBindings
            // checks.
            mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full rebind redraws the loading state as well.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding can be clean while includedBar still has work pending, so the child is
        // asked as well.
        return includedBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (31 == variableId) {
            setBindingItem((app.account.MinePageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBindingItem(@Nullable app.account.MinePageViewModel value) {
        this.bindingItem = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts slots 0 to 2 and maps each to bit 1 << slot. For example, an emit from the
        // dataResult LiveData in slot 1 sets 0x2, which reruns only the loading-state branch.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner for its own LiveData to be observed.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final app.account.MinePageViewModel item = this.bindingItem;
        // The user bit, the model bit or a full rebind refreshes the profile views. For example,
        // an emitted user sets 0x1, and 0x1 & 0x19 is nonzero.
        if ((dirtyFlags & (0x1L | 0x8L | 0x10L)) != 0) {
            androidx.lifecycle.LiveData<User> userData = item != null ? item.getUser() : null;
            // Moves the slot 0 observer to the current model's user LiveData, or drops it when
            // there is no model.
            updateLiveDataRegistration(0, userData);
            User user = userData != null ? userData.getValue() : null;
            // The nickname wins, even when it is empty; the username is shown only when the
            // nickname is null, and with no user the text is null.
            TextViewBindingAdapter.setText(this.nameView, user == null ? null
                    : (user.getNickname() != null ? user.getNickname() : user.getUsername()));
            // Shown once the user is loaded, checked once the user's real name is on record.
            this.checkBox.setVisibility(user == null ? View.INVISIBLE : View.VISIBLE);
            this.checkBox.setChecked(user != null && user.getRealName() != null && !user.getRealName().isEmpty());
            // A user with no current community shows null text rather than failing.
            TextViewBindingAdapter.setText(this.firstTextView,
                    user != null && user.getCurrentCommunity() != null ? user.getCurrentCommunity().getCommunityName() : null);
            TextViewBindingAdapter.setText(this.secondTextView, app.util.DisplayFormatUtils.getCompanyOrOrgName(user));
            // The company line (its 绑定企业 hint and arrow) shows once the user is loaded.
            this.secondTextView.setVisibility(user == null ? View.INVISIBLE : View.VISIBLE);
            app.binding.BindingAdapters.loadCircleImage(this.avatar, user != null ? user.getAvatar() : null);
        }
        // dataResult is read as a field, not through a getter, and its value is cast to Resource
        // before it reaches includedBar. A null model or a null value passes null.
        if ((dirtyFlags & (0x2L | 0x8L | 0x10L)) != 0) {
            androidx.lifecycle.LiveData<?> result = item != null ? item.dataResult : null;
            updateLiveDataRegistration(1, result);
            this.includedBar.setResource(result != null ? (com.dratavia.dolphin.vo.Resource) result.getValue() : null);
        }
        // Set only on a full rebind, which happens after construction or invalidateAll. The
        // listener reads bindingItem at tap time, so a later setBindingItem needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.secondTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    app.account.MinePageViewModel current = bindingItem;
                    User user = current == null ? null : current.getUser().getValue();
                    // A tap before the user is loaded, or with no model set, does nothing.
                    if (user == null) return;
                    // Any nonzero bind status, not one particular value, takes the loggedIn
                    // branch.
                    if (user.getApplyBindStatus() != 0) {
                        current.getLoggedIn().setValue(true);
                    } else {
                        current.getLoading().setValue(true);
                    }
                }
            });
        }
        // Runs includedBar's pending bindings last, after its resource was set above, so it shows
        // the new state in this pass.
        executeBindingsOn(includedBar);
    }
}
