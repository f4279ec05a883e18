/*
 * Builds the ChargingPileListViewModel for the charging pile list screen, passing the repository
 * from the app container found through the host activity.
 */
package app.charge.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.charge.viewmodel.ChargingPileListViewModel;
import app.di.AppContainer;
import com.dratavia.dolphin.ui.charge.controller.ChargingPileListActivity;

public final class ContextViewModelFactory implements ViewModelProvider.Factory {
    public ContextViewModelFactory(ChargingPileListActivity aVar) {
        this.host = aVar;
    }
    public final ChargingPileListActivity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // cls is ignored: the result is always a ChargingPileListViewModel, cast to whatever T was
        // requested.
        return (T) new ChargingPileListViewModel(AppContainer.Companion.from(this.host).getRepository());
    }
}
