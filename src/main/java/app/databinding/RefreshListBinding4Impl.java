/*
 * Binds the parking card list layout to a parking card view model. It observes the view model's
 * card LiveData and passes recyclerView a visibility flag that is true only for a non-empty list,
 * and it refreshes the included loading state binding on the same pass. Setters and LiveData
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits in one locked step and recomputes only the parts they mark. invalidateAll marks
 * everything stale, and the constructor calls it so the first pass binds every value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The parking card list: the cards of the view model fill recyclerView, which shows only when
 * there are cards.
 */
public class RefreshListBinding4Impl extends RefreshListBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has four bound views: index 0 is the root, 1 the included loading_state
        // layout, 2 the list and 3 the toolbar, which is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"loading_state"},
                new int[] {1},
                new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 3);
    }

    // Dirty bits: 0x1 parkingCards, 0x2 loadingState, 0x4 mViewModel, 0x8 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public RefreshListBinding4Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the four views in the index order above;
        // the private constructor casts them to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the card LiveData at id 0 and the included
        // binding at id 1, matching the two cases of onFieldChange.
        super(bindingComponent, root, 2
                , (app.databinding.LoadingStateBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Makes loadingState a contained binding of this one, so it is bound along with it.
        setContainedBinding(this.loadingState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-rebind bit alone, because 0x8 by itself
            // already makes every branch of executeBindings run.
            mDirtyFlags = 0x8L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is taken; any other id returns false so the caller can see it was
        // not applied.
        if (31 == variableId) {
            setViewModel((app.parking.ParkingCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.parking.ParkingCardViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of the whole observed value, reported as field id 0, marks anything dirty;
        // other field ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.parking.ParkingCardViewModel model = this.mViewModel;
        if ((dirtyFlags & (0x1L | 0x4L | 0x8L)) != 0) {
            // Runs when the cards changed, the view model was replaced, or on a full rebind; with
            // no view model both the LiveData and the list are null.
            androidx.lifecycle.LiveData<? extends java.util.List<?>> cards = model != null ? model.getParkingCards() : null;
            // Moves the observation under local id 0 to the current view model's LiveData, so a
            // replaced view model stops driving this list; a null LiveData just drops the old
            // observation.
            updateLiveDataRegistration(0, cards);
            java.util.List<?> list = cards != null ? cards.getValue() : null;
            // For example, a list of 3 cards gives true, while an empty list, a LiveData with no
            // value yet, or no view model all give false.
            app.binding.BindingAdapters.setVisibleGone(this.recyclerView, list != null && !list.isEmpty());
        }
        // The included binding runs its own pending bindings on every pass, after this binding's
        // views.
        executeBindingsOn(loadingState);
    }
}
