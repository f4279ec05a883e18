package app.message.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.UserViewModel;

public final class LetIdViewModelFactory implements ViewModelProvider.Factory {
    public LetIdViewModelFactory(LetIdHost uVar) {
        this.host = uVar;
    }
    public final LetIdHost host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AppContainer container = AppContainer.Companion.from(this.host.activity);
        String stringExtra = this.host.activity.getIntent().getStringExtra("id");
        if (stringExtra != null) {
            return (T) new UserViewModel(container.getRepository(), stringExtra);
        }
        return null;
    }
}
