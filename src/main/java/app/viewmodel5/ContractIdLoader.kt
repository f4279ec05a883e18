/*
 * Fetches and publishes the contract chart for the owner's id at one index.
 */
package app.viewmodel5

class ContractIdLoader(private val owner: ContractViewModel, private val index: Int){
    suspend fun load() {
        owner.startLogin()

        // A null id list yields the text "null".
        val string = owner.contractIds.value?.get(index).toString()
        owner.contractIdText.value = string
        owner.contracts.value = owner.repository.api.getContractChart(string)

        owner.postSuccess()
    }
}
