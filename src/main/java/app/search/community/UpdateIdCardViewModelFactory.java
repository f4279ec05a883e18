package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.UpdateIdCardViewModel;
import app.di.AppContainer;

public final class UpdateIdCardViewModelFactory implements ViewModelProvider.Factory {
    public final IntentActivity owner;

    public UpdateIdCardViewModelFactory(IntentActivity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container =
                AppContainer.HOLDER
                        .get(owner.outer);
        // A missing "id" extra yields null, which goes to UpdateIdCardViewModel unchanged;
        // modelClass is not consulted.
        String id =
                owner.outer.getIntent().getStringExtra("id");
        return (T) new UpdateIdCardViewModel(container.getRepository(), id);
    }
}
