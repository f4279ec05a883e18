/*
 * Holds the done form's state for one order, with the repository and order id kept for the
 * request.
 */
package app.deal

import androidx.lifecycle.MutableLiveData
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.luck.picture.lib.entity.LocalMedia

/**
 * 完成工单: the form the done screen binds (name: the remark; feedback and email: the handling
 * start and end time; phone: the fee when not paid; submitting: paid), the chosen photos and the
 * ids they got when uploaded; finished is set once the order is done.
 */
class DoneViewModel(val repository: DolphinRepository, val orderId: String) : LoginViewModel() {
    /**
     * Starts as an empty list, so readers get a list before any photo is chosen.
     */
    val images = MutableLiveData<MutableList<LocalMedia>>(ArrayList())
    /**
     * A plain list rather than LiveData, so adding ids notifies no observer.
     */
    val uploadedPaths = ArrayList<String>()
    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val feedback = MutableLiveData<String>()
    /**
     * Starts true, so the form opens as paid.
     */
    val submitting = MutableLiveData(true)
    val finished = MutableLiveData<Boolean>()
}
