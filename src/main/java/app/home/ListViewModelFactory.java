/*
 * ViewModelProvider factory that builds a CommunityItemModel from the repository of the
 * AppContainer found through the owner's application.
 */
package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.menu.CommunityItemModel;

public final class ListViewModelFactory implements ViewModelProvider.Factory {

    public final android.app.Activity owner;

    public ListViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = AppContainer.Companion.get(owner.getApplication());
        // Every request yields a CommunityItemModel, whatever modelClass asks for.
        return (T) new CommunityItemModel(container.getRepository());
    }
}
