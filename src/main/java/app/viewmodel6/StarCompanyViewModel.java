package app.viewmodel6;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base2.LoginViewModel;

import app.repository.DolphinRepository;

import com.dratavia.dolphin.vo.StarCompany;

import java.util.List;

public final class StarCompanyViewModel extends LoginViewModel {
    public final DolphinRepository repository;
    public final MutableLiveData<List<StarCompany>> companies;
    public final MutableLiveData<Boolean> openAllCompanies;

    public StarCompanyViewModel(DolphinRepository repository) {
        this.repository = repository;
        // Both LiveData start with no value, so getValue() returns null until the coroutine sets
        // them.
        this.companies = new MutableLiveData<List<StarCompany>>();
        this.openAllCompanies = new MutableLiveData<Boolean>();
        // Loading starts at construction in viewModelScope, so it is cancelled when this ViewModel
        // is cleared.
        j6.g.o0(ViewModelKt.getViewModelScope(this), null, null, (scope, completion) -> LoadServiceTypeCoroutineKt.loadServiceType(this, completion), 3, null);
    }
}
