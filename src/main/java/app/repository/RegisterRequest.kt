/*
 * Wraps the user name, password and phone in a RegisterBean and returns the result of the API's
 * findPassword call, typed only as Any.
 */
package app.repository

import com.dratavia.dolphin.ui.user.model.RegisterBean
import kotlinx.coroutines.CoroutineScope

class RegisterRequest(
    private val scope : CoroutineScope,
    private val repository: DolphinRepository,
    private val userName:String,
    private val password: String,
    private val phone:String
) {
    suspend operator fun invoke(): Any {
        val bean = RegisterBean(userName,password,phone)
        return repository.api.findPassword(bean)
    }
}
