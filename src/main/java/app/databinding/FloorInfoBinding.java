/*
 * Abstract binding for a floor summary: a Group, two RecyclerViews for areas and rooms, and four
 * text views, plus bindable FloorDetail and BuildingInfo fields. FloorPageBinding calls
 * setBuilding and setFloor on it separately, and each call happens only when that particular piece
 * of data has changed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.vo.BuildingInfo;
import com.dratavia.dolphin.vo.FloorDetail;

public abstract class FloorInfoBinding extends ViewDataBinding {

    @NonNull
    public final Group group;

    @NonNull
    public final RecyclerView recyclerAreas;

    @NonNull
    public final RecyclerView recyclerRooms;

    @NonNull
    public final TextView tvFloorName;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvStatus;

    @Bindable
    public FloorDetail mFloor;

    @Bindable
    public BuildingInfo mBuilding;

    public FloorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group group, RecyclerView recyclerAreas, RecyclerView recyclerRooms, TextView tvTitle,
            TextView tvFloorName, TextView tvArea, TextView tvLeased, TextView tvStatus,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.recyclerAreas = recyclerAreas;
        this.recyclerRooms = recyclerRooms;
        this.tvFloorName = tvFloorName;
        this.tvArea = tvArea;
        // tvCount holds the view passed as tvLeased.
        this.tvCount = tvLeased;
        this.tvStatus = tvStatus;
    }

    /**
     * Nullable, so the page can hand over null when its floor LiveData or its view model is
     * absent.
     */
    public abstract void setFloor(@Nullable FloorDetail floor);

    public abstract void setBuilding(@Nullable BuildingInfo building);
}
