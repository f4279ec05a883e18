/*
 * Binds a room detail screen to a RoomDetailViewModel, with an included loading_state layout and
 * an included top bar binding that receives the whole view model. Setters and LiveData callbacks
 * OR bits into dirtyFlags under a lock and request a rebind. executeBindings takes and clears
 * those bits and refreshes only the affected views. Bits 0x1 and 0x2 stand for the roomDetail and
 * dataResult LiveData, 0x10 and 0x20 for the detail and viewModel variables, and 0x40 for a full
 * refresh. The loading state's action comes back to onPosition, which forwards it to the detail
 * callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Contract;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.RoomDetail;

import app.binding.BindingAdapters;
import app.listener.PositionAction;
import presenters.ActionCallback;
import app.viewmodel5.RoomDetailViewModel;

public class ActivityRoomDetailBinding extends ActivityListBinding implements PositionAction.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView;
    // listeners
    @Nullable
    public final ActionCallback callback;
    public long dirtyFlags = -1L;

    static {
        // Two includes share a 9-slot array. The root at slot 0 holds loading_state in slot 5, and
        // the linear layout at slot 2 holds item_room_detail_top in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{5}, new int[]{R.layout.loading_state});
        sIncludes.setIncludes(2, new String[]{"item_room_detail_top"}, new int[]{4}, new int[]{R.layout.item_room_detail_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 6);
        sViewsWithIds.put(R.id.rv_contract, 7);
        sViewsWithIds.put(R.id.rv_room, 8);
    }

    public ActivityRoomDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 9-element array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityRoomDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                      Object[] bindings) {
        // Slot 4 is cast to RoomDetailMeetingBarBinding and becomes modelBinding in the
        // superclass. The 4 is the count of local field ids that onFieldChange handles.
        super(bindingComponent, root, 4, (LoadingStateBinding) bindings[5], (RecyclerView) bindings[7],
                (RecyclerView) bindings[8], (Toolbar) bindings[6], (RoomDetailMeetingBarBinding) bindings[4]);
        setContainedBinding(loadingState);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        scrollView = (NestedScrollView) bindings[1];
        scrollView.setTag(null);
        linearLayout = (LinearLayout) bindings[2];
        linearLayout.setTag(null);
        textView = (TextView) bindings[3];
        textView.setTag(null);
        // Both included bindings are made children of this one, so their rebind requests route
        // through it.
        setContainedBinding(modelBinding);
        setRootTag(root);
        // listeners
        callback = new PositionAction(this, 1);
        invalidateAll();
    }

    @Override
    public void onPosition(int position) {
        // The detail field is read at action time, which is why setDetail's bit 0x10 appears in no
        // mask of executeBindings.
        ActionCallback m = detail;
        // null check
        if (m != null) {
            m.onAction();
        }
    }

    @Override
    public void setDetail(@Nullable ActionCallback detail) {
        this.detail = detail;
        synchronized (this) {
            dirtyFlags |= 0b0000_0000_0000_0000_0000_0000_0001_0000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        RoomDetailViewModel m = viewModel;
        // These initial values stand whenever the dataResult block is skipped.
        boolean dataExist = false; // data
        Resource<String> dataResult = null;
        boolean dataNotExist; // data
        // 0x63 covers the roomDetail, dataResult, viewModel and full-refresh bits.
        if ((dirty & 0b0000_0000_0000_0000_0000_0000_0110_0011L) != 0) {
            if ((dirty & 0b0000_0000_0000_0000_0000_0000_0110_0001L) != 0) {
                LiveData<RoomDetail> roomDetailLiveData = m != null ? m.getRoomDetail() : null;
                updateLiveDataRegistration(0, roomDetailLiveData);
                RoomDetail roomDetail = roomDetailLiveData != null ? roomDetailLiveData.getValue() : null;
                // A missing view model, a missing value and a missing contract all yield a null
                // contract here.
                Contract contract = roomDetail != null ? roomDetail.getContract() : null;
                // true also when there is no contract at all
                dataNotExist = (contract != null ? contract.getContractNumber() : null) == null;
            } else {
                // default value
                dataNotExist = false;
            }
            if ((dirty & 0b0000_0000_0000_0000_0000_0000_0110_0010L) != 0) {
                LiveData<Resource<String>> resultLiveData = m != null ? m.dataResult : null;
                updateLiveDataRegistration(1, resultLiveData);
                dataResult = resultLiveData != null ? resultLiveData.getValue() : null;
                String data = dataResult != null ? dataResult.getData() : null;
                // Only data presence counts: the scroll view is shown once the Resource holds
                // non-null data.
                dataExist = data != null;
            }
        } else {
            // default value
            dataNotExist = false;
        }
        // The action callback never changes, so it is set only on the full-refresh pass.
        if ((dirty & 0b0000_0000_0000_0000_0000_0000_0100_0000L) != 0) {
            loadingState.setProgressState(callback);
        }
        if ((dirty & 0b0000_0000_0000_0000_0000_0000_0110_0010L) != 0) {
            loadingState.setResource(dataResult);
            BindingAdapters.setVisible(scrollView, dataExist);
        }
        if ((dirty & 0b0000_0000_0000_0000_0000_0000_0110_0001L) != 0) {
            BindingAdapters.setVisible(textView, dataNotExist);
        }
        if ((dirty & 0b0000_0000_0000_0000_0000_0000_0110_0000L) != 0) {
            // The top bar binding receives the view model itself whenever the view model or the
            // full-refresh bit changes.
            modelBinding.setModel(m);
        }
        // nested
        ViewDataBinding.executeBindingsOn(modelBinding);
        ViewDataBinding.executeBindingsOn(loadingState);
    }

    @Override
    public void setViewModel(@Nullable RoomDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every mask. A new view model therefore causes both LiveData to be
            // re-read, their observers to be re-registered, and the view model to be passed on to
            // the top bar.
            dirtyFlags |= 0b0000_0000_0000_0000_0000_0000_0010_0000L;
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
        // The binding is also pending while either included binding has unapplied work.
        if (modelBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only the full-refresh bit, which every block of executeBindings tests, and
            // resets both included bindings as well.
            dirtyFlags = 0b0000_0000_0000_0000_0000_0000_0100_0000L;
        }
        modelBinding.invalidateAll();
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the LiveData registered in executeBindings; 2 and 3 are the two included
        // bindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRoomDetail((MutableLiveData<RoomDetail>) object, fieldId);
            case 1:
                return onChangeViewModelDataResult((MutableLiveData<Resource<String>>) object, fieldId);
            case 2:
                return onChangeTopBinding((RoomDetailMeetingBarBinding) object, fieldId);
            case 3:
                return onChangeLoadingStateBinding((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRoomDetail(MutableLiveData<RoomDetail> viewModelRoomDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b0000_0000_0000_0000_0000_0000_0000_0001L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDataResult(MutableLiveData<Resource<String>> viewModelDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b0000_0000_0000_0000_0000_0000_0000_0010L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopBinding(RoomDetailMeetingBarBinding topBinding, int fieldId) {
        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0b0000_0000_0000_0000_0000_0000_0000_0100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoadingStateBinding(LoadingStateBinding loadingStateBinding, int fieldId) {
        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0b0000_0000_0000_0000_0000_0000_0000_1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings are given the same lifecycle owner as this one.
        modelBinding.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3 and 31 match the notifyPropertyChanged ids in the two setters. Any other id
        // returns false.
        switch (variableId) {
            case 3:
                setDetail((ActionCallback) variable);
                break;
            case 31:
                setViewModel((RoomDetailViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }
}
