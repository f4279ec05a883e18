/*
 * Builds a CompanyListViewModel from the repository plus two values from the host's launch intent:
 * the current CompanyType under "type" and the list of types under "types". The container is
 * fetched first, even on the paths that return null.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.CompanyListViewModel;

import com.dratavia.dolphin.vo.CompanyType;

import java.util.ArrayList;

public final class CompanyTypeViewModelFactory implements ViewModelProvider.Factory {
    public CompanyTypeViewModelFactory(Activity aVar) {
        this.host = aVar;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AppContainer container = AppContainer.Companion.getInstance(this.host);
        final CompanyType companyType = (CompanyType) this.host.getIntent().getParcelableExtra("type");
        final ArrayList parcelableArrayListExtra = this.host.getIntent().getParcelableArrayListExtra("types");
        // Both extras must be present; if either is missing, create returns null instead of a view
        // model.
        if (companyType != null) {
            if (parcelableArrayListExtra != null) {
                return (T) new CompanyListViewModel(container.getRepository(), companyType, parcelableArrayListExtra);
            }
            return null;
        }
        return null;
    }
}
