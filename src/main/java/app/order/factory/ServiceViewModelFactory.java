/*
 * Builds a RepairOrderViewModel from the app container's repository and the id extra of the
 * launching activity's intent.
 */
package app.order.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.deal.RepairOrderViewModel;
import app.di.AppContainer;
import com.dratavia.dolphin.ui.order.controller.UpdateTypeActivity;

public final class ServiceViewModelFactory implements ViewModelProvider.Factory {

    public final UpdateTypeActivity activity;

    public ServiceViewModelFactory(UpdateTypeActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppContainer container = AppContainer.HOLDER.of(activity);
        String id = activity.getIntent().getStringExtra("id");
        // The requested class is ignored, so the unchecked cast only holds for
        // RepairOrderViewModel. A missing id returns null.
        return id != null ? ((T) new RepairOrderViewModel(container.getRepository(), id)) : null;
    }

}
