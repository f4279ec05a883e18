/*
 * Creates a CollectionViewModel with the repository from AppContainer.Companion.getInstance for
 * the host activity. The requested class is ignored, and the instance is returned through an
 * unchecked cast.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.CollectionViewModel;

public final class HomeViewModelFactory implements ViewModelProvider.Factory {
    public HomeViewModelFactory(Activity aVar) {
        this.host = aVar;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new CollectionViewModel(AppContainer.Companion.getInstance(this.host).getRepository());
    }
}
