package app.message.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.NewsListViewModel;

public final class ScheduleViewModelFactory implements ViewModelProvider.Factory {
    public ScheduleViewModelFactory(DeviceDetailActivity deviceDetailActivity) {
        this.host = deviceDetailActivity;
    }
    public final DeviceDetailActivity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        return (T) new NewsListViewModel(AppContainer.Companion.from(this.host.activity).getRepository(), this.host.activity.getNewsType());
    }
}
