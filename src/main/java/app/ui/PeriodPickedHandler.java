package app.ui;

import com.dratavia.dolphin.vo.Period;

import app.dialog.PeriodPickerPopup;

public final class PeriodPickedHandler implements PeriodPickerPopup.PeriodSelectListener {
	public final PeriodDialogHolder owner;

	public PeriodPickedHandler(PeriodDialogHolder owner) {
		this.owner = owner;
	}

	@Override
	public final void onSelected(String year, String month, String day, Period period) {
		// Stores the pick as year-month-day text, joining the three parts unchanged with hyphens.
		this.owner.this$0.getDateViewModel().selectedDate.setValue(year + '-' + month + '-' + day);
	}
}
