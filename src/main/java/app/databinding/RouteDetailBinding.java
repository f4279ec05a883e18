/*
 * Binds one route entry: its name, a status label and color looked up through RouteStateUtils, the
 * planned and actual time ranges, the two point counts and the handling user. Whether the actual
 * start time is non-zero sets the flag for the route group. Setting the route marks bit 0x1;
 * executeBindings takes the pending bits, computes every value from one read of the route, and
 * writes all nine view properties in one block.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class RouteDetailBinding extends RouteInfoBinding  {

    /**
     * Slots 9 to 15 are views with no binding expression, found by ID; they fill the superclass's
     * barrier, image and plain text fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView10, 9);
        sViewsWithIds.put(R.id.textView16, 10);
        sViewsWithIds.put(R.id.textView18, 11);
        sViewsWithIds.put(R.id.barrier4, 12);
        sViewsWithIds.put(R.id.textView19, 13);
        sViewsWithIds.put(R.id.textView20, 14);
        sViewsWithIds.put(R.id.textView21, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView statusText;

    public RouteDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 to 8 are tagged bound views, and 9 to 15 come from the ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    /**
     * Slot 2 becomes statusText and slot 0 the root here; the other slots, including the group in
     * slot 8, go to the superclass. Bound views have their tags cleared after lookup.
     */
    private RouteDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.routeGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.endText.setTag(null);
        this.durationText.setTag(null);
        this.distanceText.setTag(null);
        this.stopsText.setTag(null);
        this.priceText.setTag(null);
        this.dealUserText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2, which the 0x3 masks accept, so the first pass binds every view even with no
     * route.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (15 == variableId) {
            this.mRoute = (com.dratavia.dolphin.vo.Route) variable;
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

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock, so a route set during binding schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String routeGetRealEndTimeJavaDataUtilsFormatDateTimeRangeRoute = null;
        com.dratavia.dolphin.vo.Route route = mRoute;
        int RouteStateUtilsGetStateTextRouteGetStatus = 0;
        int AndroidViewViewAndroidContentContextGetColorRouteStateUtilsGetStateColorRouteGetStatus = 0;
        boolean routeRealStartTime0L = false;
        java.lang.String routeGetStartTimeJavaDataUtilsFormatDateTimeRangeRoute = null;
        long routeGetRealEndTime = 0;
        long routeGetRealStartTime = 0;
        int RouteStateUtilsGetStateColorRouteGetStatus = 0;
        long routeGetStartTime = 0;
        int routeGetStatus = 0;
        java.lang.String routeGetUnPointCount = null;
        java.lang.String routeGetPointCount = null;
        java.lang.String routeGetDealUser = null;
        long routeGetEndTime = 0;
        java.lang.String routeGetRouteName = null;
        java.lang.String routeGetRealStartTimeJavaDataUtilsFormatDateTimeRangeRoute = null;

        // A null route leaves every number at 0 and every string null; status 0 is still passed to
        // RouteStateUtils, and both ranges are formatted from 0 to 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (route != null) {
                    // read route.realStartTime
                    routeGetRealStartTime = route.getRealStartTime();
                    // read route.unPointCount
                    routeGetUnPointCount = route.getUnPointCount();
                    // read route.pointCount
                    routeGetPointCount = route.getPointCount();
                    // read route.routeName
                    routeGetRouteName = route.getRouteName();
                    // read route.realEndTime
                    routeGetRealEndTime = route.getRealEndTime();
                    // read route.status
                    routeGetStatus = route.getStatus();
                    // read route.startTime
                    routeGetStartTime = route.getStartTime();
                    // read route.endTime
                    routeGetEndTime = route.getEndTime();
                    // read route.dealUser
                    routeGetDealUser = route.getDealUser();
                }


                // read route.realStartTime != 0
                routeRealStartTime0L = (routeGetRealStartTime) != (0);
                // read DateUtils.formatDateTimeRange(route.realStartTime, route.realEndTime)
                routeGetRealStartTimeJavaDataUtilsFormatDateTimeRangeRoute = app.util.DateUtils.formatDateTimeRange(routeGetRealStartTime, routeGetRealEndTime);
                // read RouteStateUtils.getStateText(route.status)
                RouteStateUtilsGetStateTextRouteGetStatus = app.binding.RouteStateUtils.getStateText(routeGetStatus);
                // read RouteStateUtils.getStateColor(route.status)
                RouteStateUtilsGetStateColorRouteGetStatus = app.binding.RouteStateUtils.getStateColor(routeGetStatus);
                // read DateUtils.formatDateTimeRange(route.startTime, route.endTime)
                routeGetStartTimeJavaDataUtilsFormatDateTimeRangeRoute = app.util.DateUtils.formatDateTimeRange(routeGetStartTime, routeGetEndTime);
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), RouteStateUtils.getStateColor(route.status))
                AndroidViewViewAndroidContentContextGetColorRouteStateUtilsGetStateColorRouteGetStatus = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), RouteStateUtilsGetStateColorRouteGetStatus);
        }
        // The views are written in the same pass that computed the values, so no view mixes fields
        // from two routes.
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, realStartTime 0 gives the group false, while any non-zero start time
            // gives true.
            app.binding.BindingAdapters.setVisibleGone(this.routeGroup, routeRealStartTime0L);
            // The state text is an int, so it goes through TextView.setText(int), which treats it
            // as a string resource ID, rather than through the text adapter.
            this.statusText.setText(RouteStateUtilsGetStateTextRouteGetStatus);
            // This is the color value that ContextCompat.getColor resolved above from the resource
            // ID returned by getStateColor.
            this.statusText.setTextColor(AndroidViewViewAndroidContentContextGetColorRouteStateUtilsGetStateColorRouteGetStatus);
            // In the writes that follow, endText shows the route name, durationText the planned
            // range, distanceText the actual range, stopsText the point count, priceText the
            // unpointed count and dealUserText the handling user.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endText, routeGetRouteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, routeGetStartTimeJavaDataUtilsFormatDateTimeRangeRoute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, routeGetRealStartTimeJavaDataUtilsFormatDateTimeRangeRoute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopsText, routeGetPointCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, routeGetUnPointCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealUserText, routeGetDealUser);
        }
    }
    /**
     * All bits start set; invalidateAll in the constructor narrows this to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): route
        flag 1 (0x2L): null
    flag mapping end*/
}
