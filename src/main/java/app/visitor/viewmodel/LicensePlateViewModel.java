/*
 * View model for a license plate form. Each text input is a LiveData field that starts as an empty
 * string, and the constructor immediately launches a loader in the view model's coroutine scope.
 */
package app.visitor.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.dratavia.dolphin.ui.visitor.model.LicensePlateBean;

import java.util.ArrayList;
import java.util.List;

import app.base2.LoginViewModel;
import app.repository.DolphinRepository;
import app.util.CoroutineUtils;

public class LicensePlateViewModel extends LoginViewModel {

    public final MutableLiveData<String> plateNumber;

    public final MutableLiveData<Boolean> searchEnabled;

    public final MutableLiveData<String> carType;

    public final MutableLiveData<String> ownerName;

    public final MutableLiveData<String> remark;

    /**
     * Unlike the other fields, this one starts with no value at all.
     */
    public final MutableLiveData<Boolean> loading;

    /**
     * Not final, so the list can be replaced wholesale. It starts empty.
     */
    public List<LicensePlateBean> plates;

    public final MutableLiveData<Boolean> selected;

    public final DolphinRepository repository;

    public LicensePlateViewModel(@NonNull DolphinRepository repository) {
        super();
        this.plateNumber = new MutableLiveData<>("");
        // Search starts enabled, and selected starts false.
        this.searchEnabled = new MutableLiveData<>(true);
        this.carType = new MutableLiveData<>("");
        this.ownerName = new MutableLiveData<>("");
        this.remark = new MutableLiveData<>("");
        this.loading = new MutableLiveData<>();
        this.selected = new MutableLiveData<>(false);
        this.plates = new ArrayList<>();
        this.repository = repository;
        // Launched last, after every field is assigned, so the loader runs against initialized
        // state. Its context combines createFallbackHandler() with the inherited scope, and the
        // job ends when the view model is cleared.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this),
                createFallbackHandler().plus(scope),
                null, new CompanyTitleLoader(this), 2, null);
    }

}
