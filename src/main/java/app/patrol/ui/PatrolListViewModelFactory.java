/*
 * Builds a StatisticsViewModel from the repository and the plan activity's hideDate field, with no
 * intent extras involved, so it never returns null.
 */
package app.patrol.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel.StatisticsViewModel;

public final class PatrolListViewModelFactory implements ViewModelProvider.Factory {

    public final com.dratavia.dolphin.ui.patrol.controller.PatrolPlanActivity owner;

    public PatrolListViewModelFactory(com.dratavia.dolphin.ui.patrol.controller.PatrolPlanActivity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppContainer container = AppContainer.HOLDER.of(owner);
        // hideDate is read at creation time, so the activity has to set it before the model is
        // first requested.
        return ((T) new StatisticsViewModel(container.getRepository(), owner.hideDate));
    }

}
