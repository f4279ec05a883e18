package app.order.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.deal.WorkerListViewModel;
import app.di.AppContainer;

/**
 * Builds a WorkerListViewModel whatever modelClass is requested.
 */
public final class CommunityViewModelFactory implements ViewModelProvider.Factory {

    public final DeviceDetailActivity activity;

    public CommunityViewModelFactory(DeviceDetailActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppContainer container = AppContainer.HOLDER.of(activity.this$0);
        String id = activity.this$0.getIntent().getStringExtra("communityId");
        // A missing "dispatch" extra counts as false.
        boolean dispatch = activity.this$0.getIntent().getBooleanExtra("dispatch", false);
        // Built only when the intent carries "communityId"; "dispatch" is optional.
        return id != null ? ((T) new WorkerListViewModel(container.getRepository(), id, dispatch)) : null;
    }

}
