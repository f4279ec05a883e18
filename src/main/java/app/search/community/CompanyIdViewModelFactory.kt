/*
 * Builds a FloorListViewModel for the holder activity from the app container's repository and the
 * "companyId" string extra of the activity's launch intent, whatever modelClass asks for; a
 * missing extra throws.
 */
package app.search.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.FloorListViewModel
import app.di.AppContainer

class CompanyIdViewModelFactory(holder: android.app.Activity) : ViewModelProvider.Factory {
    private val holder: android.app.Activity

    init {
        this.holder = holder
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val appContainer = AppContainer.HOLDER.getInstance(holder)
        return FloorListViewModel (appContainer.getRepository(), holder.intent.getStringExtra("companyId")!!) as T
    }

}
