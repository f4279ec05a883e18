/*
 * Renders a RoomInfo row: two texts prefixed with fixed string resources, a property label built
 * from a string resource id, and two backgrounds loaded from drawable ids, one for the root layout
 * and one for divider. Setting the RoomInfo sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits under the lock. When any bit is set, it reads all
 * five RoomInfo values and rewrites every view.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.RoomInfo;

public class RoomInfoItemBinding2 extends RoomInfoItemBinding {

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView propertyText;
    @NonNull
    public final android.view.View divider;

    // View Tree here record the flags, and indicate whether to be rebound at the next frame.
    public long mDirtyFlags = -1L;

    public RoomInfoItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Five slots: the root layout at 0, roomNameText and roomStatusText at 1 and 2 (passed to
        // the superclass), propertyText at 3 and divider at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private RoomInfoItemBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.propertyText = (TextView) bindings[3];
        this.propertyText.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.roomNameText.setTag(null);
        this.roomStatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            // A non-RoomInfo value under id 15 throws ClassCastException here. Null is accepted
            // and binds the default values.
            this.mRoomInfo = (RoomInfo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomInfoRoomName = null;
        android.graphics.drawable.Drawable roomInfoBarBackgroundAndroidGraphicsDrawableDrawableRootGetContextGetDrawableRoomInfoBarBackground = null;
        java.lang.String viewGetRootGetContextGetStringRoomInfoPropertyJavaLangStringRoomInfoProperty = null;
        // Resource ids default to 0 and the area to 0.0f when roomInfo is null. An id of 0 later
        // means no drawable and no property lookup.
        int roomInfoAssetBackground = 0;
        float roomInfoRoomArea = (float) 0;
        android.graphics.drawable.Drawable roomInfoAssetBackgroundAndroidGraphicsDrawableDrawableRootGetContextGetDrawableRoomInfoAssetBackground = null;
        java.lang.String textViewRoomStatusTextResourcesGetStringAsset_room_areaJavaLangFloatRoomInfoRoomArea = null;
        java.lang.String textViewRoomNameTextResourcesGetStringAsset_room_nameJavaLangStringRoomInfoRoomName = null;
        RoomInfo roomInfo = mRoomInfo;
        int roomInfoBarBackground = 0;
        int roomInfoProperty = 0;

        // The property label is looked up only for a non-zero id and is then prefixed, so an id of
        // 0 gives the prefix followed by "null". Drawable ids of 0 give a null background instead
        // of a lookup.
        if ((dirtyFlags & 0x3L) != 0) {



                // Worked values: an area of 12.5f becomes the area prefix plus "12.5". With a null
                // roomInfo, the area text ends in "0.0" and the name text in "null", since both
                // are plain string concatenation.
                if (roomInfo != null) {
                    // read roomInfo.roomArea
                    roomInfoRoomArea = roomInfo.getRoomArea();
                    // read roomInfo.roomName
                    roomInfoRoomName = roomInfo.getRoomName();
                    // read roomInfo.assetBackground
                    roomInfoAssetBackground = roomInfo.getAssetBackground();
                    // read roomInfo.barBackground
                    roomInfoBarBackground = roomInfo.getBarBackground();
                    // read roomInfo.property
                    roomInfoProperty = roomInfo.getProperty();
                }


                // read @string/asset_room_area + roomInfo.roomArea
                textViewRoomStatusTextResourcesGetStringAsset_room_areaJavaLangFloatRoomInfoRoomArea = roomStatusText.getResources().getString(R.string.asset_room_area) + roomInfoRoomArea;
                // read @string/asset_room_name + roomInfo.roomName
                textViewRoomNameTextResourcesGetStringAsset_room_nameJavaLangStringRoomInfoRoomName = roomNameText.getResources().getString(R.string.asset_room_name) + roomInfoRoomName;
                // read root.context.getDrawable(roomInfo.assetBackground)
                roomInfoAssetBackgroundAndroidGraphicsDrawableDrawableRootGetContextGetDrawableRoomInfoAssetBackground = roomInfoAssetBackground != 0 ? getRoot().getContext().getDrawable(roomInfoAssetBackground) : null;
                // read root.context.getDrawable(roomInfo.barBackground)
                roomInfoBarBackgroundAndroidGraphicsDrawableDrawableRootGetContextGetDrawableRoomInfoBarBackground = roomInfoBarBackground != 0 ? getRoot().getContext().getDrawable(roomInfoBarBackground) : null;
                // read root.context.getString(roomInfo.property)
                viewGetRootGetContextGetStringRoomInfoPropertyJavaLangStringRoomInfoProperty = roomInfoProperty != 0 ? getRoot().getContext().getString(roomInfoProperty) : null;
                // read @string/asset_room_property + root.context.getString(roomInfo.property)
                viewGetRootGetContextGetStringRoomInfoPropertyJavaLangStringRoomInfoProperty = this.propertyText.getResources().getString(R.string.asset_room_property) + viewGetRootGetContextGetStringRoomInfoPropertyJavaLangStringRoomInfoProperty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // rootLayout takes the asset background and divider the bar background; a null
            // drawable is passed to setBackground as is.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, roomInfoAssetBackgroundAndroidGraphicsDrawableDrawableRootGetContextGetDrawableRoomInfoAssetBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyText, viewGetRootGetContextGetStringRoomInfoPropertyJavaLangStringRoomInfoProperty);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, roomInfoBarBackgroundAndroidGraphicsDrawableDrawableRootGetContextGetDrawableRoomInfoBarBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameText, textViewRoomNameTextResourcesGetStringAsset_room_nameJavaLangStringRoomInfoRoomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomStatusText, textViewRoomStatusTextResourcesGetStringAsset_room_areaJavaLangFloatRoomInfoRoomArea);
        }
    }
}
