package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.visitor.viewmodel.VisitorSearchViewModel2;

public final class VisitorSearchViewModelFactory implements ViewModelProvider.Factory {
	public final VisitorInfoHolder owner;

	public VisitorSearchViewModelFactory(VisitorInfoHolder owner) {
		this.owner = owner;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		AppContainer appContainer = AppContainer.HOLDER.getContainer(owner.this$0);
		// The type extra is passed through unchecked; when it is absent the view model receives
		// null.
		String type = owner.this$0.getIntent().getStringExtra("type");
		return (T) new VisitorSearchViewModel2(appContainer.getRepository(), type);
	}
}
