/*
 * A ViewModelProvider.Factory whose create ignores modelClass and returns a new
 * ResponsibleListViewModel over the repository that AppContainer gives for the host activity, cast
 * to T unchecked.
 */
package factory

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.ResponsibleListViewModel
import app.di.AppContainer

/** Builds the responsible-person list's ResponsibleListViewModel for ChooseResponsibleActivity. */
class PageBindingBase(private val activity: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ResponsibleListViewModel(AppContainer.getInstance(activity).getRepository()) as T
    }
}
