package app.message.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.ServiceListViewModel;

import java.util.ArrayList;

public final class TypesDefaultViewModelFactory implements ViewModelProvider.Factory {
    public TypesDefaultViewModelFactory(MaintenanceActivity aVar) {
        this.host = aVar;
    }
    public final MaintenanceActivity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AppContainer container = AppContainer.Companion.from(this.host.activity);
        ArrayList types = this.host.activity.getIntent().getParcelableArrayListExtra("types");
        return (T) new ServiceListViewModel(container.getRepository(), null, types);
    }
}
