package app.charge.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.charge.viewmodel.FreeChargingPileViewModel;
import app.di.AppContainer;

public final class OnlyFreeViewModelFactory implements ViewModelProvider.Factory {
    public OnlyFreeViewModelFactory(AssetsActivityHolder aVar) {
        this.host = aVar;
    }
    public final AssetsActivityHolder host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // Ignores cls and always returns a FreeChargingPileViewModel.
        AppContainer container = AppContainer.Companion.from(this.host.activity);
        boolean onlyFree = this.host.activity.getIntent().getBooleanExtra("onlyFree", false);
        return (T) new FreeChargingPileViewModel(container.getRepository(), onlyFree);
    }
}
