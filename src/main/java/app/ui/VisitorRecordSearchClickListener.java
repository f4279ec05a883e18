/*
 * On click, copies the text view's current text into the keyword LiveData of the record search
 * activity's ViewModel.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dratavia.dolphin.ui.visitor.controller.VisitorRecordSearchActivity;

public final class VisitorRecordSearchClickListener implements View.OnClickListener {
	public final TextView textView;
	public final VisitorRecordSearchActivity handler;

	public VisitorRecordSearchClickListener(TextView textView, VisitorRecordSearchActivity handler) {
		this.textView = textView;
		this.handler = handler;
	}

	@Override
	public final void onClick(View view) {
		VisitorRecordSearchActivity activity = this.handler;
		// Sets the value on every click, even when the text is unchanged or empty, so observers
		// are notified each time.
		activity.getViewModel().getKeyWord().setValue(this.textView.getText().toString());
	}
}
