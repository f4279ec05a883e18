/*
 * On click, copies the text view's current text into the keyword LiveData of the search activity's
 * ViewModel.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dratavia.dolphin.ui.visitor.controller.VisitorSearchActivity;

public final class VisitorSearchClickListener implements View.OnClickListener {
	public final TextView textView;
	public final VisitorSearchActivity handler;

	public VisitorSearchClickListener(TextView textView, VisitorSearchActivity handler) {
		this.textView = textView;
		this.handler = handler;
	}

	@Override
	public final void onClick(View view) {
		VisitorSearchActivity activity = this.handler;
		// Sets the value on every click, even when the text is unchanged or empty.
		activity.getViewModel().getKeyWord().setValue(this.textView.getText().toString());
	}
}
