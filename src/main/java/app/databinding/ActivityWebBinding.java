/*
 * Exposes the views of a detail screen and binds them to an ActionCallback and a
 * PolicyDetailViewModel. The screen has back and share icons, a title, several labelled text
 * fields, a list, a loading state, a toolbar and an embedded WebView. The constructor only records
 * the views it is given and leaves the binding bookkeeping to ViewDataBinding. A concrete subclass
 * implements the two setters.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel6.PolicyDetailViewModel;
import presenters.ActionCallback;

public abstract class ActivityWebBinding extends ViewDataBinding {
	@NonNull
	public final ImageView backIcon;
	@NonNull
	public final ImageView shareIcon;
	@NonNull
	public final LoadingStateBinding loadingState;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView pointText;
	@NonNull
	public final TextView modeText;
	@NonNull
	public final TextView timeText;
	@NonNull
	public final TextView typeText;
	@NonNull
	public final TextView criterionText;
	@NonNull
	public final TextView applicantText;
	@NonNull
	public final TextView handlerText;
	@NonNull
	public final TextView successText;
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final TextView textView13;
	/**
	 * The WebView is held like any other child view. Loading content into it is left to the code
	 * that holds this binding.
	 */
	@NonNull
	public final WebView webView;
	/**
	 * Public and mutable. Assigning it directly skips setDetail, so whatever a subclass does in
	 * that setter does not run.
	 */
	@Bindable
	public ActionCallback detail;
	@Bindable
	public PolicyDetailViewModel viewModel;

	/**
	 * The root view and local field count go to ViewDataBinding first, as Java requires the super
	 * call before any field is assigned. Each view that has a field is then stored in its matching
	 * final field, so these references stay fixed for the life of the binding.
	 */
	public ActivityWebBinding(Object _bindingComponent, View _root,
								 int _localFieldCount, Guideline guideline, ImageView backIcon,
								 ImageView shareIcon, LoadingStateBinding loadingState,
								 RecyclerView recyclerView, TextView titleText, TextView pointText,
								 TextView modeText, TextView timeText, TextView typeText,
								 TextView criterionText, TextView applicantText, TextView handlerText,
								 TextView successText, Toolbar toolbar,
								 TextView textView13, View dividerView, WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backIcon = backIcon;
		this.shareIcon = shareIcon;
		this.loadingState = loadingState;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.pointText = pointText;
		this.modeText = modeText;
		this.timeText = timeText;
		this.typeText = typeText;
		this.criterionText = criterionText;
		this.applicantText = applicantText;
		this.handlerText = handlerText;
		this.successText = successText;
		this.toolbar = toolbar;
		this.textView13 = textView13;
		this.webView = webView;
	}

	public abstract void setDetail(@Nullable ActionCallback detail);

	public abstract void setViewModel(@Nullable PolicyDetailViewModel viewModel);
}
