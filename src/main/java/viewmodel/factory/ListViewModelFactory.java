/*
 * Supplies a ViewModelProvider with a PatrolPointListViewModel that receives the whole
 * AppContainer, looked up for the owner Activity through AppContainer.HOLDER, not only its
 * repository.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import patrol.PatrolPointListViewModel;

public final class ListViewModelFactory implements ViewModelProvider.Factory {
    public final android.app.Activity owner;

    public ListViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container =
                AppContainer.HOLDER
                        .get(owner);
        // modelClass is not consulted, so the unchecked cast holds only when the provider asks for
        // PatrolPointListViewModel.
        return (T) new PatrolPointListViewModel(container);
    }
}
