package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dratavia.dolphin.ui.visitor.controller.VisitorRecordSearchActivity;
import com.dratavia.dolphin.ui.visitor.controller.VisitorRecordSearchHandler;

public final class VisitorRecordSearchClickListener implements View.OnClickListener {
	public final TextView textView;
	public final VisitorRecordSearchHandler handler;

	public VisitorRecordSearchClickListener(TextView textView, VisitorRecordSearchHandler handler) {
		this.textView = textView;
		this.handler = handler;
	}

	/**
	 * Copies the text view's current text into the view model's keyWord; an empty field sets an
	 * empty string, never null.
	 */
	@Override
	public final void onClick(View view) {
		VisitorRecordSearchActivity activity = this.handler.this$0;
		activity.getViewModel().keyWord.setValue(this.textView.getText().toString());
	}
}
