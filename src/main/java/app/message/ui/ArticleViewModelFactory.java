/*
 * Creates a ServiceTypeViewModel backed by the repository that AppContainer.Companion.getInstance
 * returns for the host activity. The requested class is not inspected, and the result is cast to
 * it.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.ServiceTypeViewModel;

public final class ArticleViewModelFactory implements ViewModelProvider.Factory {
    public ArticleViewModelFactory(Activity detailActivity) {
        this.host = detailActivity;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new ServiceTypeViewModel(AppContainer.Companion.getInstance(this.host).getRepository());
    }
}
