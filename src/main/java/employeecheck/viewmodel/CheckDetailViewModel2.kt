package employeecheck.viewmodel

import app.repository.DolphinRepository

/** The staff-binding detail screen's view model: the concrete form of CheckDetailViewModel. */
class CheckDetailViewModel2(repository: DolphinRepository, checkKey: String) :
    CheckDetailViewModel(repository, checkKey)
