/*
 * A ViewModelProvider.Factory whose create ignores modelClass and always returns a new
 * ResponsibleSearchViewModel over the repository that AppContainer holds for the given activity.
 */
package factory

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assets.viewmodel.ResponsibleSearchViewModel
import app.di.AppContainer

/** Builds the responsible-person search's ResponsibleSearchViewModel for ChooseResponsibleSearchActivity. */
class SearchBindingFactory(private val activity: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ResponsibleSearchViewModel(AppContainer.getInstance(activity).getRepository()) as T
    }
}
