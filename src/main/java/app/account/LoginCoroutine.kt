package app.account

suspend  fun login(viewModel: ForgetPasswordViewModel){
    viewModel.startLoading()
    val repository = viewModel.repository
    // Phone, code and password must all be set here, or this throws.
    repository.register(
        username = viewModel.phone.value!!,
        verifyCode = viewModel.code.value!!,
        password =  viewModel.password.value!!)
    viewModel.success.value = true
    viewModel.finish()
}
