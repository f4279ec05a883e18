package app.message.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.ParkActivityViewModel;

/**
 * Ignores cls and always builds a ParkActivityViewModel from the container repository; the cast to
 * T is unchecked.
 */
public final class CollectionViewModelFactory implements ViewModelProvider.Factory {
    public CollectionViewModelFactory(DeviceDetailActivity deviceDetailActivity) {
        this.host = deviceDetailActivity;
    }
    public final DeviceDetailActivity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new ParkActivityViewModel(AppContainer.Companion.from(this.host.activity).getRepository());
    }
}
