package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.visitor.viewmodel.QrCodeViewModel;

public final class QrCodeViewModelFactory implements ViewModelProvider.Factory {
	public final ActivityHolder owner;

	public QrCodeViewModelFactory(ActivityHolder owner) {
		this.owner = owner;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		// The qrCode intent extra is required to build the view model.
		String qrCode = owner.this$0.getIntent().getStringExtra("qrCode");
		AppContainer appContainer = AppContainer.HOLDER.getContainer(owner.this$0);

		// Without that extra no view model is built and null is returned to the provider.
		if(qrCode != null) {
			return (T) new QrCodeViewModel(appContainer.getRepository(), qrCode);
		} else {
			return null;
		}
	}
}
