package app.caltefen;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ai.alarm.viewmodel.CalteFenWorkerViewModel;
import app.di.AppContainer;

public final class CalteFenSummaryViewModelFactory implements ViewModelProvider.Factory {

    public final Activity owner;

    public CalteFenSummaryViewModelFactory(Activity owner) {
        this.owner = owner;
    }

    /**
     * Ignores modelClass and always returns an CalteFenWorkerViewModel built on the repository from
     * the activity's AppContainer.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = AppContainer.Companion.get(owner);
        return (T) new CalteFenWorkerViewModel(container.getRepository());
    }
}
