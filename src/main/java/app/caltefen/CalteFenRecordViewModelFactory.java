package app.caltefen;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ai.alarm.viewmodel.CalteFenUploadViewModel;
import app.di.AppContainer;

public final class CalteFenRecordViewModelFactory implements ViewModelProvider.Factory {

    public final Activity owner;

    public CalteFenRecordViewModelFactory(Activity owner) {
        this.owner = owner;
    }

    /**
     * Returns an CalteFenUploadViewModel for the intent's "id" extra, or null when the launching
     * intent carries no id.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = AppContainer.Companion.get(owner);
        String id = owner.getIntent().getStringExtra("id");
        if (id != null) {
            return (T) new CalteFenUploadViewModel(container.getRepository(), id);
        }

        return null;
    }
}
