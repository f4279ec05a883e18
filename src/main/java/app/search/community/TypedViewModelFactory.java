/*
 * Builds an EditTextViewModel from the repository of the owner Activity's AppContainer plus two
 * values read from the Intent that launched that Activity: the int "type" and the string
 * "content".
 */
package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.EditTextViewModel;
import app.di.AppContainer;

public final class TypedViewModelFactory implements ViewModelProvider.Factory {
    public final android.app.Activity owner;

    public TypedViewModelFactory(android.app.Activity owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container = AppContainer.HOLDER.get(owner);
        // A missing "type" extra defaults to 0, and a missing "content" extra gives null. Both
        // values reach the view model unchanged.
        int type = owner.getIntent().getIntExtra("type", 0);
        String name = owner.getIntent().getStringExtra("content");
        return (T) new EditTextViewModel(container.getRepository(), type, name);
    }
}
