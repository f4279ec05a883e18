/*
 * Creates AgencyDetailViewModel from the app container's repository and the "id" string in the
 * host activity's launch intent.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.AgencyDetailViewModel;

public final class StarViewModelFactory implements ViewModelProvider.Factory {
    public StarViewModelFactory(Activity detailActivity) {
        this.host = detailActivity;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AppContainer container = AppContainer.Companion.getInstance(this.host);
        String stringExtra = this.host.getIntent().getStringExtra("id");
        // With no String under "id", create returns null instead of a view model; the container
        // has already been fetched either way.
        if (stringExtra != null) {
            return (T) new AgencyDetailViewModel(container.getRepository(), stringExtra);
        }
        return null;
    }
}
