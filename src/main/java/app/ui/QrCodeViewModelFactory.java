/*
 * Creates a QrCodeViewModel from the qrCode extra of the intent that launched the owner activity.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.visitor.viewmodel.QrCodeViewModel;

public final class QrCodeViewModelFactory implements ViewModelProvider.Factory {
	public final android.app.Activity owner;

	public QrCodeViewModelFactory(android.app.Activity owner) {
		this.owner = owner;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		String qrCode = owner.getIntent().getStringExtra("qrCode");
		AppContainer appContainer = AppContainer.HOLDER.getContainer(owner);

		// Without the extra, no ViewModel is built and null is returned to the caller.
		if(qrCode != null) {
			return (T) new QrCodeViewModel(appContainer.getRepository(), qrCode);
		} else {
			return null;
		}
	}
}
