/*
 * Requests a random dot for the plan and reports the returned code as the success message.
 */
package app.viewmodel

class PatrolPointSubmitTask(private val viewModel: PatrolPointDetailViewModel) {

    suspend fun run() {
        viewModel.startLogin()
        val workCode = viewModel.repository.api.createRandomDot(viewModel.planId)
        viewModel.postSuccessWithMessage(workCode)
        viewModel.submitting.value = true
    }
}
