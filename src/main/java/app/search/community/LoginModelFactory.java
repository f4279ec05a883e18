package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.LoginModel;
import app.di.AppContainer;

public final class LoginModelFactory implements ViewModelProvider.Factory {
    public final IntentActivity owner;

    public LoginModelFactory(IntentActivity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Always builds LoginModel, not LoginViewModel, from the outer activity's repository;
        // modelClass is not checked.
        AppContainer container = AppContainer.HOLDER.get(owner.outer);
        return (T) new LoginModel(container.getRepository());
    }
}
