/*
 * Binds one alarm list row, with time, name, status and description texts, to an Alarm and an
 * Integer count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.alarm.model.Alarm;

public abstract class ItemAlarmBinding extends ViewDataBinding {
	@NonNull
	public final TextView timeText;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final TextView descText;
	@Bindable
	public Alarm alarm;
	/**
	 * A boxed Integer, so it can be null before it is set. Code that unboxes it must handle that
	 * case.
	 */
	@Bindable
	public Integer count;

	public ItemAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
							   ImageView imageView, TextView timeText, TextView nameText,
							   TextView statusText, TextView descText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.timeText = timeText;
		this.nameText = nameText;
		this.statusText = statusText;
		this.descText = descText;
	}
}
