/*
 * Builds a ViewModel for an activity, taking the repository from the app container found through
 * the owner activity.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.visitor.viewmodel.VisitorFilterViewModel;

public final class PatrolViewModelFactory implements ViewModelProvider.Factory {
	public final android.app.Activity owner;

	public PatrolViewModelFactory(android.app.Activity owner) {
		this.owner = owner;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		// modelClass is ignored and every request yields a VisitorFilterViewModel, so callers must
		// only ask for that class.
		AppContainer container = AppContainer.HOLDER.getContainer(owner);
		return (T) new VisitorFilterViewModel(container.getRepository());
	}
}
