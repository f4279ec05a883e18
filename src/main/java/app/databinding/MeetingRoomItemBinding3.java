/*
 * Abstract data-binding holder for a meeting room list item: a cover image and five text views,
 * plus a MeetingRoomListBean and an adapter click listener that the layout reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.meetingroom.model.MeetingRoomListBean;

import app.meetingroom.MeetingRoomAdapter;

public abstract class MeetingRoomItemBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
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
    public MeetingRoomAdapter.OnRoomClickListener handler;

    /**
     * Six views arrive in layout order and map one to one: cover, name, people, visibility,
     * address and cost become coverImage, nameText, capacityText, statusText, locationText and
     * priceText.
     */
    public MeetingRoomItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover,
        TextView name, TextView people, TextView visibility, TextView address, TextView cost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = cover;
        this.nameText = name;
        this.capacityText = people;
        this.statusText = visibility;
        this.locationText = address;
        this.priceText = cost;
    }

}
