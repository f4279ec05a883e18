/*
 * Supplies a ViewModelProvider with a LoginModel built on the repository of the AppContainer that
 * AppContainer.HOLDER returns for the owner Activity.
 */
package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.LoginModel;
import app.di.AppContainer;

public final class LoginModelFactory implements ViewModelProvider.Factory {
    public final android.app.Activity owner;

    public LoginModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = AppContainer.HOLDER.get(owner);
        // modelClass is never checked, so this cast holds only when LoginModel is the requested
        // class.
        return (T) new LoginModel(container.getRepository());
    }
}
