/*
 * Supplies a ViewModelProvider with a UserInfoViewModel whose repository comes from the
 * AppContainer that AppContainer.HOLDER looks up for the owner Activity.
 */
package app.search.community;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.UserInfoViewModel;
import app.di.AppContainer;

/**
 * 用户详情
 */
public final class UserInfoViewModelFactory implements ViewModelProvider.Factory {
    public final android.app.Activity owner;

    public UserInfoViewModelFactory(android.app.Activity activity) {
        this.owner = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppContainer container =
                AppContainer.HOLDER.get(owner);
        // modelClass is never checked, so this unchecked cast holds only when the provider asks
        // for UserInfoViewModel.
        return (T) new UserInfoViewModel(container.getRepository());
    }
}
