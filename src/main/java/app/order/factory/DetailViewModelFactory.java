/*
 * Builds a TaskListViewModel for the id carried in the launching activity's intent.
 */
package app.order.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.deal.TaskListViewModel;
import app.di.AppContainer;
import com.dratavia.dolphin.ui.order.controller.TransferActivity;

public final class DetailViewModelFactory implements ViewModelProvider.Factory {

    public final TransferActivity activity;

    public DetailViewModelFactory(TransferActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppContainer container = AppContainer.HOLDER.of(activity);
        String id = activity.getIntent().getStringExtra("id");
        // This factory passes the whole container, not only its repository. A missing id extra
        // yields null, and the requested class is never checked.
        return id != null ? ((T) new TaskListViewModel(container, id)) : null;
    }

}
