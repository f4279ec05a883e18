/*
 * Builds an UpdateIdCardViewModel from the repository of the owner Activity's AppContainer, found
 * through AppContainer.HOLDER, and from the "id" string extra of the Intent that launched that
 * Activity.
 */
package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.UpdateIdCardViewModel;
import app.di.AppContainer;

public final class UpdateIdCardViewModelFactory implements ViewModelProvider.Factory {
    public final android.app.Activity owner;

    public UpdateIdCardViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container =
                AppContainer.HOLDER
                        .get(owner);
        // This "id" is not checked, unlike in IdViewModelFactory, so without the extra the view
        // model receives null.
        String id =
                owner.getIntent().getStringExtra("id");
        return (T) new UpdateIdCardViewModel(container.getRepository(), id);
    }
}
