/*
 * A function object handed to ViewModelLazy that returns the given activity's ViewModelStore each
 * time it is invoked.
 */
package app.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
