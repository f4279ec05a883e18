/*
 * Holds the views of one parking record row and the bindable carRecord they display. Being
 * abstract, it has no binding logic: a subclass passes the inflated views in. The constructor
 * keeps the plate, owner, time and location texts and three ConstraintLayout groups as final
 * fields. The barrier, the image views and view12 are received but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dratavia.dolphin.vo.CarRecord;

/**
 * A parking record row: plate, owner, entry and exit time and place.
 */
public abstract class BaseCarRecordBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout group switches the visibility of several views at once, so the owner,
     * entry and exit blocks are shown or hidden through these rather than view by view.
     */
    @NonNull
    public final Group ownerGroup;

    @NonNull
    public final Group inGroup;

    @NonNull
    public final Group outGroup;

    @NonNull
    public final TextView licensePlateText;

    @NonNull
    public final TextView enterTimeText;

    @NonNull
    public final TextView leaveTimeText;

    @NonNull
    public final TextView ownerText;

    @NonNull
    public final TextView enterLocationText;

    @NonNull
    public final TextView leaveLocationText;

    /**
     * Null when no record is bound.
     */
    @Bindable
    @Nullable
    public CarRecord carRecord;

    public BaseCarRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier14,
            Group ownerGroup,
            Group inGroup,
            Group outGroup,
            ImageView imageView11,
            ImageView imageView13,
            TextView licensePlateText,
            TextView enterTimeText,
            TextView leaveTimeText,
            TextView ownerText,
            TextView enterLocationText,
            TextView leaveLocationText,
            View view12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ownerGroup = ownerGroup;
        this.inGroup = inGroup;
        this.outGroup = outGroup;
        this.licensePlateText = licensePlateText;
        this.enterTimeText = enterTimeText;
        this.leaveTimeText = leaveTimeText;
        this.ownerText = ownerText;
        this.enterLocationText = enterLocationText;
        this.leaveLocationText = leaveLocationText;
    }
}
