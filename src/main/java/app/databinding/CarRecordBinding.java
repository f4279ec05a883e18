/*
 * Fills a vehicle passage row from a CarRecord. setVariable stores the record under variable id
 * 15, and executeBindings turns it into texts, group visibilities and a description colour. It
 * chooses whether the entry or the exit group is shown by comparing the record's in-or-out value
 * with localized string resources. dirtyFlags is shared under this object's monitor: the setter
 * and invalidateAll set bits, and executeBindings takes and clears them in one step before
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.common.util.CommonUtils;
import app.util.DateUtils;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.CarRecord;

public class CarRecordBinding extends BaseCarRecordBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 11 to 14 go to views found by id only. The root and the tagged views occupy slots
        // 0 to 10.
        viewIds.put(R.id.imageView5, 11);
        viewIds.put(R.id.view7, 12);
        viewIds.put(R.id.imageView6, 13);
        viewIds.put(R.id.barrier14, 14);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView descView;

    /**
     * Bit 0x1 marks a new record and 0x2 a full rebind. The constructor's invalidateAll replaces
     * the initial -1.
     */
    public long dirtyFlags = -1;

    public CarRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null,
                viewIds));
    }

    private CarRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[14], (Group) bindings[10],
                (Group) bindings[7], (Group) bindings[8], (ImageView) bindings[11], (ImageView) bindings[13], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5],
                (View) bindings[12]);
        this.ownerGroup.setTag(null);
        this.inGroup.setTag(null);
        this.outGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descView = (TextView) bindings[9];
        // Tags are cleared on each mapped view once the bindings array has been built.
        this.descView.setTag(null);
        this.licensePlateText.setTag(null);
        this.enterTimeText.setTag(null);
        this.leaveTimeText.setTag(null);
        this.ownerText.setTag(null);
        this.enterLocationText.setTag(null);
        this.leaveLocationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.carRecord = (CarRecord) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CarRecord carRecord = this.carRecord;
        boolean ownerGroupVisible = false;
        String carRecordInOrOut = null;
        int carRecordDesc = 0;
        String carRecordLicensePlateString = null;
        int carRecordColor = 0;
        String carRecordPlace = null;
        boolean inGroupVisible = false;
        boolean outGroupVisible = false;
        String carRecordCrossTimeJavaLangStringLeaveTimeJavaLangString = null;
        String carRecordAccountName = null;
        String ownerString = null;
        String leaveLocationString = null;
        String enterLocationString = null;
        long carRecordCrossTime = 0;
        int colorJavaLangIntGetColorColorGetRootContextColor = 0;
        String carRecordCrossTimeJavaLangStringEnterTimeJavaLangString = null;
        String carRecordCrossTimeJavaLangString = null;
        // When the record is null, every extracted value keeps its default (null or 0). crossTime
        // therefore stays 0 and is still formatted and shown below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (carRecord != null) {
                carRecordLicensePlateString = carRecord.getLicensePlate();
                carRecordDesc = carRecord.getDesc();
                carRecordInOrOut = carRecord.getInOrOut();
                carRecordAccountName = carRecord.getAccountName();
                carRecordPlace = carRecord.getPlace();
                carRecordColor = carRecord.getColor();
                carRecordCrossTime = carRecord.getCrossTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null in-or-out value hides both the entry and exit groups. So does a value that
            // matches neither localized string, for example a string from another locale.
            if (carRecordInOrOut != null) {
                // read inOrOut.equals(inGroup.getResources().getString(R.string.in))
                inGroupVisible = carRecordInOrOut.equals(inGroup.getResources().getString(R.string.in));
                // read inOrOut.equals(outGroup.getResources().getString(R.string.out))
                outGroupVisible = carRecordInOrOut.equals(outGroup.getResources().getString(R.string.out));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The enter and leave location texts are built from the same place value, and the two
            // time texts from the same formatted crossTime. Only the label resource differs, so
            // which one the user sees depends on the group visibilities.
            ownerString = CommonUtils.appendResourceString(ownerText, R.string.car_owner, new StringBuilder(), carRecordAccountName);
            // the owner row is shown only when an account name exists
            ownerGroupVisible = carRecordAccountName != null;
            leaveLocationString = CommonUtils.appendResourceString(leaveLocationText, R.string.leave_location, new StringBuilder(), carRecordPlace);
            enterLocationString = CommonUtils.appendResourceString(enterLocationText, R.string.enter_location, new StringBuilder(), carRecordPlace);
            // The colour field holds a colour resource id. When it is 0, the view's current text
            // colour is reused, so setTextColor below leaves the colour unchanged.
            colorJavaLangIntGetColorColorGetRootContextColor = carRecordColor != 0
                    ? ContextCompat.getColor(getRoot().getContext(), carRecordColor)
                    : this.descView.getCurrentTextColor();
            carRecordCrossTimeJavaLangString = DateUtils.formatDateTimeSeconds(carRecordCrossTime);
            carRecordCrossTimeJavaLangStringLeaveTimeJavaLangString = CommonUtils.appendResourceString(leaveTimeText, R.string.leave_time, new StringBuilder(), carRecordCrossTimeJavaLangString);
            carRecordCrossTimeJavaLangStringEnterTimeJavaLangString = CommonUtils.appendResourceString(enterTimeText, R.string.enter_time, new StringBuilder(), carRecordCrossTimeJavaLangString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisibleGone(this.ownerGroup, ownerGroupVisible);
            BindingAdapters.setVisibleGone(this.inGroup, inGroupVisible);
            BindingAdapters.setVisibleGone(this.outGroup, outGroupVisible);
            // desc is a string resource id. A value of 0 clears the text instead, because
            // setText(int) with id 0 would fail to find a resource.
            if (carRecordDesc != 0) {
                this.descView.setText(carRecordDesc);
            } else {
                this.descView.setText(null);
            }
            this.descView.setTextColor(colorJavaLangIntGetColorColorGetRootContextColor);
            TextViewBindingAdapter.setText(this.licensePlateText, carRecordLicensePlateString);
            TextViewBindingAdapter.setText(this.enterTimeText, carRecordCrossTimeJavaLangStringEnterTimeJavaLangString);
            TextViewBindingAdapter.setText(this.leaveTimeText, carRecordCrossTimeJavaLangStringLeaveTimeJavaLangString);
            TextViewBindingAdapter.setText(this.ownerText, ownerString);
            TextViewBindingAdapter.setText(this.enterLocationText, enterLocationString);
            TextViewBindingAdapter.setText(this.leaveLocationText, leaveLocationString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidate uses 0x2, which is included in every 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
