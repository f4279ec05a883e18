/*
 * Supplies a ViewModelProvider with a BindCompanyViewModel whose repository comes from the
 * AppContainer that AppContainer.HOLDER looks up for the owner Activity.
 */
package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.BindCompanyViewModel;
import app.di.AppContainer;

public final class BindCompanyViewModelFactory implements ViewModelProvider.Factory {
    public final android.app.Activity owner;

    public BindCompanyViewModelFactory(android.app.Activity activity) {
        this.owner = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container =
                AppContainer.HOLDER.get(owner);
        // modelClass is not consulted, so the unchecked cast is correct only when the provider
        // asks for BindCompanyViewModel.
        return (T) new BindCompanyViewModel(container.getRepository());
    }
}
