/*
 * Fetches one car's details once, when the view model is built, and exposes them through three
 * LiveData values. The raw record goes to detail, while labels and values are built as parallel
 * lists, so index i of labels names the text at index i of values.
 */
package app.parking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.car.model.CarDetail
import kotlinx.coroutines.launch
import app.repository.DolphinRepository

class CarDetailViewModel(
    val repository: DolphinRepository,
    val carId: String
) : LoginViewModel() {

    val detail = MutableLiveData<CarDetail>()
    val labels = MutableLiveData<List<String>>()
    val values = MutableLiveData<List<String>>()

    init {
        viewModelScope.launch(createExceptionHandler() + scope) {
            startLoadingData()

            val carDetail = repository.api.getCarDetail(carId)

            val labelList = mutableListOf<String>()
            val valueList = mutableListOf<String>()
            val ctx = DolphinApplication.instance!!.applicationContext
            // Fields are checked in a fixed order, and each passing check adds to both lists
            // together, so null or blank fields are left out of both; for example, with only
            // spaceNo and feeType set, labels holds the space-number and fee-type strings and
            // values holds those two fields, both of size two.
            if (carDetail.customerName.isNullOrBlank() == false) {
                labelList.add(ctx.getString(R.string.car_customer_name))
                valueList.add(carDetail.customerName!!)
            }
            if (carDetail.accountName.isNullOrBlank() == false) {
                labelList.add(ctx.getString(R.string.car_account_name))
                valueList.add(carDetail.accountName!!)
            }
            if (carDetail.spaceNo.isNullOrBlank() == false) {
                labelList.add(ctx.getString(R.string.car_space_no))
                valueList.add(carDetail.spaceNo!!)
            }
            if (carDetail.carModel.isNullOrBlank() == false) {
                labelList.add(ctx.getString(R.string.car_model))
                valueList.add(carDetail.carModel!!)
            }
            if (carDetail.feeType.isNullOrBlank() == false) {
                labelList.add(ctx.getString(R.string.car_fee_type))
                valueList.add(carDetail.feeType!!)
            }
            if (carDetail.feeRule.isNullOrBlank() == false) {
                labelList.add(ctx.getString(R.string.car_fee_rule))
                valueList.add(carDetail.feeRule!!)
            }

            detail.value = carDetail
            labels.value = labelList
            values.value = valueList
            // Runs after the three values are set, so observers of the success signal already find
            // the data in place.
            postEmptySuccess()
        }
    }

}
