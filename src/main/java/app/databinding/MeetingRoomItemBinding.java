/*
 * Exposes one row's photo and five TextViews for name, capacity, status, location and price, with
 * a bindable MeetingRoomListBean and MeetingRoomListAdapter.MeetingRoomListener. Every constructor
 * view is kept, and no setters are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean;

import app.adapter4.MeetingRoomListAdapter;

public abstract class MeetingRoomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView capacityText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView priceText;

  @Bindable
  public MeetingRoomListBean room;

  @Bindable
  public MeetingRoomListAdapter.MeetingRoomListener listener;

  /**
   * The five TextViews are taken in the same order as the fields, name through price, so a
   * misordered call compiles but shows values in the wrong views.
   */
  public MeetingRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, TextView nameText, TextView capacityText, TextView statusText,
      TextView locationText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.nameText = nameText;
    this.capacityText = capacityText;
    this.statusText = statusText;
    this.locationText = locationText;
    this.priceText = priceText;
  }
}
