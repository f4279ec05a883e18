/*
 * Creates a CompanyTypeViewModel over the repository held by the app container for the host
 * activity, and casts it to whatever class was requested without checking that class.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.CompanyTypeViewModel;

public final class CompanyViewModelFactory implements ViewModelProvider.Factory {
    public CompanyViewModelFactory(Activity aVar) {
        this.host = aVar;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new CompanyTypeViewModel(AppContainer.Companion.getInstance(this.host).getRepository());
    }
}
