/*
 * Exposes a line chart, a list and an empty-state text of a chart screen, bound to one
 * ContractViewModel. A concrete subclass sets that view model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import app.viewmodel5.ContractViewModel;

public abstract class FragmentLineChartBinding extends ViewDataBinding {
	/**
	 * An MPAndroidChart LineChart. This class does not feed it, so chart data and styling must be
	 * applied by the code that holds the binding.
	 */
	@NonNull
	public final LineChart chart;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView emptyText;
	@NonNull
	public final TextView labelText;
	@Bindable
	public ContractViewModel viewModel;

	public FragmentLineChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
									   LineChart chart, RecyclerView recyclerView, TextView emptyText,
									   TextView textView11, View view8) {
		super(_bindingComponent, _root, _localFieldCount);
		this.chart = chart;
		this.recyclerView = recyclerView;
		this.emptyText = emptyText;
		this.labelText = emptyText;
	}

	public abstract void setViewModel(@Nullable ContractViewModel viewModel);
}
