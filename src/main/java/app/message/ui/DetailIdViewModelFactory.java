package app.message.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.ServiceDetailViewModel;

public final class DetailIdViewModelFactory implements ViewModelProvider.Factory {
    public DetailIdViewModelFactory(DetailActivity detailActivity) {
        this.host = detailActivity;
    }
    public final DetailActivity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AppContainer container = AppContainer.Companion.from(this.host.activity);
        String stringExtra = this.host.activity.getIntent().getStringExtra("id");
        if (stringExtra != null) {
            return (T) new ServiceDetailViewModel(container.getRepository(), stringExtra);
        }
        return null;
    }
}
