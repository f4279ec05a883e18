/*
 * Shows a RoomDetailViewModel's roomDetail LiveData in two TextViews: the room name goes in the
 * inherited titleText and the room position in roomPosView. setModel records the model and flags
 * it dirty. executeBindings then reads the model, registers for roomDetail updates in field slot
 * 0, and writes both texts. When the model, its LiveData or the RoomDetail value is null, both
 * views get null text. There is no path from the views back to the model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel5.RoomDetailViewModel;

import com.dratavia.dolphin.vo.RoomDetail;

public class RoomDetailBinding2 extends RoomDetailMeetingBarBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView roomPosView;

    public RoomDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no extra id map: 0 is the root layout, 1 is the title TextView handed to
        // the parent, and 2 is the room position view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RoomDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 reserves one observable field slot for the roomDetail LiveData.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roomPosView = (TextView) bindings[2];
        this.roomPosView.setTag(null);
            super.titleText.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first pass fills both texts.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the roomDetail LiveData; a change there sets bit 0x1 and returns
                // true so a rebind is scheduled.
                return onChangeModelRoomDetail((MutableLiveData) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRoomDetail(MutableLiveData ModelRoomDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // field/expression values
        java.lang.String modelRoomDetailRoomName = null;
        java.lang.String modelRoomDetailRoomPos = null;
        RoomDetail modelRoomDetail = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.roomDetail != null
        boolean modelRoomDetailJavaLangObjectNull_1 = false;
        // model
        RoomDetailViewModel model = this.model;
        // model.roomDetail
        LiveData<RoomDetail> modelRoomDetail_1 = null;

        // Mask 0x7 covers roomDetail, model and full refresh, so any one of them causes both texts
        // to be reread.
        if ((dirtyFlags & 0x7L) != 0) {

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelRoomDetail_1 = model.getRoomDetail();
            }

            // Registering even a null LiveData drops the listener left from a previous model, so
            // that model's updates no longer reach onFieldChange.
            updateLiveDataRegistration(0, modelRoomDetail_1);

            modelRoomDetailJavaLangObjectNull_1 = (modelRoomDetail_1) != (null);
            if (modelRoomDetailJavaLangObjectNull_1) {

                modelRoomDetail = modelRoomDetail_1.getValue();
            }

                // Both strings stay null when there is no RoomDetail value yet, which leaves both
                // views with null text.
                if (modelRoomDetail != null) {
                    // read modelRoomDetail.roomName
                    modelRoomDetailRoomName = modelRoomDetail.getRoomName();
                    // read modelRoomDetail.roomPos
                    modelRoomDetailRoomPos = modelRoomDetail.getRoomPos();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.roomPosView, modelRoomDetailRoomPos);
            TextViewBindingAdapter.setText(this.titleText, modelRoomDetailRoomName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.roomDetail
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            // Delegates to setModel so the generic variable path and direct callers share the same
            // dirty marking and rebind request.
            setModel((RoomDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RoomDetailViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced, so executeBindings fetches getRoomDetail
            // again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
}
