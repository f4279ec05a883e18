/*
 * Builds a CloseViewModel from the app container's repository and the intent's id extra.
 */
package app.order.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.deal.CloseViewModel;
import app.di.AppContainer;
import com.dratavia.dolphin.ui.order.controller.CloseActivity;

public final class SearchViewModelFactory implements ViewModelProvider.Factory {

    public final CloseActivity activity;

    public SearchViewModelFactory(CloseActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        AppContainer container = AppContainer.HOLDER.of(activity);
        String id = activity.getIntent().getStringExtra("id");
        // modelClass is not checked, so the cast only fits a CloseViewModel request. A missing id
        // extra yields null.
        return id != null ? ((T) new CloseViewModel(container.getRepository(), id)) : null;
    }

}
