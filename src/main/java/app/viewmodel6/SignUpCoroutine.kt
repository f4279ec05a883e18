package app.viewmodel6

/** Signs the current user up for [UserViewModel.key] and flags the view model on success. */
class SignUpCoroutine(private val viewModel: UserViewModel) {
    suspend fun run() {
        viewModel.startLogin()
        viewModel.repository.api.enrollActivity(viewModel.key)
        viewModel.postSuccessWithMessage("报名成功")
        // Reached only if signUp returns without throwing, so a failure never sets signedUp.
        viewModel.signedUp.value = true
    }
}
