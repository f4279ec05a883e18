package app.caltefen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ai.alarm.viewmodel.CalteFenWorkerViewModel;
import app.di.AppContainer;

public final class CalteFenSummaryViewModelFactory implements ViewModelProvider.Factory {

    public final DeviceDetailActivity owner;

    public CalteFenSummaryViewModelFactory(DeviceDetailActivity owner) {
        this.owner = owner;
    }

    /**
     * Ignores modelClass and always returns an CalteFenWorkerViewModel built on the repository from
     * the activity's AppContainer.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = AppContainer.Companion.get(owner.activity);
        return (T) new CalteFenWorkerViewModel(container.getRepository());
    }
}
