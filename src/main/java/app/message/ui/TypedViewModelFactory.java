package app.message.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.PolicyListViewModel;

import com.dratavia.dolphin.vo.DetailType;

public final class TypedViewModelFactory implements ViewModelProvider.Factory {
    public TypedViewModelFactory(DeviceDetailActivity deviceDetailActivity) {
        this.host = deviceDetailActivity;
    }
    public final DeviceDetailActivity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        AppContainer container = AppContainer.Companion.from(this.host.activity);
        DetailType detailType = (DetailType) this.host.activity.getIntent().getParcelableExtra("type");
        return (T) new PolicyListViewModel(container.getRepository(), detailType);
    }
}
