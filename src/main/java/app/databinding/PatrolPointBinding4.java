/*
 * Fills a patrol point row from a PatrolPointBean: addresses, name, last handler, last record time
 * and a patrol type label. setVariable stores the point under bit 0x1, and invalidateAll sets 0x2.
 * executeBindings recomputes every view whenever either bit is set. Two flags derived from the
 * bean drive visibility: a non-empty last handler shows or hides nameText and stateText, and a
 * non-zero record time shows or hides codeText and countText. The status text is chosen from two
 * string resources by the patrol type.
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

import app.binding.BindingAdapters;
import app.util.DateUtils;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean;

public class PatrolPointBinding4 extends PatrolPointBinding3 {
    /**
     * Puts four views that have no binding tags, among them the locate icon, at slots 9 to 12,
     * after the tagged views in slots 0 to 8.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.iv_locate, 9);
        viewIndexMap.put(R.id.textView11, 10);
        viewIndexMap.put(R.id.textView108, 11);
        viewIndexMap.put(R.id.textView109, 12);
    }

    /**
     * Pending-change bits, guarded by synchronized (this) and cleared by executeBindings.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView statusView;

    public PatrolPointBinding4(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 13 slots: nine tagged views plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndexMap));
    }

    private PatrolPointBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slot numbers are not
        // ascending; reordering them would bind the wrong views.
        super(bindingComponent, root, 0, (ImageView) bindings[9], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[8]
                , (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.timeText.setTag(null);
        this.addressText.setTag(null);
        this.stateText.setTag(null);
        this.countText.setTag(null);
        this.remarkText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. With only two bits, the mask 0x3 covers both a new
            // point and a refresh.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 15 is the only accepted id; any other id returns false.
        if (15 == variableId) {
            this.point = (PatrolPointBean) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PatrolPointBean point = this.point;
        String pointBuildingAddr = null;
        String pointPointAddr = null;
        String pointLastDealUser = null;
        String pointPointName = null;
        String patrolType = null;
        boolean psnPointLastDealUserPointLastDealUserLengthNameData = false;
        long pointLastRecordTime = 0L;
        boolean timeTextVisibilityViewGONEPointLastRecordTimeLongLong0000 = false;
        String statusStatusViewGetResourcesGetStringStatusViewGetResourcesGetStringRGStringBlueToothIntR_strings_blue_toothRGStringQrCodeIntR_strings_qr_code = null;
        String countTextPointLastRecordTimeLongStringUtilFormatDateTimeSecondsPointLastRecordTimeLongLong = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            boolean viewModelTypeRGStringV1 = false;
            // A null point leaves the strings null, the time 0 and the patrol type null, which
            // turns off both visibility flags and picks the qr_code label.
            if (point != null) {
                pointBuildingAddr = point.getBuildingAddr();
                pointLastDealUser = point.getLastDealUser();
                pointPointAddr = point.getPointAddr();
                pointPointName = point.getPointName();
                patrolType = point.getPatrolType();
                pointLastRecordTime = point.getLastRecordTime();
            }
            int PointLastDealUserLengthNameData = 0;
            // Example: a last handler "ab" has length 2, so the flag is true; null or "" give 0
            // and false.
            if ((pointLastDealUser != null)) {
                PointLastDealUserLengthNameData = pointLastDealUser.length();
            }
            psnPointLastDealUserPointLastDealUserLengthNameData = PointLastDealUserLengthNameData > 0;
            // A record time of 0 gives false; any other value, negative ones included, gives true.
            timeTextVisibilityViewGONEPointLastRecordTimeLongLong0000 = pointLastRecordTime != 0L ? true : false;
            // The time is formatted even when it is 0; that text is still set, but its view gets
            // the false flag.
            countTextPointLastRecordTimeLongStringUtilFormatDateTimeSecondsPointLastRecordTimeLongLong = DateUtils.formatDateTimeSeconds(pointLastRecordTime);
            // Calling equals on the constant needs no null check: a null type or any value other
            // than "0" selects the qr_code label.
            viewModelTypeRGStringV1 = "0".equals(patrolType);
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (viewModelTypeRGStringV1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (viewModelTypeRGStringV1) {
                statusStatusViewGetResourcesGetStringStatusViewGetResourcesGetStringRGStringBlueToothIntR_strings_blue_toothRGStringQrCodeIntR_strings_qr_code = this.statusView.getResources().getString(R.string.blue_tooth);
            } else {
                statusStatusViewGetResourcesGetStringStatusViewGetResourcesGetStringRGStringBlueToothIntR_strings_blue_toothRGStringQrCodeIntR_strings_qr_code = this.statusView.getResources().getString(R.string.qr_code);
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.statusView, statusStatusViewGetResourcesGetStringStatusViewGetResourcesGetStringRGStringBlueToothIntR_strings_blue_toothRGStringQrCodeIntR_strings_qr_code);
            // nameText and codeText only follow the two flags here and get no text from this
            // method.
            BindingAdapters.setVisibleGone(this.nameText, psnPointLastDealUserPointLastDealUserLengthNameData);
            BindingAdapters.setVisibleGone(this.codeText, timeTextVisibilityViewGONEPointLastRecordTimeLongLong0000);
            TextViewBindingAdapter.setText(this.timeText, pointPointAddr);
            TextViewBindingAdapter.setText(this.addressText, pointBuildingAddr);
            TextViewBindingAdapter.setText(this.stateText, pointLastDealUser);
            BindingAdapters.setVisibleGone(this.stateText, psnPointLastDealUserPointLastDealUserLengthNameData);
            TextViewBindingAdapter.setText(this.countText, countTextPointLastRecordTimeLongStringUtilFormatDateTimeSecondsPointLastRecordTimeLongLong);
            BindingAdapters.setVisibleGone(this.countText, timeTextVisibilityViewGONEPointLastRecordTimeLongLong0000);
            TextViewBindingAdapter.setText(this.remarkText, pointPointName);
        }
    }
}
