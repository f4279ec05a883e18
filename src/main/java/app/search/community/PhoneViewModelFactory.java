/*
 * Builds a FormModel from the repository of the owner Activity's AppContainer, found through
 * AppContainer.HOLDER, and from the "phone" string extra of the Intent that launched that
 * Activity.
 */
package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.FormModel;
import app.di.AppContainer;

public final class PhoneViewModelFactory implements ViewModelProvider.Factory {
    public final android.app.Activity owner;

    public PhoneViewModelFactory (android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container =
                AppContainer.HOLDER.get(owner);
        // If the Intent has no "phone" extra, this is null, and the FormModel is still created
        // with that null.
        String phone = owner.getIntent().getStringExtra("phone");
        return (T) new FormModel(container.getRepository(), phone);
    }
}
