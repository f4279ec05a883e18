/*
 * When the user LiveData emits, this starts PushInitCoroutine on the main dispatcher, unless
 * pushHasStart is already true.
 */
package app.home

import androidx.lifecycle.Observer
import com.dratavia.dolphin.ui.user.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeUserObserver(val fragment: HomeFragment) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        // Any value that is not a User makes this cast throw.
        val user = it as User
        // Throws if pushHasStart has no value.
        if (!(fragment.viewModel.pushHasStart.value ?: throw NullPointerException())) {
            // GlobalScope is not bound to any lifecycle, so the coroutine is not cancelled when
            // the fragment goes away.
            GlobalScope.launch(Dispatchers.Main) {
                PushInitCoroutine(this@HomeUserObserver)(this)
            }
        }
    }
}
