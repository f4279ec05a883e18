/*
 * Binds a visitor card: the name, state text and colour, car number, company, target user and
 * visit time, plus three groups whose visibility follows the visitor status. Only variable id 15
 * is accepted; it sets bit 0x1, invalidateAll sets 0x2, and executeBindings recomputes everything
 * when either is set. Within a pass, bits 0x4 to 0x20 are or-ed only into the local copy of the
 * flags to record which side of a conditional was taken. That way the checks on plate length and
 * on status 5 run only on that side, and these bits never reach the field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.common.util.CommonUtils;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Visitor;

public class VisitorBinding2 extends VisitorBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Eleven views without binding expressions are found by id into slots 10 to 20 of the 21-slot
    // bindings array.
    sViewsWithIds.put(R.id.imageView5, 10);
    sViewsWithIds.put(R.id.view_phone, 11);
    sViewsWithIds.put(R.id.view7, 12);
    sViewsWithIds.put(R.id.view6, 13);
    sViewsWithIds.put(R.id.imageView6, 14);
    sViewsWithIds.put(R.id.view_check_passport, 15);
    sViewsWithIds.put(R.id.tv_view, 16);
    sViewsWithIds.put(R.id.view_under_review, 17);
    sViewsWithIds.put(R.id.tv_view1, 18);
    sViewsWithIds.put(R.id.view_apply_again, 19);
    sViewsWithIds.put(R.id.tv_view2, 20);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group pendingGroup;
  @NonNull
  public final Group approvedGroup;

  // 0x1: visitor, 0x2: full rebind; 0x4..0x20 are per-pass branch flags
  public long dirtyFlags = -1L;

  public VisitorBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private VisitorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The generic group is slot 7; slots 8 and 9 are the pending and approved groups, which are
    // kept as fields of this class.
    super(bindingComponent, root, 0, (Group) bindings[7]
        , (ImageView) bindings[10]
        , (ImageView) bindings[14]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[20]
        , (View) bindings[13]
        , (View) bindings[12]
        , (View) bindings[19]
        , (View) bindings[15]
        , (View) bindings[11]
        , (View) bindings[17]
        );
    // group is a superclass field, so its tag can only be cleared after the super call has
    // assigned it.
    this.group.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.pendingGroup = (Group) bindings[8];
    this.pendingGroup.setTag(null);
    this.approvedGroup = (Group) bindings[9];
    this.approvedGroup.setTag(null);
    this.nameText.setTag(null);
    this.phoneText.setTag(null);
    this.companyText.setTag(null);
    this.reasonText.setTag(null);
    this.timeText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves the flags unchanged.
    if (15 == variableId) {
        this.visitor = (Visitor) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Reading and zeroing the flags together keeps any setVariable made during the pass for
        // the next one.
        this.dirtyFlags = 0;
    }
    Visitor visitor = this.visitor;
    int visitorVisitorStatus = 0;
    String visitorUserName = null;
    String stringValueTimeTextAndroidStringVisitorTargetVisitorUserName = null;
    String stringValueStatusTextAndroidStringVisitorTimeVisitorVisitorVisitTime = null;
    String visitorLicensePlate = null;
    String visitorVisitTime = null;
    String visitorEnterpriseName = null;
    boolean visitorVisitorStatusInt4 = false;
    boolean visitorVisitorStatusInt5 = false;
    boolean visitorVisitorStatusNotInt4 = false;
    boolean visitorLicensePlateNotNull = false;
    boolean groupVisible = false;
    boolean companyTextVisible = false;
    int visitorStateText = 0;
    int visitorStateColor = 0;
    String stringValueCompanyTextAndroidStringVisitorCompanyVisitorEnterpriseName = null;
    String stringValueCarNumberAndroidStringVisitorCarNumberVisitorLicensePlate = null;
    String visitorVisitorName = null;
    int colorResolved = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null visitor, the status, state text id and colour id stay 0, and every string
        // stays null.
        if (visitor != null) {
            // read visitor.licensePlate
            visitorLicensePlate = visitor.getLicensePlate();
            // read visitor.stateColor
            visitorStateColor = visitor.getStateColor();
            // read visitor.userName
            visitorUserName = visitor.getUserName();
            // read visitor.visitorVisitTime
            visitorVisitTime = visitor.getVisitorVisitTime();
            // read visitor.stateText
            visitorStateText = visitor.getStateText();
            // read visitor.visitorName
            visitorVisitorName = visitor.getVisitorName();
            // read visitor.visitorStatus
            visitorVisitorStatus = visitor.getVisitorStatus();
            // read visitor.enterpriseName
            visitorEnterpriseName = visitor.getEnterpriseName();
        }

        // The car-number text goes to companyText. It is built by CommonUtils.appendResourceString
        // from visitor_car_number and the licence plate.
        stringValueCarNumberAndroidStringVisitorCarNumberVisitorLicensePlate = CommonUtils.appendResourceString(companyText, R.string.visitor_car_number, new StringBuilder(), visitorLicensePlate);
        // read visitor.licensePlate != null
        visitorLicensePlateNotNull = visitorLicensePlate != null;
        // read ContextCompat.getColor(getRoot().getContext(), visitor.stateColor)
        colorResolved = ContextCompat.getColor(getRoot().getContext(), visitorStateColor);

        // timeText gets the visitor_target resource with the user name. Below, statusText gets
        // visitor_time with the visit time, and reasonText gets visitor_company with the
        // enterprise name.
        stringValueTimeTextAndroidStringVisitorTargetVisitorUserName = CommonUtils.appendResourceString(timeText, R.string.visitor_target, new StringBuilder(), visitorUserName);

        stringValueStatusTextAndroidStringVisitorTimeVisitorVisitorVisitTime = CommonUtils.appendResourceString(statusText, R.string.visitor_time, new StringBuilder(), visitorVisitTime);
        // read visitor.visitorStatus == 4
        visitorVisitorStatusInt4 = visitorVisitorStatus == 4;
        // read visitor.visitorStatus != 4
        visitorVisitorStatusNotInt4 = visitorVisitorStatus != 4;
        // read visitor.visitorStatus == 5
        visitorVisitorStatusInt5 = visitorVisitorStatus == 5;

        stringValueCompanyTextAndroidStringVisitorCompanyVisitorEnterpriseName = CommonUtils.appendResourceString(reasonText, R.string.visitor_company, new StringBuilder(), visitorEnterpriseName);
        // A non-null plate sets 0x20, which later allows the plate-length test. A null plate sets
        // 0x10, and the length test then yields false without touching the plate.
        if((dirtyFlags & 0x3L) != 0) {
            if(visitorLicensePlateNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // A status other than 4 sets 0x8, which later allows the status-5 test. Status 4 sets 0x4,
        // so that test yields false.
        if((dirtyFlags & 0x3L) != 0) {
            if(visitorVisitorStatusNotInt4) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    // read visitor.licensePlate.length() > 0
    boolean visitorLicensePlateLengthInt0 = (dirtyFlags & 0x20L) != 0 && (visitorLicensePlate != null ? visitorLicensePlate.length() : 0) > 0;
    // read visitor.visitorStatus != 5
    boolean visitorVisitorStatusNotInt5 = (dirtyFlags & 0x8L) != 0 && visitorVisitorStatus != 5;
    if ((dirtyFlags & 0x3L) != 0) {

        // group is shown only when the status is neither 4 nor 5. For example, status 5 sets 0x8,
        // the status-5 test gives false and group is hidden; status 2 gives true, and a null
        // visitor (status 0) also shows it.
        groupVisible = visitorVisitorStatusNotInt4 ? visitorVisitorStatusNotInt5 : false;
        // companyText is shown only for a non-null, non-empty plate; for example, an empty plate
        // takes the 0x20 side, has length 0 and is hidden.
        companyTextVisible = visitorLicensePlateNotNull ? visitorLicensePlateLengthInt0 : false;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.setVisibleGone(this.group, groupVisible);
        // The pending group follows status 5 and the approved group status 4, so exactly one of
        // the three groups is visible for any status.
        BindingAdapters.setVisibleGone(this.pendingGroup, visitorVisitorStatusInt5);
        BindingAdapters.setVisibleGone(this.approvedGroup, visitorVisitorStatusInt4);
        TextViewBindingAdapter.setText(this.nameText, visitorVisitorName);
        // phoneText shows the state text from its string resource id, coloured with the state
        // colour resolved above.
        this.phoneText.setText(visitorStateText);
        this.phoneText.setTextColor(colorResolved);
        TextViewBindingAdapter.setText(this.companyText, stringValueCarNumberAndroidStringVisitorCarNumberVisitorLicensePlate);
        BindingAdapters.setVisibleGone(this.companyText, companyTextVisible);
        TextViewBindingAdapter.setText(this.reasonText, stringValueCompanyTextAndroidStringVisitorCompanyVisitorEnterpriseName);
        TextViewBindingAdapter.setText(this.timeText, stringValueTimeTextAndroidStringVisitorTargetVisitorUserName);
        TextViewBindingAdapter.setText(this.statusText, stringValueStatusTextAndroidStringVisitorTimeVisitorVisitorVisitTime);
    }
  }
}
