/*
 * Creates an InspectionMonthViewModel on the repository from the owning activity's AppContainer.
 * The requested modelClass is ignored, so this factory yields that one view model type whatever is
 * asked for.
 */
package app.inspection.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.inspection.viewmodel.InspectionMonthViewModel;

public final class InspectionTaskViewModelFactory implements ViewModelProvider.Factory {

    public final android.app.Activity owner;

    public InspectionTaskViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = AppContainer.Companion.get(owner);
        return (T) new InspectionMonthViewModel(container.getRepository());
    }
}
