package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.FormModel;
import app.di.AppContainer;

public final class PhoneViewModelFactory implements ViewModelProvider.Factory {
    public final IntentActivity owner;

    public PhoneViewModelFactory (IntentActivity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container =
                AppContainer.HOLDER.get(owner.outer);
        // getStringExtra returns null when the intent has no "phone" extra, and that null is
        // passed to FormModel as is.
        String phone = owner.outer.getIntent().getStringExtra("phone");
        return (T) new FormModel(container.getRepository(), phone);
    }
}
