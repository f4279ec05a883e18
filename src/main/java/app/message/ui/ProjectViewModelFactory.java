/*
 * Creates an AgencyListViewModel from the repository that AppContainer.Companion.getInstance
 * returns for the host activity. It reads no intent data and casts the result unchecked to the
 * requested class.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.AgencyListViewModel;

public final class ProjectViewModelFactory implements ViewModelProvider.Factory {
    public ProjectViewModelFactory(Activity jVar) {
        this.host = jVar;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new AgencyListViewModel(AppContainer.Companion.getInstance(this.host).getRepository());
    }
}
