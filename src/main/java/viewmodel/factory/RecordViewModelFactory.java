/*
 * Supplies a ViewModelProvider with a PatrolPointSearchViewModel that receives the whole
 * AppContainer, looked up for the owner Activity through AppContainer.HOLDER, not only its
 * repository.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import patrol.PatrolPointSearchViewModel;

/**
 * 巡更点搜索
 */
public final class RecordViewModelFactory implements ViewModelProvider.Factory {
    public final android.app.Activity owner;

    public RecordViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container =
                AppContainer.HOLDER
                        .get(owner);
        // modelClass is never checked, so this cast holds only when the provider asks for
        // PatrolPointSearchViewModel.
        return (T) new PatrolPointSearchViewModel(container);
    }
}
