/*
 * Builds a PointDetailViewModel from the container's repository and the launching intent's id
 * extra.
 */
package app.patrol.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel.PointDetailViewModel;

public final class PatrolRecordViewModelFactory implements ViewModelProvider.Factory {

    public final android.app.Activity owner;

    public PatrolRecordViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppContainer container = AppContainer.HOLDER.of(owner);
        String id = owner.getIntent().getStringExtra("id");
        // Returns null when the id extra is missing. The requested class is not checked, so the
        // cast only fits PointDetailViewModel.
        return id != null ? ((T) new PointDetailViewModel(container.getRepository(), id)) : null;
    }

}
