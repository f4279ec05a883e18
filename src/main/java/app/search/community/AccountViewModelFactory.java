/*
 * Supplies a ViewModelProvider with an AccountViewModel built on the repository of the
 * AppContainer that AppContainer.HOLDER returns for the owner Activity.
 */
package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.AccountViewModel;
import app.di.AppContainer;

public final class AccountViewModelFactory implements ViewModelProvider.Factory {
    final public android.app.Activity owner;

    public AccountViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = AppContainer.HOLDER.get(owner);
        // modelClass is never checked, so this unchecked cast holds only when the provider asks
        // for AccountViewModel.
        return (T) new AccountViewModel(container.getRepository());
    }
}
