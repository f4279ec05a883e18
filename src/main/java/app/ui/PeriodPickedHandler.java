/*
 * Receives a picked date from the period picker and stores it as the remark in the owning
 * activity's ViewModel.
 */
package app.ui;

import com.dratavia.dolphin.vo.Period;

import app.dialog.PeriodPickerPopup;

public final class PeriodPickedHandler implements PeriodPickerPopup.PeriodSelectListener {
	public final VisitorApplicationActivity owner;

	public PeriodPickedHandler(VisitorApplicationActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onSelected(String year, String month, String day, Period period) {
		// Joins the parts as given, so "a", "b", "c" becomes "a-b-c"; no padding is added and
		// period is not used.
		this.owner.getViewModel().remark.setValue(year + '-' + month + '-' + day);
	}
}
