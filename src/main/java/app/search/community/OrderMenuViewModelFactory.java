/*
 * Supplies a ViewModelProvider with an OrderMenuViewModel built on the repository of the
 * AppContainer that AppContainer.HOLDER returns for the owner Activity.
 */
package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.OrderMenuViewModel;
import app.di.AppContainer;

public final class OrderMenuViewModelFactory implements ViewModelProvider.Factory {
    public final android.app.Activity owner;

    public OrderMenuViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = AppContainer.HOLDER
                        .get(owner);
        // modelClass is not consulted, so the cast to T holds only when the provider asks for
        // OrderMenuViewModel.
        return (T) new OrderMenuViewModel(container.getRepository());
    }
}
