/*
 * Creates a ParkDetailViewModel around the repository that the app container provides for the host
 * activity. Nothing is read from the intent, and the result is cast to the requested class
 * unchecked.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.ParkDetailViewModel;

public final class ListViewModelFactory implements ViewModelProvider.Factory {
    public ListViewModelFactory(Activity detailActivity) {
        this.host = detailActivity;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new ParkDetailViewModel(AppContainer.Companion.getInstance(this.host).getRepository());
    }
}
