/*
 * Builds a PatrolPlanViewModel from the container's repository plus the intent's id and isManage
 * extras.
 */
package app.patrol.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel.PatrolPlanViewModel;

public final class PatrolDetailViewModelFactory implements ViewModelProvider.Factory {

    public final android.app.Activity owner;

    public PatrolDetailViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppContainer container = AppContainer.HOLDER.of(owner);
        String id = owner.getIntent().getStringExtra("id");
        // isManage defaults to false when the extra is absent.
        boolean isManage = owner.getIntent().getBooleanExtra("isManage", false);
        // Null comes back when id is missing, and the requested class is never consulted before
        // the unchecked cast.
        return id != null ? ((T) new PatrolPlanViewModel(container.getRepository(), id, isManage)) : null;
    }

}
