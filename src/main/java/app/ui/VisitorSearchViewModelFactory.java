/*
 * Creates a VisitorSearchViewModel2 from the app container's repository and the type extra of the
 * owner's intent.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.visitor.viewmodel.VisitorSearchViewModel2;

public final class VisitorSearchViewModelFactory implements ViewModelProvider.Factory {
	public final android.app.Activity owner;

	public VisitorSearchViewModelFactory(android.app.Activity owner) {
		this.owner = owner;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		AppContainer appContainer = AppContainer.HOLDER.getContainer(owner);
		// Passed on even when the extra is absent, in which case type is null.
		String type = owner.getIntent().getStringExtra("type");
		return (T) new VisitorSearchViewModel2(appContainer.getRepository(), type);
	}
}
