/*
 * Fills a parking-card view from a ParkingCard (variable 15, bit 0x1). It writes a remaining-days
 * text, a validity line built from the card's start and end times, and a slot text made of space
 * number and parking name. Each text comes from a format string resource filled with card fields.
 * The validity range is first formatted by DateUtils and then placed after the current_valid
 * string by CommonUtils. invalidateAll sets bit 0x2, and either bit rewrites all three texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.car.model.ParkingCard;

import app.common.util.CommonUtils;
import app.util.DateUtils;

public class ParkingCardBinding2 extends ParkingCardBinding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        // Only the image has no binding tag, so it takes slot 4.
        idIndexMap.put(R.id.imageView69, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView remainView;
    @NonNull
    public final TextView validView;


    public ParkingCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idIndexMap));
    }

    private ParkingCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The image in slot 4 and the plate text in slot 1 go to the superclass; the remain and
        // valid views are kept here from slots 2 and 3.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remainView = (TextView) bindings[2];
        this.remainView.setTag(null);
        this.validView = (TextView) bindings[3];
        this.validView.setTag(null);
        this.plateView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParkingCard parkingCard = mParkingCard;
        String remainViewAndroidStringParkingDaysJavaLangObjectParkingCardSurplus = null;
        String validView = null;
        String validViewJavaUtilDateParkingCardStartTimeParkingCardEndTime = null;
        // Start and end stay 0 when no card is bound, and that 0 to 0 range is still passed to
        // DateUtils.formatDateRange, so a validity line is built even without a card.
        long parkingCardEndTime = 0;
        long parkingCardStartTime = 0;
        String plateView = null;
        String parkingCardSurplus = null;
        String parkingCardParkingName = null;
        String parkingCardSpaceNo = null;

        // Each format string is read from the Resources of the view it will fill, so the text
        // follows that view's context.
        if ((dirtyFlags & 0x3L) != 0) {




                // With a null card every string field stays null and is passed into the format
                // calls as it is.
                if (parkingCard != null) {
                    // read parkingCard.surplus
                    parkingCardSurplus = parkingCard.getSurplus();
                    // read parkingCard.parkingName
                    parkingCardParkingName = parkingCard.getParkingName();
                    // read parkingCard.spaceNo
                    parkingCardSpaceNo = parkingCard.getSpaceNo();
                    // read parkingCard.startTime
                    parkingCardStartTime = parkingCard.getStartTime();
                    // read parkingCard.endTime
                    parkingCardEndTime = parkingCard.getEndTime();
                }


                // read DateUtils.formatDateRange(parkingCard.startTime,parkingCard.endTime)
                validViewJavaUtilDateParkingCardStartTimeParkingCardEndTime = DateUtils.formatDateRange(parkingCardStartTime, parkingCardEndTime);
                // read String.format(remainView.getResources().getString(R.string.remain_parking_day), parkingCard.surplus)
                remainViewAndroidStringParkingDaysJavaLangObjectParkingCardSurplus = String.format(remainView.getResources().getString(R.string.remain_parking_day), parkingCardSurplus);
                // read String.format(plateView.getResources().getString(R.string.parking_slot), parkingCard.spaceNo, parkingCard.parkingName)
                plateView = String.format(this.plateView.getResources().getString(R.string.parking_slot), parkingCardSpaceNo, parkingCardParkingName);



                // read CommonUtils.appendResourceString(validView,R.string.current_valid,DateUtils.formatDateRange(parkingCard.startTime,parkingCard.endTime))
                validView = CommonUtils.appendResourceString(this.validView, R.string.current_valid, new StringBuilder(), validViewJavaUtilDateParkingCardStartTimeParkingCardEndTime);
        }
        // The formatting above runs on every pass with bit 0x1 or 0x2 set, even when the card
        // fields did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.remainView, remainViewAndroidStringParkingDaysJavaLangObjectParkingCardSurplus);
            TextViewBindingAdapter.setText(this.validView, validView);
            // The plate text is built from two arguments in a fixed order, space number first and
            // parking name second, so the parking_slot resource must take them in that order.
            TextViewBindingAdapter.setText(this.plateView, plateView);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mParkingCard = (ParkingCard) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
