/*
 * Binds a work-order statistics screen from an OrderListViewModel: toolbar title, a month caption,
 * five statistic counts, a sort label with an arrow drawable, and the visibility of several
 * groups, each read from the model's LiveData. setModel, setListener and the LiveData change
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose bits are set. Clicks
 * return through onItemClick and onPosition, and some of them write LiveData that this binding
 * itself observes. The included loading_state binding is kept in step: invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to it.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.user.model.CommunityBean;
import com.dratavia.dolphin.ui.user.model.User;
import com.dratavia.dolphin.vo.ReportStatisticsBean;
import com.dratavia.dolphin.vo.Resource;

import java.util.Objects;

import app.binding.BindingAdapters;
import app.deal.OrderListViewModel;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import presenters.ActionCallback;

/**
 * The model, listener and most view fields used here are inherited from ProfileBinding. The two
 * listener interfaces let the click and action objects built in the constructor, each given this
 * binding, call back into onItemClick and onPosition.
 */
public class WorkOrderStatsBinding extends ProfileBinding implements PositionClickListener.ItemClickListener, PositionAction.PositionCallback {

    /**
     * The root layout, slot 0, contains one include, loading_state, whose binding goes to slot 15
     * of the 29-slot array that mapBindings fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    /**
     * Views that have an id but no binding expression get their own slots, 16 to 28, so that
     * mapBindings can still locate them by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(
                0, new String[]{"loading_state"},
                new int[]{15},
                new int[]{R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_month, 16);
        sViewsWithIds.put(R.id.iv_month, 17);
        sViewsWithIds.put(R.id.textView139, 18);
        sViewsWithIds.put(R.id.textView291, 19);
        sViewsWithIds.put(R.id.textView292, 20);
        sViewsWithIds.put(R.id.textView2911, 21);
        sViewsWithIds.put(R.id.textView2912, 22);
        sViewsWithIds.put(R.id.view34, 23);
        sViewsWithIds.put(R.id.textView165, 24);
        sViewsWithIds.put(R.id.view38, 25);
        sViewsWithIds.put(R.id.view_top, 26);
        sViewsWithIds.put(R.id.swipe_refresh, 27);
        sViewsWithIds.put(R.id.rv, 28);
    }

    /**
     * The root ConstraintLayout from slot 0. It is separate from the inherited rootLayout, which
     * is taken from slot 2.
     */
    @NonNull
    public final ConstraintLayout rootLayout2;
    /**
     * Each listener object is created once in the constructor and attached to views only in the
     * 0x200 pass of executeBindings. The number it is built with matches a case in onItemClick; 5
     * is used for the PositionAction.
     */
    @Nullable
    public final View.OnClickListener linkClickListener;
    @Nullable
    public final View.OnClickListener countClickListener;
    @Nullable
    public final View.OnClickListener searchClickListener;
    @Nullable
    public final ActionCallback sortCallback;
    @Nullable
    public final View.OnClickListener filterClickListener;
    // Views
    @NonNull
    public final TextView headerText;
    /**
     * Taken from slot 9. Its visibility follows descNotEmpty, which is true only when the type is
     * not 4 and the current result carries data.
     */
    @NonNull
    public final Group dataGroup;

    // Property
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root, using sIncludes and sViewsWithIds, and fills a 29-entry
     * array that the private constructor then unpacks by slot.
     */
    public WorkOrderStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private WorkOrderStatsBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // 7 is the number of observable local fields, ids 0 to 6, which are the ids dispatched in
        // onFieldChange. The slots are cast in the parameter order of the ProfileBinding
        // constructor.
        super(bindingComponent, root, 7
                , (ConstraintLayout) bindings[2]
                , (Group) bindings[14]
                , (ImageView) bindings[17]
                , (LoadingStateBinding) bindings[15]
                , (RecyclerView) bindings[28]
                , (SwipeRefreshLayout) bindings[27]
                , (TextView) bindings[18]
                , (TextView) bindings[3]
                , (TextView) bindings[24]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[20]
                , (TextView) bindings[13]
                , (Toolbar) bindings[1]
                , (TextView) bindings[4]
                , (View) bindings[23]
                , (View) bindings[25]
                , (View) bindings[16]
                , (View) bindings[11]
                , (View) bindings[26]
        );

        // Tags on bound views are reset after mapping. setContainedBinding attaches the
        // loading_state binding to this one as its parent.
        this.rootLayout.setTag(null);
        this.contentGroup.setTag(null);
        setContainedBinding(this.toolbarInclude);

        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.headerText = (TextView) bindings[10];
        this.headerText.setTag(null);
        this.dataGroup = (Group) bindings[9];
        this.dataGroup.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.addressText.setTag(null);
        this.companyText.setTag(null);
        this.positionText.setTag(null);
        this.statusText.setTag(null);
        this.toolbar.setTag(null);
        this.actionText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        linkClickListener = new PositionClickListener(this, 4);
        countClickListener = new PositionClickListener(this, 1);
        searchClickListener = new PositionClickListener(this, 2);
        sortCallback = new PositionAction(this, 5);
        filterClickListener = new PositionClickListener(this, 3);
        // invalidateAll has to come last, after every view field and listener object exists,
        // because it marks the binding fully dirty and requests the first bind.
        invalidateAll();
    }

    /**
     * Routes a click by its number. 1 sets hasKeyword, 2 opens the search route, 3 sets loading
     * and 4 sets refreshing. Each case does nothing when no model is set, and any other number is
     * ignored.
     */
    @Override
    public final void onItemClick(int position, View v) {
        boolean bool_1 = false;
        switch (position) {
            case 1:
                OrderListViewModel cb_1 = model;
                bool_1 = cb_1 != null;
                if (bool_1) {
                    cb_1.getHasKeyword().setValue(true);
                }
                break;
            case 2:// search button
                OrderListViewModel sb0 = model;
                bool_1 = sb0 != null;
                if (bool_1) {
                    Objects.requireNonNull(sb0);
                    // With type 3 and a filter JSON of {"a":1}, this builds
                    // "/workorder/search?type=3&filter=%7B%22a%22%3A1%7D". Uri.encode escapes the
                    // JSON so that it stays a single query value.
                    String url = "/workorder/search"
                            + ("?type=" + sb0.getType())
                            + new StringBuilder("&filter=").append(Uri.encode(sb0.buildFilterJson())).toString();
                    i0.a.c().a(Uri.parse(url)).navigation();
                }
                break;
            case 4:
                OrderListViewModel cb = model;
                bool_1 = cb != null;
                if (bool_1) {
                    cb.getRefreshing().setValue(true);
                }
                break;
            // filterClickListener is built with 3 and attached to phoneText. executeBindings
            // observes loading under id 3, so after this click the next pass swaps phoneText's end
            // drawable from arrow_down_blue to arrow_up_blue.
            case 3:
                OrderListViewModel ocb0 = model;
                bool_1 = ocb0 != null;
                if (bool_1) {
                    ocb0.getLoading().setValue(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The position is ignored. The listener is read at call time, so a listener set later is the
     * one invoked, and a null listener makes this a no-op.
     */
    @Override
    public final void onPosition(int position) {
        ActionCallback cb = this.listener;
        if (cb != null) {
            cb.onAction();
        }
    }

    @Override
    public void setListener(@Nullable ActionCallback Listener) {
        this.listener = Listener;
        synchronized (this) {
            // 128 is bit 0x80. notifyPropertyChanged(3) uses the same variable id that setVariable
            // accepts for the listener.
            dirtyFlags |= 128;//CallBack Listener
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bits 0x1 to 0x40 mark the user, month, statistics, loading, sort index, data result and
     * include. 0x100 marks the model and 0x200 a full invalidation. Bits 0x400 to 0x8000 are not
     * stored: they are set on the local flag during this pass to carry decisions between sections.
     */
    @Override
    public void executeBindings() {
        long flag = 0;
        Resource<String> result = null;
        boolean isMyOrder = false;
        int sortIndex = 0;
        boolean accountOpen = false;
        Drawable loadingDrawable = null;
        boolean isEmpty = false;
        boolean isExamine = false;
        boolean notServiceOrder = false;
        int serviceTextId = 0;
        // Flags are copied and cleared together under the lock, so a change that arrives while
        // views are being updated sets fresh bits and triggers another pass.
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        // model
        OrderListViewModel model = this.model;
        String spate = null;
        String spateFormat = null;
        ReportStatisticsBean rsb = null;
        // model field field
        LiveData<Resource<String>> d2;
        LiveData<User> obServableUser;
        String e1 = null;
        int typeTextId = 0;
        String e0 = null;
        boolean descNotEmpty = false;
        boolean examineNotEmpty = false;
        LiveData<String> chooseMonth = null;
        String e2 = null;
        LiveData<Boolean> loading0 = null;
        LiveData<ReportStatisticsBean> statistics = null;
        LiveData<Integer> sortIndex0 = null;
        String e3 = null;
        String e4 = null;
        // 0x33f is the union of every source bit plus model and full invalidation. Each inner mask
        // adds 0x300, so setting a new model or calling invalidateAll re-reads every LiveData.
        if ((flag & 0x33fL) != 0) {
            if ((flag & 0x302L) != 0) {
                if (model != null) {
                    chooseMonth = model.getChooseMonth();// month data
                }
                // updateLiveDataRegistration observes the current LiveData under id 1 and drops
                // the previous one, so replacing the model moves observation to the new model's
                // LiveData.
                updateLiveDataRegistration(1, chooseMonth);// register the data
                if (chooseMonth != null) {
                    spate = chooseMonth.getValue();
                }
                // The month value is passed as the single format argument of inspection_month,
                // then set on nameText further down.
                spateFormat = String.format(nameText.getResources().getString(R.string.inspection_month), spate);
            }
            if ((flag & 0x304L) != 0) {

                if (model != null) {
                    statistics = model.getStatistics();
                }
                updateLiveDataRegistration(2, statistics);
                if (statistics != null) {
                    rsb = statistics.getValue();
                }
                // A missing statistics value leaves all five strings null, which blanks the five
                // count views.
                if (rsb != null) {
                    e1 = rsb.getNum0();
                    e2 = rsb.getNum2();
                    e0 = rsb.getTotal(); //合计
                    e3 = rsb.getNum1();
                    e4 = rsb.getNum3();
                }
            }
            if ((flag & 0x308L) != 0) {

                if (model != null) {
                    loading0 = model.getLoading();
                }
                updateLiveDataRegistration(3, loading0);//loading data

                // A null loading value unboxes to false and selects arrow_down_blue; only true
                // selects arrow_up_blue.
                boolean loading = ViewDataBinding.safeUnbox(loading0 != null ? loading0.getValue() : null);
                Context context = getRoot().getContext();
                if (loading) {
                    loadingDrawable = ContextCompat.getDrawable(context, R.drawable.arrow_up_blue);
                } else {
                    loadingDrawable = ContextCompat.getDrawable(context, R.drawable.arrow_down_blue);
                }
            }
            if ((flag & 0x310L) != 0) {
                if (model != null) {
                    sortIndex0 = model.getSortIndex();//排序
                }
                updateLiveDataRegistration(4, sortIndex0);
                sortIndex = ViewDataBinding.safeUnbox(sortIndex0 != null ? sortIndex0.getValue() : null);

                // A sortIndex of 1 gives order_time and 2 gives receive_order_time. Anything else,
                // including a null value unboxed to 0, falls back to multiple_sort.
                switch (sortIndex) {
                    case 1:
                        serviceTextId = R.string.order_time;
                        break;
                    case 2:
                        serviceTextId = R.string.receive_order_time;
                        break;
                    default:
                        serviceTextId = R.string.multiple_sort;
                        break;
                }
            }
            if ((flag & 0x320L) != 0) {
                if (model != null) {
                    d2 = model.dataResult;
                } else d2 = null;

                updateLiveDataRegistration(5, d2);

                if (d2 != null) {
                    result = d2.getValue();
                }

                // isEmpty is true only when a result exists and its data is non-null. A missing or
                // empty result leaves it false.
                if (result != null) {
                    isEmpty = result.getData() != null;
                }
            }
            if ((flag & 0x321L) != 0) {
                // work order type
                int type = ViewDataBinding.safeUnbox(model != null ? model.getType() : null);
                // The title is recomputed only on a model change or a full invalidation, because
                // the type is not observable.
                if ((flag & 0x300L) != 0) {
                    switch (type) {
                        case 2:
                            typeTextId = R.string.dispatched_order;
                            break;
                        case 3:
                            typeTextId = R.string.dispatch_order;
                            break;
                        case 4:
                            typeTextId = R.string.my_service_order;
                            break;
                        case 10:
                            typeTextId = R.string.report_check;
                            break;
                        default:
                            typeTextId = R.string.my_order;
                            break;
                    }
                }
                if ((flag & 0x301L) != 0) {
                    isMyOrder = type == 1;
                    if (isMyOrder) {
                        // 0x8000 requests the user and community read below; 0x4000 marks the
                        // other outcome and has no reader in this method.
                        flag |= 0x8000L;
                    } else {
                        flag |= 0x4000L;
                    }
                }
                if ((flag & 0x320L) != 0) {
                    isExamine = type == 10;
                    notServiceOrder = type != 4;
                    // For example, type 10 sets 0x800 and 0x2000, while type 4 sets 0x400 and
                    // 0x1000. Only isExamine and notServiceOrder are read later.
                    flag |= isExamine ? 0x800L : 0x400L;
                    flag |= notServiceOrder ? 0x2000L : 0x1000L;
                }
            }
        }
        // current community of the user
        if ((flag & 0x8000L) != 0) {

            if (model != null) {
                obServableUser = model.getUser();
            } else obServableUser = null;

            updateLiveDataRegistration(0, obServableUser);

            User activeUser = null;
            if (obServableUser != null) {
                activeUser = obServableUser.getValue();
            }

            CommunityBean community = null;
            if (activeUser != null) {
                community = activeUser.getCurrentCommunity();
            }
            if (community != null) {
                accountOpen = community.isOpen();
            }
        }
        if ((flag & 0x320L) != 0) {
            // With type 4 and data present, rootLayout gets false, contentGroup true and dataGroup
            // false. With type 10 and data present, all three get true.
            examineNotEmpty = isExamine ? isEmpty : false;
            descNotEmpty = notServiceOrder ? isEmpty : false;
        }
        // This guard forces headerText's visibility input to false unless the type is 1. That
        // covers a pass where the user bit alone was dirty and the type section did not run.
        if ((flag & 0x301L) == 0 || !isMyOrder) {
            accountOpen = false;
        }
        if ((flag & 0x320L) != 0) {
            BindingAdapters.setVisibleGone(this.rootLayout, examineNotEmpty);
            BindingAdapters.setVisibleGone(contentGroup, isEmpty);
            toolbarInclude.setResource(result);
            BindingAdapters.setVisibleGone(dataGroup, descNotEmpty);
        }
        // Listeners
        if ((flag & 0x200L) != 0) {

            // The PositionAction built with 5 is handed to the include, which is how onPosition
            // can be reached.
            toolbarInclude.setProgressState(sortCallback);
            this.headerText.setOnClickListener(countClickListener);
            this.phoneText.setOnClickListener(filterClickListener);
            this.statusText.setOnClickListener(linkClickListener);
            this.divider.setOnClickListener(searchClickListener);
        }
        if ((flag & 0x301L) != 0) {
            BindingAdapters.setVisibleGone(headerText, accountOpen);
        }
        if ((flag & 0x302L) != 0) {
            TextViewBindingAdapter.setText(nameText, spateFormat);
        }
        if ((flag & 0x308L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(phoneText, loadingDrawable);
        }
        if ((flag & 0x310L) != 0) {
            phoneText.setText(serviceTextId);
        }
        if ((flag & 0x304L) != 0) {
            TextViewBindingAdapter.setText(emailText, e1);
            TextViewBindingAdapter.setText(addressText, e3);
            TextViewBindingAdapter.setText(companyText, e2);
            TextViewBindingAdapter.setText(positionText, e4);
            TextViewBindingAdapter.setText(actionText, e0);
        }
        if ((flag & 0x300L) != 0) {
            toolbar.setTitle(typeTextId);
        }
        // Runs the include's own pending bindings after setResource and setProgressState have been
        // passed to it in this pass.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public void setModel(@Nullable OrderListViewModel Model) {
        // 256 is bit 0x100, which is part of every mask in executeBindings, so a new model rebinds
        // every view that depends on it.
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 256;// ViewModel
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((MutableLiveData<User>) object, fieldId);
            case 1:
                return onChangeModelDateMonth((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeModelStatistics((MutableLiveData<ReportStatisticsBean>) object, fieldId);
            case 3:
                return onChangeModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeModelSortIndex((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeModelDataResult((MutableLiveData<Resource<String>>) object, fieldId);
            case 6:
                return onChangeToolbarInclude((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-object change that LiveData observation reports. Each onChange method
     * sets its own bit, 0x01 to 0x40, and returns true so that a rebind is requested.
     */
    private boolean onChangeUser(MutableLiveData<User> user, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDateMonth(MutableLiveData<String> dateMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStatistics(MutableLiveData<ReportStatisticsBean> statistics, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoading(MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSortIndex(MutableLiveData<Integer> sort_index, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDataResult(MutableLiveData<Resource<String>> dataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarInclude(LoadingStateBinding toolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setListener((ActionCallback) variable);
        } else if (31 == variableId) {
            setModel((OrderListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
