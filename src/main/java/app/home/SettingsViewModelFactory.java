/*
 * ViewModelProvider factory that ignores the requested class and always constructs a MenuViewModel
 * over the AppContainer's repository.
 */
package app.home;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.menu.MenuViewModel;

public final class SettingsViewModelFactory implements ViewModelProvider.Factory {

    public final android.app.Activity owner;

    public SettingsViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The container is looked up from the owner's application on each create call.
        AppContainer container = AppContainer.Companion.get(owner.getApplication());
        return (T) new MenuViewModel(container.getRepository());
    }
}
