/*
 * Supplies a ViewModelProvider with a ForgetPasswordViewModel whose repository comes from the
 * AppContainer that AppContainer.HOLDER looks up for the owner Activity.
 */
package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.ForgetPasswordViewModel;
import app.di.AppContainer;

public final class ForgetPasswordViewModelFactory implements ViewModelProvider.Factory {
    public final android.app.Activity owner;

    public ForgetPasswordViewModelFactory (android.app.Activity activity) {
        this.owner = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container =
                AppContainer.HOLDER
                        .get(owner);
        // modelClass is never consulted, so the unchecked cast holds only when the provider asks
        // for ForgetPasswordViewModel.
        return (T) new ForgetPasswordViewModel(container.getRepository());
    }
}
