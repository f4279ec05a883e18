package app.caltefen;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ai.alarm.viewmodel.CalteFenFilterViewModel;
import app.di.AppContainer;

public final class CalteFenStatsViewModelFactory implements ViewModelProvider.Factory {

    public final Activity owner;

    public CalteFenStatsViewModelFactory(Activity owner) {
        this.owner = owner;
    }

    /**
     * Ignores modelClass and always returns an CalteFenFilterViewModel built on the repository from
     * the activity's AppContainer.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = AppContainer.Companion.get(owner);
        return (T) new CalteFenFilterViewModel(container.getRepository());
    }
}
