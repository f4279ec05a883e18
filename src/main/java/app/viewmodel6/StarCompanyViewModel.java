/*
 * View model holding the repository and two LiveData holders, which starts loading star companies
 * as soon as it is constructed.
 */
package app.viewmodel6;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base2.LoginViewModel;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.StarCompany;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StarCompanyViewModel extends LoginViewModel {
    public final DolphinRepository repository;
    public final MutableLiveData<List<StarCompany>> companies;
    public final MutableLiveData<Boolean> openAllCompanies;

    public StarCompanyViewModel(DolphinRepository repository) {
        this.repository = repository;
        this.companies = new MutableLiveData<List<StarCompany>>();
        this.openAllCompanies = new MutableLiveData<Boolean>();
        // Launched last so both LiveData fields exist before loadStarCompanies receives this;
        // viewModelScope cancels the coroutine when the view model is cleared, and neither
        // LiveData holds a value until something sets it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> LoadStarCompaniesCoroutineKt.loadStarCompanies(this, completion));
    }
}
