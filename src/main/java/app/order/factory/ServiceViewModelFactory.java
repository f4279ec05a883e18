package app.order.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.deal.RepairOrderViewModel;
import app.di.AppContainer;

/**
 * Builds a RepairOrderViewModel whatever modelClass is requested.
 */
public final class ServiceViewModelFactory implements ViewModelProvider.Factory {

    public final ActivityHolder2 activity;

    public ServiceViewModelFactory(ActivityHolder2 activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppContainer container = AppContainer.HOLDER.of(activity.this$0);
        String id = activity.this$0.getIntent().getStringExtra("id");
        // The view model is built only when the launching intent carries an "id" extra.
        return id != null ? ((T) new RepairOrderViewModel(container.getRepository(), id)) : null;
    }

}
