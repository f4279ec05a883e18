package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.ChangePasswordViewModel;
import app.di.AppContainer;

public final class ChangePasswordViewModelFactory implements ViewModelProvider.Factory {
    public final IntentActivity owner;

    public ChangePasswordViewModelFactory(IntentActivity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Every request gets a ChangePasswordViewModel built on the outer activity's repository,
        // whatever modelClass asks for.
        AppContainer container = AppContainer.HOLDER.get(owner.outer);
        return (T) new ChangePasswordViewModel(container.getRepository());
    }
}
