/*
 * Creates a ParkActivityViewModel around the repository that AppContainer.Companion.getInstance
 * yields for the host activity. The class argument is ignored, and the new instance is returned
 * through an unchecked cast.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.ParkActivityViewModel;

public final class CollectionViewModelFactory implements ViewModelProvider.Factory {
    public CollectionViewModelFactory(Activity deviceDetailActivity) {
        this.host = deviceDetailActivity;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new ParkActivityViewModel(AppContainer.Companion.getInstance(this.host).getRepository());
    }
}
