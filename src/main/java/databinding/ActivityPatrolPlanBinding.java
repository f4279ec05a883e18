/*
 * Binds the patrol plan screen to a StatisticsViewModel. Daily statistics fill four summary text
 * views and the chosen time fills the title. The resource status, together with the plan count,
 * decides whether the empty layout or the tabs and pager show. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later copies and
 * clears those bits and runs just the blocks whose masks they hit. The two included bindings share
 * this binding's lifecycle owner, invalidation and pending state, and are executed at the end of
 * every pass, while the loading_state include gets a callback that routes back through onPosition
 * to the presenter.
 */
package databinding;

import app.databinding.ViewPagerBinding;
import app.databinding.LoadingStateBinding;
import app.databinding.SimpleLayoutBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.patrol.model.PatrolDailyStatisticsBean;
import com.dratavia.dolphin.ui.patrol.model.Plan;
import com.dratavia.dolphin.ui.patrol.model.Statistics;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Status;

import app.binding.BindingAdapters;
import app.listener.PositionAction;
import presenters.ActionCallback;
import app.util.DateUtils;
import app.viewmodel.StatisticsViewModel;

import java.util.List;

public class ActivityPatrolPlanBinding extends ViewPagerBinding implements PositionAction.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Twenty-two binding slots: slot 0 (the root) holds the loading_state include at slot 12,
        // and slot 1 holds the item_patrol_empty include at slot 11, which the constructor casts
        // to LoadingStateBinding and SimpleLayoutBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(0,
                new String[]{"loading_state"},
                new int[]{12},
                new int[]{R.layout.loading_state});
        INCLUDES.setIncludes(1,
                new String[]{"item_patrol_empty"},
                new int[]{11},
                new int[]{R.layout.item_patrol_empty});
        // Views found by id rather than by binding tag take slots 13 to 21, after the tagged views
        // and the includes.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.luck.picture.lib.R.id.toolbar, 13);
        VIEW_IDS.put(R.id.main_content, 14);
        VIEW_IDS.put(R.id.iv_calendar, 15);
        VIEW_IDS.put(R.id.rv, 16);
        VIEW_IDS.put(R.id.imageView67, 17);
        VIEW_IDS.put(R.id.textView275, 18);
        VIEW_IDS.put(R.id.textView272, 19);
        VIEW_IDS.put(R.id.textView276, 20);
        VIEW_IDS.put(R.id.textView277, 21);
    }

    /**
     * Created once in the constructor and handed to the loading_state include on the first pass;
     * its reports arrive in onPosition.
     */
    @Nullable
    public final ActionCallback callback;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Shown only when the resource succeeded with zero plans; executeBindings toggles the
     * visibility of its root view.
     */
    @Nullable
    public final SimpleLayoutBinding emptyBinding;
    /* dirty flags
        0x1: viewModel.dailyStatistics
        0x2: viewModel.resourceData
        0x4: viewModel.chooseTime
        0x8: loadingState
        0x10: presenter
        0x20: viewModel
        0x40: initial binding
        0x100, 0x400: resource status is SUCCESS
        0x80, 0x200: resource status is not SUCCESS
    */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills the 22-slot array that the private constructor
     * unpacks.
     */
    public ActivityPatrolPlanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }

    /**
     * Slot indexes here must match INCLUDES and VIEW_IDS; the 4 passed to super is the number of
     * observed slots, matching localFieldIds 0 to 3 in onFieldChange.
     */
    private ActivityPatrolPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[1]
                , (Group) bindings[3]
                , (Group) bindings[8]
                , (ImageView) bindings[17]
                , (ImageView) bindings[15]
                , (LoadingStateBinding) bindings[12]
                , (CoordinatorLayout) bindings[14]
                , (RecyclerView) bindings[16]
                , (TabLayout) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (Toolbar) bindings[13]
                , (ViewPager2) bindings[10]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.appBar.setTag(null);
        this.groupTop.setTag(null);
        this.groupBottom.setTag(null);
        // Registers the include as contained in this binding.
        setContainedBinding(this.contentBinding);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.emptyBinding = (SimpleLayoutBinding) bindings[11];
        setContainedBinding(this.emptyBinding);
        this.tabs.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.descText.setTag(null);
        this.pager.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings pass hands it to
        // contentBinding.
        callback = new PositionAction(this, 1);
        // Replaces the initial -1 with only the initial-binding bit 0x40, which every view-update
        // mask in executeBindings contains; only the 0x500 mask lacks it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock and the includes are asked after it is released, so
        // pending work in either include also counts.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for fieldId 0, the LiveData value change; any other id leaves the flags
     * alone and requests no rebind.
     */
    private boolean onChangeViewModelDailyStatistics(MutableLiveData ViewModelDailyStatistics, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelResourceData(MutableLiveData ViewModelResourceData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelChooseTime(MutableLiveData ViewModelChooseTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Sets 0x8, which no block in executeBindings tests, so such a change only leads to a pass
     * that re-executes the includes.
     */
    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDailyStatistics((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelResourceData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelChooseTime((MutableLiveData) object, fieldId);
            case 3:
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        this.emptyBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setPresenter((ActionCallback) variable);
        } else if (32 == variableId) {
            setViewModel((StatisticsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ActionCallback Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable StatisticsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StatisticsViewModel viewModel = this.viewModel;
        List<Plan> viewModelDailyStatisticsPlans = null;
        LiveData viewModelDailyStatistics = null;
        PatrolDailyStatisticsBean viewModelDailyStatisticsValue = null;
        Resource viewModelResourceDataValue = null;
        boolean viewModelResourceDataStatusSuccess = false;
        boolean viewModelUserCodeNotOne = false;
        String viewModelChooseTimeText = null;
        String viewModelDailyStatisticsStatisticsQualified = null;
        String viewModelDailyStatisticsStatisticsAll = null;
        String viewModelDailyStatisticsStatisticsMissing = null;
        String viewModelDailyStatisticsStatisticsTimeout = null;

        // 0x67 is the union of the four masks below: daily statistics 0x61, resource data 0x63,
        // user code 0x60 and chosen time 0x64.
        if ((dirtyFlags & 0x67L) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                if (viewModel != null) {
                    viewModelDailyStatistics = viewModel.getDailyStatistics();
                }
                // Registering even a null LiveData replaces whatever slot 0 observed before, so an
                // old view model's statistics stop triggering rebinds.
                updateLiveDataRegistration(0, viewModelDailyStatistics);
                if (viewModelDailyStatistics != null) {
                    viewModelDailyStatisticsValue = (PatrolDailyStatisticsBean) viewModelDailyStatistics.getValue();
                }
                Statistics viewModelDailyStatisticsStatistics = null;
                if (viewModelDailyStatisticsValue != null) {
                    viewModelDailyStatisticsStatistics = viewModelDailyStatisticsValue.getStatistics();
                }
                // Without statistics, the four strings stay null and the summary text views are
                // cleared.
                if (viewModelDailyStatisticsStatistics != null) {
                    viewModelDailyStatisticsStatisticsQualified = viewModelDailyStatisticsStatistics.getQualified();
                    viewModelDailyStatisticsStatisticsAll = viewModelDailyStatisticsStatistics.getAll();
                    viewModelDailyStatisticsStatisticsMissing = viewModelDailyStatisticsStatistics.getMissing();
                    viewModelDailyStatisticsStatisticsTimeout = viewModelDailyStatisticsStatistics.getTimeout();
                }
            }

            // 0x63 includes the daily statistics bit, so visibility is recomputed whenever the
            // plan list may have changed, not only when the resource does.
            if ((dirtyFlags & 0x63L) != 0L) {
                LiveData viewModelResourceData = null;
                if (viewModel != null) {
                    viewModelResourceData = viewModel.dataResult;
                }
                updateLiveDataRegistration(1, viewModelResourceData);
                Resource resourceValue = null;
                if (viewModelResourceData != null) {
                    resourceValue = (Resource) viewModelResourceData.getValue();
                }
                if ((dirtyFlags & 0x62L) != 0L && resourceValue != null) {
                    viewModelResourceDataValue = resourceValue;
                }
                // A null resource counts as not successful. For example, status SUCCESS adds
                // 0x500, so the plan-size block runs; any other status adds 0x280, which nothing
                // tests, leaving both plan flags false.
                viewModelResourceDataStatusSuccess = (resourceValue != null ? resourceValue.getStatus() : null) == Status.SUCCESS;
                // the plan size is only read for the branch that the status selects
                if (viewModelResourceDataStatusSuccess) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x60L) != 0L) {
                // The top group is hidden only for the exact user code "1"; a null view model or a
                // null code leaves it visible.
                viewModelUserCodeNotOne = !"1".equals(viewModel != null ? viewModel.getUserCode() : null);
            }

            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData viewModelChooseTime = null;
                if (viewModel != null) {
                    viewModelChooseTime = viewModel.getChooseTime();
                }
                updateLiveDataRegistration(2, viewModelChooseTime);
                // safeUnbox turns a missing value into 0, so the formatter receives a long even
                // before any time is chosen.
                viewModelChooseTimeText = DateUtils.formatYearMonth(ViewDataBinding.safeUnbox(viewModelChooseTime != null ? (Long) viewModelChooseTime.getValue() : null));
            }
        }

        boolean plansNotEmpty = false;
        boolean plansEmpty = false;
        // Re-reads the daily statistics because this block can run when only the resource changed,
        // in which case the statistics block above was skipped.
        if ((dirtyFlags & 0x500L) != 0L) {
            if (viewModel != null) {
                viewModelDailyStatistics = viewModel.getDailyStatistics();
            }
            updateLiveDataRegistration(0, viewModelDailyStatistics);
            if (viewModelDailyStatistics != null) {
                viewModelDailyStatisticsValue = (PatrolDailyStatisticsBean) viewModelDailyStatistics.getValue();
            }
            if (viewModelDailyStatisticsValue != null) {
                viewModelDailyStatisticsPlans = viewModelDailyStatisticsValue.getPlans();
            }
            int viewModelDailyStatisticsPlansSize;
            if (viewModelDailyStatisticsPlans != null) {
                viewModelDailyStatisticsPlansSize = viewModelDailyStatisticsPlans.size();
            } else {
                viewModelDailyStatisticsPlansSize = 0;
            }
            // Example: success with 3 plans gives plansNotEmpty true; success with a null or empty
            // list gives size 0 and plansEmpty true; both come from the same size, so they exclude
            // each other.
            plansNotEmpty = (dirtyFlags & 0x400L) != 0L && viewModelDailyStatisticsPlansSize > 0;
            plansEmpty = (dirtyFlags & 0x100L) != 0L && viewModelDailyStatisticsPlansSize == 0;
        }

        long resourceDataFlags = dirtyFlags & 0x63L;
        boolean emptyVisible = false;
        boolean contentVisible = false;
        // Both values require success, so the empty layout and the tabs with pager never show
        // together, and with any other status all three are gone.
        if (resourceDataFlags != 0L) {
            emptyVisible = viewModelResourceDataStatusSuccess && plansEmpty;
            contentVisible = viewModelResourceDataStatusSuccess && plansNotEmpty;
        }

        if ((dirtyFlags & 0x60L) != 0L) {
            BindingAdapters.setVisibleGone(this.groupTop, viewModelUserCodeNotOne);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // The bottom group follows the status alone, whatever the plan count.
            BindingAdapters.setVisibleGone(this.groupBottom, viewModelResourceDataStatusSuccess);
            this.contentBinding.setResource(viewModelResourceDataValue);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Set on the initial pass only; a later view model or presenter change doesn't hand it
            // over again.
            this.contentBinding.setProgressState(callback);
        }
        if (resourceDataFlags != 0L) {
            BindingAdapters.setVisibleGone(this.emptyBinding.getRoot(), emptyVisible);
            BindingAdapters.setVisibleGone(this.tabs, contentVisible);
            BindingAdapters.setVisibleGone(this.pager, contentVisible);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelChooseTimeText);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDailyStatisticsStatisticsAll);
            TextViewBindingAdapter.setText(this.dateText, viewModelDailyStatisticsStatisticsQualified);
            TextViewBindingAdapter.setText(this.statusText, viewModelDailyStatisticsStatisticsTimeout);
            TextViewBindingAdapter.setText(this.descText, viewModelDailyStatisticsStatisticsMissing);
        }

        // Includes run their pending bindings last, after this pass has given them their new
        // values.
        executeBindingsOn(emptyBinding);
        executeBindingsOn(contentBinding);
    }

    @Override
    public final void onPosition(int position) {
        ActionCallback presenter = this.presenter;
        if (presenter != null) {
            presenter.onAction();
        }
    }
}
