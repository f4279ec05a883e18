/*
 * Creates UserViewModel from the app container's repository and the "id" string carried by the
 * host activity's launch intent.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.UserViewModel;

public final class LetIdViewModelFactory implements ViewModelProvider.Factory {
    public LetIdViewModelFactory(Activity uVar) {
        this.host = uVar;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AppContainer container = AppContainer.Companion.getInstance(this.host);
        String stringExtra = this.host.getIntent().getStringExtra("id");
        // Without that String extra the method returns null, so the launcher must put "id" as a
        // String, not as a number.
        if (stringExtra != null) {
            return (T) new UserViewModel(container.getRepository(), stringExtra);
        }
        return null;
    }
}
