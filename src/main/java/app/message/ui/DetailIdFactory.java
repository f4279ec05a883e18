package app.message.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.CompanyDetailViewModel;

public final class DetailIdFactory implements ViewModelProvider.Factory {
    public DetailIdFactory(DetailActivity detailActivity) {
        this.host = detailActivity;
    }
    public final DetailActivity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AppContainer container = AppContainer.Companion.from(this.host.activity);
        String stringExtra = this.host.activity.getIntent().getStringExtra("id");
        if (stringExtra != null) {
            return (T) new CompanyDetailViewModel(container.getRepository(), stringExtra);
        }
        return null;
    }
}
