package app.message.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.CollectionViewModel;

/**
 * Ignores cls and always builds a CollectionViewModel from the container repository; the cast to T
 * is unchecked.
 */
public final class HomeViewModelFactory implements ViewModelProvider.Factory {
    public HomeViewModelFactory(MaintenanceActivity aVar) {
        this.host = aVar;
    }
    public final MaintenanceActivity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new CollectionViewModel(AppContainer.Companion.from(this.host.activity).getRepository());
    }
}
