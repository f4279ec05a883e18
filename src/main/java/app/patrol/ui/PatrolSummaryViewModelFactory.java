/*
 * Builds a PatrolPointSearchViewModel from the container's repository alone, so unlike the
 * id-based factories it never returns null.
 */
package app.patrol.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel.PatrolPointSearchViewModel;

public final class PatrolSummaryViewModelFactory implements ViewModelProvider.Factory {

    public final android.app.Activity owner;

    public PatrolSummaryViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppContainer container = AppContainer.HOLDER.of(owner);
        // The cast is unchecked, so asking this factory for any other model class fails once the
        // caller uses the result.
        return ((T) new PatrolPointSearchViewModel(container.getRepository()));
    }

}
