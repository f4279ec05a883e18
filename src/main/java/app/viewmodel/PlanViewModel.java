/*
 * Exposes a plan and a boolean flag as LiveData, seeded from the constructor arguments.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dratavia.dolphin.ui.patrol.model.Plan;

public final class PlanViewModel extends ViewModel {
	public final MutableLiveData<Plan> planLiveData;
	public final MutableLiveData<Boolean> flagLiveData;

	public PlanViewModel(Plan plan, Boolean flag) {
		this.planLiveData = new MutableLiveData<>();
		// Starts as false, so a null flag argument leaves it false.
		this.flagLiveData = new MutableLiveData<>(false);

		// setValue must run on the main thread, so this ViewModel must be constructed there.
		this.planLiveData.setValue(plan);

		if(flag != null) {
			flag.booleanValue();
			this.flagLiveData.setValue(flag);
		}
	}
}
