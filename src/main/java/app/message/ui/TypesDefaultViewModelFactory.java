/*
 * Creates ServiceListViewModel from the app container's repository and the "types" list in the
 * host's launch intent. It passes null where TypesViewModelFactory passes a position.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.ServiceListViewModel;

import java.util.ArrayList;

public final class TypesDefaultViewModelFactory implements ViewModelProvider.Factory {
    public TypesDefaultViewModelFactory(Activity aVar) {
        this.host = aVar;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AppContainer container = AppContainer.Companion.getInstance(this.host);
        ArrayList types = this.host.getIntent().getParcelableArrayListExtra("types");
        // A missing "types" extra is passed on as null too; nothing here stops the view model from
        // being created.
        return (T) new ServiceListViewModel(container.getRepository(), null, types);
    }
}
