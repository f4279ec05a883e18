/*
 * Abstract base for a route info binding. It keeps the route Group, the start, end, duration,
 * distance, stops and price TextViews and a bindable Route for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.Route;

public abstract class RouteInfoBinding extends ViewDataBinding {
  @NonNull
  public final Group routeGroup;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView stopsText;

  @NonNull
  public final TextView priceText;

  @Bindable
  public Route mRoute;

    /**
     * Refers to the same TextView as startText, because the constructor assigns it from the
     * startText parameter.
     */
    @NonNull
    public final TextView dealUserText;

  /**
   * Of the fourteen views received, the barrier, time image and five label TextViews are not kept.
   */
  public RouteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Group routeGroup, ImageView timeImage, TextView startText,
      TextView durationLabel, TextView distanceLabel, TextView stopsLabel, TextView priceLabel,
      TextView endLabel, TextView endText, TextView durationText, TextView distanceText,
      TextView stopsText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
        this.dealUserText = startText;
    this.routeGroup = routeGroup;
    this.startText = startText;
    this.endText = endText;
    this.durationText = durationText;
    this.distanceText = distanceText;
    this.stopsText = stopsText;
    this.priceText = priceText;
  }
}
