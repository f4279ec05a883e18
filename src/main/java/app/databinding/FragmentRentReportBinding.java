/*
 * Binds a rent report screen to one bindable RentReport, which a concrete subclass sets through
 * setReport. It also exposes the screen's line chart so callers can feed it data directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.dratavia.dolphin.vo.RentReport;

public abstract class FragmentRentReportBinding extends ViewDataBinding {
	/**
	 * Final, so the same chart instance is used for the whole life of the binding.
	 */
	@NonNull
	public final LineChart chart;
	@Bindable
	public RentReport report;

	public FragmentRentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
										LineChart chart, TextView emptyText,
										TextView containView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.chart = chart;
	}

	public abstract void setReport(@Nullable RentReport report);
}
