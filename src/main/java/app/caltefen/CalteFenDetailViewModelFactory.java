/*
 * Builds a DealLogViewModel from the activity's AppContainer and the "id" string extra of the
 * launching intent. create returns null when that extra is absent, and it never looks at
 * modelClass.
 */
package app.caltefen;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ai.alarm.viewmodel.DealLogViewModel;
import app.di.AppContainer;

public final class CalteFenDetailViewModelFactory implements ViewModelProvider.Factory {

    public final Activity activity;

    public CalteFenDetailViewModelFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = AppContainer.Companion.get(activity);
        String recordId = activity.getIntent().getStringExtra("id");
        if (recordId != null) {
            return (T) new DealLogViewModel(container, recordId);
        }

        return null;
    }
}
