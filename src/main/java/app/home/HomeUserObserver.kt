package app.home

import androidx.lifecycle.Observer
import com.dratavia.dolphin.ui.user.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeUserObserver(private val fragment: HomeFragment) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        // The value must be a User, or the cast throws.
        val user = it as User
        // Throws if initialized has no value.
        if (!(fragment.viewModel.initialized.value ?: throw NullPointerException())) {
            // Runs on the main thread in GlobalScope, so it is not cancelled with the fragment.
            GlobalScope.launch(Dispatchers.Main) {
                fragment.viewModel.initPush()
            }
        }
    }
}
