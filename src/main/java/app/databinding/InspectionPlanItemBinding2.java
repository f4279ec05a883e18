/*
 * Fills an inspection-plan row from an InspectionPlanBean. The owner, device name, times and
 * period text go straight into text views, and the start and end times are formatted by
 * DateUtils.formatDate into the patrol_time string. Two flags derived from the plan set
 * visibility: a non-empty inspection period shows the patrol-time and code views, and an
 * inspection type of "2" hides the date and name views. Only setting the plan (id 15) or
 * invalidateAll marks a dirty bit and requests a rebind; no fields are observed.
 */
package app.databinding;

import android.view.View;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionPlanBean;
import app.util.DateUtils;
import app.binding.BindingAdapters;

public class InspectionPlanItemBinding2 extends InspectionPlanItemBinding{
  /**
   * Three id views map to slots 8 to 10 and go only to the parent.
   */
  @androidx.annotation.Nullable

  public static  final android.util.SparseIntArray sViewIndexes =  new android.util.SparseIntArray();

  static {

    sViewIndexes.put(R.id.iv_locate, 8);

    sViewIndexes.put(R.id.textView108, 9);

    sViewIndexes.put(R.id.textView110, 10);

  }

  /**
   * Bit 0x2 marks a new plan and 0x4 a full rebind; executeBindings acts on either through mask
   * 0x6.
   */
  public long mDirtyFlags = -1L;

  // views

  @androidx.annotation.NonNull

  public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  @androidx.annotation.NonNull

  public final android.widget.TextView mPatrolTimeView;

  public InspectionPlanItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

    // Eleven slots, indices 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIndexes));

  }

  private InspectionPlanItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 0

        , (android.widget.ImageView) bindings[8]

        , (android.widget.TextView) bindings[9]

        , (android.widget.TextView) bindings[5]

        , (android.widget.TextView) bindings[2]

        , (android.widget.TextView) bindings[10]

        , (android.widget.TextView) bindings[6]

        , (android.widget.TextView) bindings[4]

        , (android.widget.TextView) bindings[7]

        , (android.widget.TextView) bindings[1]

        );

    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

    this.mRootLayout.setTag(null);

    // The view at slot 3 is held here rather than passed to the parent, since it gets both the
    // patrol-time text and a visibility flag.
    this.mPatrolTimeView = (android.widget.TextView) bindings[3];

    this.mPatrolTimeView.setTag(null);

    this.nameText.setTag(null);

    this.codeText.setTag(null);

    this.dateText.setTag(null);

    this.ownerText.setTag(null);

    this.statusText.setTag(null);

    this.remarkText.setTag(null);

    setRootTag(root);

    invalidateAll();

  }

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

      return mDirtyFlags != 0;

    }

  }

  @Override

  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {

    boolean variableSet = true;

    if (12 == variableId) {

      this.mHandler = (app.adapter4.InspectionPlanAdapter.InspectionPlanListener) variable;

    }

    else if (15 == variableId) {

      // Storing the plan also sets bit 0x2, announces the change and requests a rebind.
      this.mPlan = (InspectionPlanBean) variable;

      synchronized(this) {

        mDirtyFlags |= 0x2L;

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

  public boolean onFieldChange(int localFieldId, Object object, int bindingLocalFieldId) {

    return false;

  }



  @Override

  public void executeBindings() {

    long dirtyFlags = 0;

    java.lang.String planInspectionPeriod = null;

    long planGetEndTime = 0L;

    java.lang.String planInspectionType = null;

    InspectionPlanBean plan = null;

    java.lang.String planDealUser = null;

    java.lang.String stringFormatMPatrolTimeViewGetResourcesGetStringRStringPlanGetStartTimePlanGetEndTimeString = null;

    boolean planInspectionTypeEquals = false;

    java.lang.String planInspectionPeriodText = null;

    java.lang.String planDeviceName = null;

    boolean planInspectionPeriodLengthGreaterThanIntZero = false;

    long planGetStartTime = 0L;

    java.lang.String planTimes = null;

    int planInspectionPeriodLength = 0;

    synchronized(this) {

      // Copying and clearing under the lock keeps a plan set during this pass for a later pass.
      dirtyFlags = mDirtyFlags;

      mDirtyFlags = 0x0L;

    }

    if ((dirtyFlags & 0x6L) != 0) {

         plan = this.mPlan;

        // With a null plan the strings stay null and both times stay 0L; the date and name views
        // then stay visible, the patrol-time and code views are hidden, and the times are still
        // formatted from 0.
        if (plan != null) {

          // read plan.getInspectionType()

          planInspectionType = plan.getInspectionType();

          // read plan.getInspectionPeriodText()

          planInspectionPeriodText = plan.getInspectionPeriodText();

          // read plan.getInspectionPeriod()

          planInspectionPeriod = plan.getInspectionPeriod();

          // read plan.getTimes()

          planTimes = plan.getTimes();

          // read plan.getStartTime()

          planGetStartTime = plan.getStartTime();

          // read plan.getDeviceName()

          planDeviceName = plan.getDeviceName();

          // read plan.getEndTime()

          planGetEndTime = plan.getEndTime();

          // read plan.getDealUser()

          planDealUser = plan.getDealUser();

        }

        // read "2".equals(plan.getInspectionType())

        planInspectionTypeEquals = "2".equals(planInspectionType);

        // patrol_time is used as a format pattern, given the formatted start date first and the
        // end date second; it is rebuilt on every pass with bit 0x2 or 0x4.
        stringFormatMPatrolTimeViewGetResourcesGetStringRStringPlanGetStartTimePlanGetEndTimeString = String.format(mPatrolTimeView.getResources().getString(R.string.patrol_time), DateUtils.formatDate(planGetStartTime), DateUtils.formatDate(planGetEndTime));

         // A null period counts as length 0, so null and "" both hide the two views, and any
         // non-empty string shows them.
         planInspectionPeriodLength = planInspectionPeriod != null ? planInspectionPeriod.length() : 0;

    // read planInspectionPeriod.length() > 0

    planInspectionPeriodLengthGreaterThanIntZero = planInspectionPeriodLength > 0;

    }

    if ((dirtyFlags & 0x6L) != 0) {

      BindingAdapters.setVisibleGone(this.mPatrolTimeView, planInspectionPeriodLengthGreaterThanIntZero);

      BindingAdapters.setVisibleGone(this.codeText, planInspectionPeriodLengthGreaterThanIntZero);

      // Type "2" hides dateText and nameText; any other value, null included, shows them, since
      // "2".equals(null) is false.
      BindingAdapters.setVisibleGone(this.dateText, !planInspectionTypeEquals);

      BindingAdapters.setVisibleGone(this.nameText, !planInspectionTypeEquals);

      // dateText receives the period text, statusText the times, remarkText the device name and
      // ownerText the deal user.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, planInspectionPeriodText);

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPatrolTimeView, stringFormatMPatrolTimeViewGetResourcesGetStringRStringPlanGetStartTimePlanGetEndTimeString);

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerText, planDealUser);

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, planDeviceName);

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, planTimes);

    }

  }

}
