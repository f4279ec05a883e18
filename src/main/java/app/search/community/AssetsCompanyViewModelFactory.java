/*
 * Supplies a ViewModelProvider with a CompanyViewModel whose repository comes from the
 * AppContainer that AppContainer.HOLDER looks up for the owner Activity.
 */
package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.CompanyViewModel;
import app.di.AppContainer;

public final class AssetsCompanyViewModelFactory implements ViewModelProvider.Factory {
    public final android.app.Activity owner;

    public AssetsCompanyViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container =
                AppContainer.HOLDER
                        .get(owner);
        // create ignores modelClass, so the cast to T is correct only when CompanyViewModel is the
        // class that was requested.
        return (T) new CompanyViewModel(container.getRepository());
    }
}
