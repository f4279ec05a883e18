/*
 * Binds one home page section row, with an icon and a title, to a HomePageBean.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.ui.main.model.HomePageBean;

public abstract class ItemHomePageBinding extends ViewDataBinding {
	/**
	 * No setter is declared here. It is set either by assigning the field directly or through
	 * ViewDataBinding's setVariable.
	 */
	@Bindable
	public HomePageBean homePage;
	@NonNull
	public final ImageView iconView;
	@NonNull
	public final TextView titleText;

	public ItemHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
								  ImageView iconView, View lineView, RecyclerView childRecyclerView,
								  TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.titleText = titleText;
	}
}
