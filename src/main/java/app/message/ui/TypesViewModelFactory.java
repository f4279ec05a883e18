/*
 * Creates ServiceListViewModel from the app container's repository, the parcelable "types" list
 * and an int "position", both read from the host activity's launch intent.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.ServiceListViewModel;

import java.util.ArrayList;

public final class TypesViewModelFactory implements ViewModelProvider.Factory {
    public TypesViewModelFactory(Activity aVar) {
        this.host = aVar;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AppContainer container = AppContainer.Companion.getInstance(this.host);
        ArrayList types = this.host.getIntent().getParcelableArrayListExtra("types");
        // The position defaults to 0 when absent, so the view model gets 0 rather than the null
        // that TypesDefaultViewModelFactory supplies.
        int position = this.host.getIntent().getIntExtra("position", 0);
        return (T) new ServiceListViewModel(container.getRepository(), position, types);
    }
}
