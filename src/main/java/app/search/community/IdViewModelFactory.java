/*
 * Builds a BindDetailViewModel from two things: the repository of the owner Activity's
 * AppContainer, found through AppContainer.HOLDER, and the "id" string extra of the Intent that
 * launched that Activity.
 */
package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.BindDetailViewModel;
import app.di.AppContainer;

public final class IdViewModelFactory implements ViewModelProvider.Factory {
    public final android.app.Activity owner;

    public IdViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container =
                AppContainer.HOLDER
                        .get(owner);

        String id =
                owner.getIntent().getStringExtra("id");

        // When the Intent has no "id" extra, create returns null rather than a view model, so the
        // Activity has to be started with that extra.
        if (id != null) {
            return (T) new BindDetailViewModel(container.getRepository(), id);
        }
        return null;
    }
}
