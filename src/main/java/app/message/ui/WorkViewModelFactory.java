/*
 * Creates PolicyTypeViewModel around the repository that AppContainer.Companion.getInstance gives
 * for the host activity. No intent data is read, and the class argument is ignored in favour of an
 * unchecked cast.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.PolicyTypeViewModel;

public final class WorkViewModelFactory implements ViewModelProvider.Factory {
    public WorkViewModelFactory(Activity detailActivity) {
        this.host = detailActivity;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new PolicyTypeViewModel(AppContainer.Companion.getInstance(this.host).getRepository());
    }
}
