/*
 * Binds a patrol point detail screen to a PointDetailViewModel and an ActionCallback handler.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and then request a rebind;
 * executeBindings takes and clears those bits and refreshes only the views tied to them. Four
 * LiveData sources of the view model (selected media, data result, point detail and content) and
 * the included header binding are watched under local field ids 0 to 4. Text typed in searchInput
 * flows back into the view model's content through textInputListener. The submit button calls
 * onItemClick, and the header's progress state calls onPosition.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.PointDetail;
import com.dratavia.dolphin.vo.Resource;

import app.binding.BindingAdapters;
import app.common.util.CommonUtils;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import presenters.ActionCallback;
import app.util.ColorUtil;
import app.util.CoroutineUtils;
import app.viewmodel.PointDetailViewModel;
import app.viewmodel.SubmitPunchAction;

import java.util.List;
import java.util.Objects;

/**
 * Implements both position callback interfaces itself, so the listener objects built in the
 * constructor can call back into onPosition and onItemClick with the current handler and data.
 */
public class PatrolDetailBinding extends DetailFormBinding2 implements PositionAction.PositionCallback, PositionClickListener.ItemClickListener {

    /**
     * Describes the one included layout, the loading state header, placed inside the view at
     * binding index 1 and stored at index 17 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no bound expressions to their slots in the bindings
     * array, so mapBindings can find them by id while it walks the view tree.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 48 matches the bindings array size that mapBindings is given in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(1, 
            new String[] {"loading_state"},
            new int[] {17},
            new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        // Slots 18 to 47 are filled through these id lookups; slots 0 to 17 come from tagged bound
        // views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 18);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view14, 19);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view15, 20);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.barrier7, 21);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view84, 22);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView14, 23);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView34, 24);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view18, 25);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView15, 26);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView37, 27);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView38, 28);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view19, 29);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view20, 30);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView42, 31);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView16, 32);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.recyclerView, 33);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view86, 34);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view88, 35);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView40, 36);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView128, 37);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view87, 38);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 39);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view51, 40);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view90, 41);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view93, 42);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view89, 43);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view111, 44);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView129, 45);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv_view, 46);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view91, 47);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Only the tags of this root-side FrameLayout and its siblings are cleared in the constructor;
     * they take part in bindings, but the superclass has no field for them.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView4;
    // listeners
    @Nullable
    public final ActionCallback mCallback5;
    /**
     * Built once in the constructor and attached to the submit button only when the
     * full-invalidate bit 0x80 is set.
     */
    @Nullable
    public final View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers

    public androidx.databinding.InverseBindingListener textInputListener = new androidx.databinding.InverseBindingListener() {
        // Two-way binding path: runs on each text change of searchInput and copies the text into
        // viewModel.content. If data or its content LiveData is null, the typed text is dropped
        // and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PointDetailViewModel viewModel = data;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;



            // Reads the data field once into a local, so a concurrent setData cannot swap the view
            // model between the null check and its use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getContent is read fresh on every change rather than cached, so a replaced
                // LiveData inside the view model is picked up.
                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // setValue notifies observers, including this binding under field id 3. This
                    // sets bit 0x8, and the next pass writes the same text back into searchInput.
                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 selectedMedia, 0x2 dataResult, 0x4 pointDetail, 0x8 content,
     * 0x10 header, 0x20 handler, 0x40 data, 0x80 full invalidate. Starting at -1 marks every bit
     * dirty until invalidateAll resets it.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflates nothing itself; it walks the existing root view to fill a 48-slot array and passes
     * that array to the private constructor.
     */
    public PatrolDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable local fields, ids 0 to 4, that
     * onFieldChange handles.
     */
    private PatrolDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (LoadingStateBinding) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[42]
            );
        // Bound views have their binding tags cleared after mapping, so later lookups do not treat
        // them as unbound tagged views.
        this.submitButton.setTag(null);
        this.searchInput.setTag(null);
        this.filterGroup.setTag(null);
        this.detailGroup.setTag(null);
        // Registers the included header as a child binding, so its property changes arrive through
        // onFieldChange as local field id 4.
        setContainedBinding(this.header);
        // Slots 0, 1, 2 and 4 are bound views that the superclass does not hold, so they are kept
        // as fields here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.codeText.setTag(null);
        this.typeText.setTag(null);
        this.remarkText.setTag(null);
        this.noteText.setTag(null);
        // Tags the root with this binding, so the binding can be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback5 = new PositionAction(this, 2);
        // The second argument is an id handed back to this binding; it is 1 here and 2 for the
        // header action.
        mCallback6 = new PositionClickListener(this, 1);
        // Sets the full-invalidate state and requests the first binding pass.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of this binding and of the header.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is matched by every mask tested in executeBindings
                // (0xcf, 0xc1, 0xc2, 0xc4, 0xc8), so any other pending bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // The header is invalidated separately, because its own flags are not part of mDirtyFlags.
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included header still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the header guards its own flags.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 3 (handler) or 31 (data), so a caller can tell that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((ActionCallback) variable);
        }
        else if (31 == variableId) {
            setData((PointDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20 and notifies property id 3; no view update in executeBindings reads the
     * handler directly, because callbacks read this.handler when they fire.
     */
    @Override
    public void setHandler(@Nullable ActionCallback Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of property 3 are told before the rebind request, so two-way listeners see the
        // new handler immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Replacing data sets 0x40. That bit is in every partial mask, so every LiveData section
     * re-reads its source from the new view model and re-registers its observers.
     */
    @Override
    public void setData(@Nullable PointDetailViewModel Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is needed for the LiveData observers registered in executeBindings to be
     * active.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header's own LiveData bindings follow the same lifecycle as this
        // screen.
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change events by local field id to the handler that sets the matching dirty bit; it
     * returns true only when a bit was set, which lets the caller schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataSelectedMedia((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
            case 1 :
                return onChangeDataDataResult((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
            case 2 :
                return onChangeDataPointDetail((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
            case 3 :
                return onChangeDataContent((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
            case 4 :
                return onChangeHeader((LoadingStateBinding) object, fieldId);
        }
        // An unknown field id makes no change and needs no rebind.
        return false;
    }
    private boolean onChangeDataSelectedMedia(androidx.lifecycle.MutableLiveData<?> DataSelectedMedia, int fieldId) {
        // Field id 0 here is the LiveData value-change event; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, so the header resource and the visibility of mboundView2 are refreshed.
     */
    private boolean onChangeDataDataResult(androidx.lifecycle.MutableLiveData<?> DataDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which refreshes every text and group that depends on the point detail.
     */
    private boolean onChangeDataPointDetail(androidx.lifecycle.MutableLiveData<?> DataPointDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which refreshes the search text, the length counter and its color.
     */
    private boolean onChangeDataContent(androidx.lifecycle.MutableLiveData<?> DataContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10 for changes reported by the included header binding.
     */
    private boolean onChangeHeader(LoadingStateBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Single binding pass: takes a snapshot of the dirty bits, reads only the LiveData sections
     * whose bits are set, then writes to views in groups guarded by the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass, not a lost update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointDetailViewModel viewModel = data;
        // (data.selectedMedia.getValue().size()) > (0)
        boolean dataSelectedMediaGetValueSizeGt0 = false;
        // data.dataResult.getValue()
        Resource dataDataResultGetValue = null;
        // data.dataResult.getValue().getData() != null
        boolean dataDataResultGetDataNotNull = false;
        String pointDetailRouteName = null;
        String pointDetailPatrolType = null;
        String pointDetailPointAddress = null;
        String pointDetailPointName = null;
        String pointDetailRecordContent = null;
        boolean pointDetailRecordContentNotNull = false;
        boolean pointDetailStatusEq30 = false;
        boolean pointDetailStatusGt30 = false;
        String patrolManText = null;
        String punchStatusText = null;
        String dataContent = null;
        String fullTextSizeText = null;
        int dataContentColor = 0;

        // 0xcf covers every LiveData section plus the data and full-invalidate bits; when only the
        // handler or header bits are set, every read is skipped.
        if ((dirtyFlags & 0xcfL) != 0) {
            // Each section runs when its own LiveData bit, the data bit 0x40 or the full bit 0x80
            // is set, for example 0xc1 for selectedMedia.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData dataSelectedMedia = null;
                if (viewModel != null) {
                    dataSelectedMedia = viewModel.getSelectedMedia();
                }
                // Re-registers field 0 on every pass, so a replaced LiveData is observed and the
                // old one is dropped; passing null unregisters it.
                updateLiveDataRegistration(0, dataSelectedMedia);
                List dataSelectedMediaGetValue = null;
                if (dataSelectedMedia != null) {
                    dataSelectedMediaGetValue = (List) dataSelectedMedia.getValue();
                }
                // A null list counts as size 0, so the submit button is disabled until at least
                // one media item is selected.
                dataSelectedMediaGetValueSizeGt0 = (dataSelectedMediaGetValue != null ? dataSelectedMediaGetValue.size() : 0) > 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData dataDataResult = null;
                if (viewModel != null) {
                    // dataResult is read as a field, not through a getter, and registered as field
                    // 1.
                    dataDataResult = viewModel.dataResult;
                }
                updateLiveDataRegistration(1, dataDataResult);
                if (dataDataResult != null) {
                    dataDataResultGetValue = (Resource) dataDataResult.getValue();
                }
                String dataDataResultGetData = null;
                if (dataDataResultGetValue != null) {
                    dataDataResultGetData = (String) dataDataResultGetValue.getData();
                }
                // mboundView2 is shown only when the Resource holds non-null data; a null Resource
                // or null data both give false.
                dataDataResultGetDataNotNull = dataDataResultGetData != null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData dataPointDetail = null;
                if (viewModel != null) {
                    dataPointDetail = viewModel.getPointDetail();
                }
                // Registered as field 2; with no view model or no value, every point detail string
                // stays null and the status stays 0.
                updateLiveDataRegistration(2, dataPointDetail);
                PointDetail pointDetail = null;
                if (dataPointDetail != null) {
                    pointDetail = (PointDetail) dataPointDetail.getValue();
                }
                String pointDetailDealUser = null;
                // Status defaults to 0 when pointDetail is null, which falls into the default
                // branch of the switch below.
                int pointDetailStatus = 0;
                if (pointDetail != null) {
                    pointDetailRouteName = pointDetail.getRouteName();
                    pointDetailPatrolType = pointDetail.getPatrolType();
                    pointDetailDealUser = pointDetail.getDealUser();
                    pointDetailPointAddress = pointDetail.getPointAddress();
                    pointDetailPointName = pointDetail.getPointName();
                    pointDetailStatus = pointDetail.getStatus();
                    pointDetailRecordContent = pointDetail.getRecordContent();
                }
                // Builds the patrol-man label from the patrol_man resource and the deal user,
                // which may be null.
                patrolManText = CommonUtils.appendResourceString(this.remarkText, R.string.patrol_man, new StringBuilder(), pointDetailDealUser);
                // route state text for the point's status code
                int pointDetailStatusText;
                // Maps each status code to a route-state string. For example, 20 gives
                // route_state_deal_with_it; any code outside 10 to 60 in steps of 10, including 0,
                // gives overtime_to_finish.
                switch (pointDetailStatus) {
                    case 10:
                        pointDetailStatusText = R.string.route_state_over_time_to_finish;
                        break;
                    case 20:
                        pointDetailStatusText = R.string.route_state_deal_with_it;
                        break;
                    case 30:
                        pointDetailStatusText = R.string.route_state_to_to;
                        break;
                    case 40:
                        pointDetailStatusText = R.string.route_state_forget_to;
                        break;
                    case 50:
                        pointDetailStatusText = R.string.route_state_over_time_finished;
                        break;
                    case 60:
                        pointDetailStatusText = R.string.route_state_qualified;
                        break;
                    default:
                        pointDetailStatusText = R.string.overtime_to_finish;
                        break;
                }
                // Status 30 alone shows filterGroup; for example, 30 gives eq30 true and gt30
                // false, while 40 gives eq30 false and gt30 true.
                pointDetailStatusEq30 = pointDetailStatus == 30;
                // Statuses 40, 50, 60 or any higher value show mboundView4.
                pointDetailStatusGt30 = pointDetailStatus > 30;
                pointDetailRecordContentNotNull = pointDetailRecordContent != null;
                // The local bits 0x200 and 0x100 record whether recordContent exists, so its
                // length is only read in the non-null case; they never reach mDirtyFlags.
                if (pointDetailRecordContentNotNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                // Resolves the chosen status string through the root view's context, then wraps it
                // in the punch_status label for titleText.
                String pointDetailStatusString = getRoot().getContext().getString(pointDetailStatusText);
                punchStatusText = CommonUtils.appendResourceString(this.titleText, R.string.punch_status, new StringBuilder(), pointDetailStatusString);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<String> dataContentLiveData = null;
                if (viewModel != null) {
                    dataContentLiveData = viewModel.getContent();
                }
                updateLiveDataRegistration(3, dataContentLiveData);
                if (dataContentLiveData != null) {
                    dataContent = dataContentLiveData.getValue();
                }
                int dataContentLength = dataContent != null ? dataContent.length() : 0;
                // ColorUtil picks a color resource from the current length and the value 500.
                int dataContentColorRes = ColorUtil.getStateColor(dataContentLength, 500);
                // The counter text is built from the full_text_size resource and the length; an
                // empty or null content gives a length of 0.
                fullTextSizeText = CommonUtils.appendViewString(this.noteText, R.string.full_text_size, new StringBuilder().append(dataContentLength));
                dataContentColor = ContextCompat.getColor(getRoot().getContext(), dataContentColorRes);
            }
        }
        // pointDetail.recordContent.length() > 0, only read when recordContent is set
        boolean pointDetailRecordContentLengthGt0 = (dirtyFlags & 0x200L) != 0 ? (pointDetailRecordContent != null ? pointDetailRecordContent.length() : 0) > 0 : false;
        // The record content group is shown only when pointDetail was read in this pass and
        // recordContent is non-null and non-empty; for example, "" gives false and "ok" gives
        // true.
        boolean showRecordContent = (dirtyFlags & 0xc4L) != 0 ? (pointDetailRecordContentNotNull ? pointDetailRecordContentLengthGt0 : false) : false;

        if ((dirtyFlags & 0xc1L) != 0) {
            // Updated whenever selectedMedia, data or the full bit changes, so the enabled state
            // follows the current list.
            submitButton.setEnabled(dataSelectedMediaGetValueSizeGt0);
        }
        // One-time wiring: listeners and the fixed label are set only on a full invalidate, not on
        // each data change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.submitButton.setOnClickListener(mCallback6);
            // Installs textInputListener as the two-way hook, with no before, on or after text
            // callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputListener);
            // The header receives the PositionAction built in the constructor, which routes back
            // to onPosition.
            this.header.setProgressState(mCallback5);
            // The statusText label is a constant resource string followed by a colon, so it needs
            // no data.
            TextViewBindingAdapter.setText(this.statusText, this.statusText.getResources().getString(R.string.patrol_route) + ":");
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Writing the content back to searchInput after a user edit round-trips the same
            // string.
            TextViewBindingAdapter.setText(this.searchInput, dataContent);
            TextViewBindingAdapter.setText(this.noteText, fullTextSizeText);
            this.noteText.setTextColor(dataContentColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // filterGroup, detailGroup and mboundView4 each receive a boolean from the point
            // detail section through setVisibleGone.
            BindingAdapters.setVisibleGone(this.filterGroup, pointDetailStatusEq30);
            // Uses the combined non-null and non-empty result computed above.
            BindingAdapters.setVisibleGone(this.detailGroup, showRecordContent);
            BindingAdapters.setVisibleGone(this.mboundView4, pointDetailStatusGt30);
            TextViewBindingAdapter.setText(this.titleText, punchStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, pointDetailRecordContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, pointDetailPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, pointDetailRouteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, pointDetailPointAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, pointDetailPatrolType);
            TextViewBindingAdapter.setText(this.remarkText, patrolManText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The header gets the whole Resource, which may be null when no view model or value
            // exists.
            this.header.setResource(dataDataResultGetValue);
            // mboundView2 visibility follows whether the Resource carries data.
            BindingAdapters.setVisibleGone(this.mboundView2, dataDataResultGetDataNotNull);
        }
        // Runs the header's own pending bindings after this binding's views are updated.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void onPosition(int position) {
        // localize variables for thread safety
        // handler
        ActionCallback handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read once into a local, so a concurrent setHandler cannot null it between
        // check and call; with no handler the event is dropped.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // The position argument is not passed on; the handler only receives onAction.
            handler.onAction();
        }
    }
    /**
     * Submit button callback: starts the punch submission on the view model, and does nothing when
     * no view model is set.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        PointDetailViewModel viewModel = data;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads data once and skips the submission when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Launches a SubmitPunchAction on the view model's coroutine scope, with a context
            // made of the view model's exception handler plus its scope field, so failures in the
            // submit are routed to that handler.
            Objects.requireNonNull(viewModel);
            // runs SubmitPunchAction in the view model's scope
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), (viewModel.createExceptionHandler()).plus(viewModel.scope), null, new SubmitPunchAction(viewModel, null), 2, null);
        }
    }
}
