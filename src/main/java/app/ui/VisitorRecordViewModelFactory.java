/*
 * Builds a VisitorSearchViewModel whose filter map holds the optional startTime and endTime extras
 * from the owner's intent.
 */
package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppContainer;
import app.visitor.viewmodel.VisitorSearchViewModel;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class VisitorRecordViewModelFactory implements ViewModelProvider.Factory {
	public final android.app.Activity owner;

	public VisitorRecordViewModelFactory(android.app.Activity owner) {
		this.owner = owner;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		AppContainer appContainer = AppContainer.HOLDER.getContainer(owner);
		String startTime = owner.getIntent().getStringExtra("startTime");
		String endTime = owner.getIntent().getStringExtra("endTime");

		HashMap<String, String> map = new HashMap<>();

		// Null or blank extras are left out: with startTime set and endTime "  ", the map holds
		// only startTime, and with neither set it is empty.
		if(startTime != null && !StringsKt.isBlank(startTime)) {
			map.put("startTime", startTime);
		}

		if(endTime != null && !StringsKt.isBlank(endTime)) {
			map.put("endTime", endTime);
		}

		return (T) new VisitorSearchViewModel(appContainer.getRepository(), map);
	}
}
