/*
 * Supplies a VisitorListViewModel backed by the repository of the owner's app container; the
 * requested class is not checked, so it must only be asked for that type.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.visitor.viewmodel.VisitorListViewModel;

public final class VisitorActivityTypeViewModelFactory implements ViewModelProvider.Factory {
	public final android.app.Activity owner;

	public VisitorActivityTypeViewModelFactory(android.app.Activity owner) {
		this.owner = owner;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		AppContainer container = AppContainer.HOLDER.getContainer(owner);
		return (T) new VisitorListViewModel(container.getRepository());
	}
}
