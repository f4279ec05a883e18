/*
 * Supplies a ViewModelProvider with a LoginViewModel built on the repository of the AppContainer
 * that AppContainer.HOLDER returns for the owner Activity.
 */
package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.LoginViewModel;
import app.di.AppContainer;

public final class LoginViewModelFactory implements ViewModelProvider.Factory {
    public final android.app.Activity owner;

    public LoginViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container =
                AppContainer.HOLDER.get(owner);
        // create ignores modelClass, so the unchecked cast is correct only when LoginViewModel is
        // the class asked for.
        return (T) new LoginViewModel(container.getRepository());
    }
}
