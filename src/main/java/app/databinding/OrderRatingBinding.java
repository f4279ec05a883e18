package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;
import com.dratavia.dolphin.vo.OrderDetail;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Rating row bound to both an OrderDetail and an OrderDetailViewModel. Either variable may be null
 * until set.
 */
public abstract class OrderRatingBinding extends ViewDataBinding{
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ScaleRatingBar serviceRating;

  @NonNull
  public final ScaleRatingBar speedRating;

  @Bindable
  public OrderDetail mOrderDetail;

  @Bindable
  public OrderDetailViewModel mCommentModel;

  /**
   * This constructor should always be called from generated data bindings.
   *
   * @param bindingComponent Binding component for this layout.
   * @param root             The view hierarchy's root. This must be a View.
   * @param localFieldCount  The number of fields that have an ID in the layout file. 0 if none.
   */
  public OrderRatingBinding(Object bindingComponent, View root, int localFieldCount,
                            TextView titleText, ScaleRatingBar serviceRating,
                            ScaleRatingBar speedRating, TextView speedText, TextView serviceText
      , View line1v, View line2v) {
    // Only titleText and the two rating bars are stored. speedText, serviceText, line1v and line2v
    // are accepted but not kept.
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.serviceRating = serviceRating;
    this.speedRating = speedRating;
  }
}
