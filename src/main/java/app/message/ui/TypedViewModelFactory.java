/*
 * Creates PolicyListViewModel from the app container's repository and the DetailType found under
 * the "type" extra of the host activity's launch intent.
 */
package app.message.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.PolicyListViewModel;

import com.dratavia.dolphin.vo.DetailType;

public final class TypedViewModelFactory implements ViewModelProvider.Factory {
    public TypedViewModelFactory(Activity deviceDetailActivity) {
        this.host = deviceDetailActivity;
    }
    public final Activity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AppContainer container = AppContainer.Companion.getInstance(this.host);
        DetailType detailType = (DetailType) this.host.getIntent().getParcelableExtra("type");
        // Unlike the id-based factories, this one builds the view model even when the extra is
        // missing, passing null as its DetailType.
        return (T) new PolicyListViewModel(container.getRepository(), detailType);
    }
}
