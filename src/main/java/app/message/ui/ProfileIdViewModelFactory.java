package app.message.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.NewsDetailViewModel;

public final class ProfileIdViewModelFactory implements ViewModelProvider.Factory {
    public ProfileIdViewModelFactory(MaintenanceActivity aVar) {
        this.host = aVar;
    }
    public final MaintenanceActivity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AppContainer container = AppContainer.Companion.from(this.host.activity);
        int intExtra = this.host.activity.getIntent().getIntExtra("type", 0);
        String stringExtra = this.host.activity.getIntent().getStringExtra("id");
        if (stringExtra != null) {
            return (T) new NewsDetailViewModel(container.getRepository(), intExtra, stringExtra);
        }
        return null;
    }
}
