/*
 * Creates a RentalDetailViewModel backed by the app container's repository for the host activity.
 * The intent is not consulted, and the returned instance is cast to the requested class without a
 * check.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.RentalDetailViewModel;

public final class RoomViewModelFactory implements ViewModelProvider.Factory {
    public RoomViewModelFactory(Activity detailActivity) {
        this.host = detailActivity;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new RentalDetailViewModel(AppContainer.Companion.getInstance(this.host).getRepository());
    }
}
