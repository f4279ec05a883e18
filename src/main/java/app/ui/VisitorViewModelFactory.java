/*
 * Supplies a LicensePlateViewModelImpl backed by the repository of the owner's app container;
 * modelClass is ignored, so it must only be requested for that type.
 */
package app.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.visitor.viewmodel.LicensePlateViewModelImpl;

public final class VisitorViewModelFactory implements ViewModelProvider.Factory {
	public final Activity owner;

	public VisitorViewModelFactory(Activity owner) {
		this.owner = owner;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		AppContainer appContainer = AppContainer.HOLDER.getContainer(owner);
		return (T) new LicensePlateViewModelImpl(appContainer.getRepository());
	}
}
