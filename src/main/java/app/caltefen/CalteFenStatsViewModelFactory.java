package app.caltefen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ai.alarm.viewmodel.CalteFenFilterViewModel;
import app.di.AppContainer;

public final class CalteFenStatsViewModelFactory implements ViewModelProvider.Factory {

    public final DetailActivity owner;

    public CalteFenStatsViewModelFactory(DetailActivity owner) {
        this.owner = owner;
    }

    /**
     * Ignores modelClass and always returns an CalteFenFilterViewModel built on the repository from
     * the activity's AppContainer.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = AppContainer.Companion.get(owner.activity);
        return (T) new CalteFenFilterViewModel(container.getRepository());
    }
}
