/*
 * Binds one patrol record row to a Record, a PatrolRecordAdapter.PatrolRecordListener, two Boolean
 * flags and an Integer position. The row has number, time, status, name and detail texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.patrol.model.Record;

import app.adapter4.PatrolRecordAdapter;

public abstract class ItemPatrolRecordBinding extends ViewDataBinding {
	@NonNull
	public final TextView numberText;
	@NonNull
	public final TextView timeText;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView detailText;
	@Bindable
	public Record record;
	@Bindable
	public PatrolRecordAdapter.PatrolRecordListener state;
	/**
	 * flagA, flagB and position are boxed types, so each can be null until it is set. Unboxing one
	 * of them without a null check throws.
	 */
	@Bindable
	public Boolean flagA;
	@Bindable
	public Boolean flagB;
	@Bindable
	public Integer position;

    @NonNull
    public final TextView view10;

	/**
	 * Arguments are stored by position, with view10 first. Swapping two TextView arguments still
	 * compiles, but it puts the wrong view in a field.
	 */
	public ItemPatrolRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
									  TextView view10, TextView numberText, TextView timeText,
									  TextView statusText, TextView nameText, TextView detailText) {
		super(_bindingComponent, _root, _localFieldCount);
        this.view10 = view10;
		this.numberText = numberText;
		this.timeText = timeText;
		this.statusText = statusText;
		this.nameText = nameText;
		this.detailText = detailText;
	}
}
