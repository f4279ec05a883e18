package app.caltefen;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ai.alarm.viewmodel.CalteFenMonthViewModel;
import app.di.AppContainer;

public final class CalteFenConfigViewModelFactory implements ViewModelProvider.Factory {

    public final Activity owner;

    public CalteFenConfigViewModelFactory(Activity owner) {
        this.owner = owner;
    }

    /**
     * Ignores modelClass and always returns an CalteFenMonthViewModel built on the repository from
     * the activity's AppContainer.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = AppContainer.Companion.get(owner);
        return (T) new CalteFenMonthViewModel(container.getRepository());
    }
}
