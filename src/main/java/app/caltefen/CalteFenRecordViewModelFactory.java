package app.caltefen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ai.alarm.viewmodel.CalteFenUploadViewModel;
import app.di.AppContainer;

public final class CalteFenRecordViewModelFactory implements ViewModelProvider.Factory {

    public final DetailActivity owner;

    public CalteFenRecordViewModelFactory(DetailActivity owner) {
        this.owner = owner;
    }

    /**
     * Returns an CalteFenUploadViewModel for the intent's "id" extra, or null when the launching
     * intent carries no id.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = AppContainer.Companion.get(owner.activity);
        String id = owner.activity.getIntent().getStringExtra("id");
        if (id != null) {
            return (T) new CalteFenUploadViewModel(container.getRepository(), id);
        }

        return null;
    }
}
