package renvifen.ui

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.renvifen.viewmodel.RenviFenDetailViewModel

/**
 * Always builds RenviFenDetailViewModel, whatever class is requested; the launching intent
 * must carry "year", "month" and "type" extras, or "!!" throws.
 */
class InfoViewModelFactory(private val activity: Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return with(activity) {
            RenviFenDetailViewModel(
                AppContainer.getInstance(this).getRepository(), hashMapOf(
                    "year" to intent.getStringExtra("year")!!,
                    "month" to intent.getStringExtra("month")!!,
                    "type" to intent.getStringExtra("type")!!
                )
            ) as T
        }
    }
}
