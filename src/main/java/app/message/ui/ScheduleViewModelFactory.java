/*
 * Creates a NewsListViewModel from the app container's repository and the value of the host
 * NewsListActivity's own getType.
 */
package app.message.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.viewmodel6.NewsListViewModel;

public final class ScheduleViewModelFactory implements ViewModelProvider.Factory {
    public ScheduleViewModelFactory(NewsListActivity deviceDetailActivity) {
        this.host = deviceDetailActivity;
    }
    public final NewsListActivity host;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> cls) {
        // getType is read at creation time, so its value must be set before the view model is
        // first requested.
        return (T) new NewsListViewModel(AppContainer.Companion.getInstance(this.host).getRepository(), this.host.getType());
    }
}
