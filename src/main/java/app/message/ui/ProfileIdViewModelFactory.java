/*
 * Creates NewsDetailViewModel from the app container's repository, an int "type" and a string
 * "id", both read from the host activity's launch intent.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.NewsDetailViewModel;

public final class ProfileIdViewModelFactory implements ViewModelProvider.Factory {
    public ProfileIdViewModelFactory(Activity aVar) {
        this.host = aVar;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AppContainer container = AppContainer.Companion.getInstance(this.host);
        // A missing "type" extra defaults to 0, while a missing "id" makes create return null, so
        // only the id is required.
        int intExtra = this.host.getIntent().getIntExtra("type", 0);
        String stringExtra = this.host.getIntent().getStringExtra("id");
        if (stringExtra != null) {
            return (T) new NewsDetailViewModel(container.getRepository(), intExtra, stringExtra);
        }
        return null;
    }
}
