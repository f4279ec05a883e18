/*
 * Binds a report screen, made of a circular statistics view and a list, to one bindable
 * AttractReport. A concrete subclass sets that report through setReport.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.vo.AttractReport;
import com.dratavia.dolphin.widget.CircleStatisticalView;

public abstract class FragmentAttractReportBinding extends ViewDataBinding {
	@NonNull
	public final CircleStatisticalView statisticalView;
	@NonNull
	public final RecyclerView recyclerView;
	@Bindable
	public AttractReport report;

	/**
	 * Hands the root view and field count to ViewDataBinding. It then keeps the statistics view
	 * and the list as final fields.
	 */
	public FragmentAttractReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
										   CircleStatisticalView statisticalView,
										   RecyclerView recyclerView, View containView1,
										   View containView2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.statisticalView = statisticalView;
		this.recyclerView = recyclerView;
	}

	public abstract void setReport(@Nullable AttractReport report);
}
