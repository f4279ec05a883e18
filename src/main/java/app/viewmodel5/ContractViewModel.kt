/*
 * Holds the contract screen's data. On creation it fetches the id list, then the chart for the
 * first id, between the base class's loading and success calls. ContractIdLoader writes the same
 * fields to switch to another id.
 */
package app.viewmodel5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import app.repository.DolphinRepository
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.vo.ContractData
import com.dratavia.dolphin.vo.State
import kotlinx.coroutines.launch

class ContractViewModel(val repository: DolphinRepository) : LoginViewModel() {

    val contracts = MutableLiveData<List<ContractData>>()

    val contractIds = MutableLiveData<List<Int>>()
    val contractIdText = MutableLiveData<String>()

    /**
     * These are four fixed states, each pairing a string resource with a circle background
     * drawable.
     */
    val contractStates: ArrayList<State> = arrayListOf(
        State(R.string.new_contract, R.drawable.bg_circle_new),
        State(R.string.resume_contract, R.drawable.bg_circle_resume),
        State(R.string.transfer_contract, R.drawable.bg_circle_transfer),
        State(R.string.leave_contact, R.drawable.bg_circle_leave)
    )

    init {
        loadContracts()
    }

    fun loadContracts() {
        val context = createExceptionHandler() + scope
        viewModelScope.launch(context) {
            startLoadingData()

            val list = repository.api.getContractYears()
            contractIds.value = list

            // Load the contracts of the first id, if there is one
            if (contractIds.value!!.isNotEmpty()) {
                // The id text is set before the chart request suspends, so it is published while
                // the chart is still loading.
                contractIdText.value = list[0].toString()
                contracts.value =
                    repository.api.getContractChart(list[0].toString())
            }

            // This also runs for an empty id list, which ends the load with no id text and no
            // contracts.
            postEmptySuccess()
        }
    }
}
