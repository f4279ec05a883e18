/*
 * Sends the given RegisterBean to the API's register call and returns its result as Any.
 */
package app.repository

import com.dratavia.dolphin.ui.user.model.RegisterBean
import kotlinx.coroutines.CoroutineScope

class RegisterUser(
    private val scope : CoroutineScope,
    private val repository : DolphinRepository,
    private val bean: RegisterBean
) {
    suspend operator fun invoke(): Any {
       return repository.api.register(bean)
    }
}
