/*
 * Creates FreeChargingPileViewModel for the charging pile search screen from the app container's
 * repository and an "onlyFree" flag read from the host activity's launch intent.
 */
package app.charge.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.charge.viewmodel.FreeChargingPileViewModel;
import app.di.AppContainer;
import com.dratavia.dolphin.ui.charge.controller.ChargingPileSearchListActivity;

public final class OnlyFreeViewModelFactory implements ViewModelProvider.Factory {
    public OnlyFreeViewModelFactory(ChargingPileSearchListActivity aVar) {
        this.host = aVar;
    }
    public final ChargingPileSearchListActivity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AppContainer container = AppContainer.Companion.from(this.host);
        // A missing extra reads as false, so false is passed on unless the launching intent set
        // the flag to true.
        boolean onlyFree = this.host.getIntent().getBooleanExtra("onlyFree", false);
        return (T) new FreeChargingPileViewModel(container.getRepository(), onlyFree);
    }
}
