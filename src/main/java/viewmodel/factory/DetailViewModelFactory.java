/*
 * Supplies a ViewModelProvider with a PatrolStatisticsViewModel that receives the whole
 * AppContainer, looked up for the owner Activity through AppContainer.HOLDER, not only its
 * repository.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import patrol.PatrolStatisticsViewModel;

public final class DetailViewModelFactory implements ViewModelProvider.Factory {
    public final android.app.Activity owner;

    public DetailViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container =
                AppContainer.HOLDER
                        .get(owner);
        // create ignores modelClass, so the cast to T is correct only when
        // PatrolStatisticsViewModel is the class requested.
        return (T) new PatrolStatisticsViewModel(container);
    }
}
