/*
 * Supplies a ViewModelProvider with a CompanyInfoViewModel whose repository comes from the
 * AppContainer that AppContainer.HOLDER looks up for the owner Activity.
 */
package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.CompanyInfoViewModel;
import app.di.AppContainer;

public final class CompanyViewModelFactory implements ViewModelProvider.Factory {
    public final android.app.Activity owner;

    public CompanyViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container =
                AppContainer.HOLDER
                        .get(owner);
        // create ignores modelClass, so the cast to T is correct only when CompanyInfoViewModel is
        // the class that was requested.
        return (T) new CompanyInfoViewModel(container.getRepository());
    }
}
