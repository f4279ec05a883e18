/*
 * Creates a StarCompanyViewModel from the repository that AppContainer.Companion.getInstance
 * supplies for the host activity. Whatever class is requested, this instance is returned through
 * an unchecked cast.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.StarCompanyViewModel;

public final class CertViewModelFactory implements ViewModelProvider.Factory {
    public CertViewModelFactory(Activity detailActivity) {
        this.host = detailActivity;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new StarCompanyViewModel(AppContainer.Companion.getInstance(this.host).getRepository());
    }
}
