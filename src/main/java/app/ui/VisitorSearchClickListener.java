package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dratavia.dolphin.ui.visitor.controller.VisitorSearchActivity;
import com.dratavia.dolphin.ui.visitor.controller.VisitorSearchHandler;

public final class VisitorSearchClickListener implements View.OnClickListener {
	public final TextView textView;
	public final VisitorSearchHandler handler;

	public VisitorSearchClickListener(TextView textView, VisitorSearchHandler handler) {
		this.textView = textView;
		this.handler = handler;
	}

	/**
	 * Pushes the text view's current text into the view model's keyWord; an empty field yields an
	 * empty string, never null.
	 */
	@Override
	public final void onClick(View view) {
		VisitorSearchActivity activity = this.handler.this$0;
		activity.getViewModel().keyWord.setValue(this.textView.getText().toString());
	}
}
