package app.message.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.PolicyDetailViewModel;

public final class StringIdViewModelFactory implements ViewModelProvider.Factory {
    public StringIdViewModelFactory(PointRecordHolder kVar) {
        this.host = kVar;
    }
    public final PointRecordHolder host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AppContainer container = AppContainer.Companion.from(this.host.activity);
        String stringExtra = this.host.activity.getIntent().getStringExtra("id");
        if (stringExtra != null) {
            return (T) new PolicyDetailViewModel(container.getRepository(), stringExtra);
        }
        return null;
    }
}
