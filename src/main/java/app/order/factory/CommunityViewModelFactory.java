/*
 * Builds a WorkerListViewModel from the launching activity's intent. It combines the app
 * container's repository with the communityId extra and a dispatch flag.
 */
package app.order.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.deal.WorkerListViewModel;
import app.di.AppContainer;
import com.dratavia.dolphin.ui.order.controller.DispatchActivity;

public final class CommunityViewModelFactory implements ViewModelProvider.Factory {

    public final DispatchActivity activity;

    public CommunityViewModelFactory(DispatchActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppContainer container = AppContainer.HOLDER.of(activity);
        String id = activity.getIntent().getStringExtra("communityId");
        // A missing dispatch extra reads as false.
        boolean dispatch = activity.getIntent().getBooleanExtra("dispatch", false);
        // modelClass is not consulted, so the unchecked cast only holds when WorkerListViewModel
        // was requested. Without a communityId extra the factory returns null rather than a model.
        return id != null ? ((T) new WorkerListViewModel(container.getRepository(), id, dispatch)) : null;
    }

}
