/*
 * Creates an InspectionListViewModel on the repository from the owning activity's AppContainer,
 * passing null as its second constructor argument. modelClass is ignored, so every request gets
 * this type.
 */
package app.inspection.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.inspection.viewmodel.InspectionListViewModel;

public final class RandomInspectionSearchViewModelFactory implements ViewModelProvider.Factory {

    public final android.app.Activity owner;

    public RandomInspectionSearchViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = AppContainer.Companion.get(owner);
        return (T) new InspectionListViewModel(container.getRepository(), null);
    }
}
