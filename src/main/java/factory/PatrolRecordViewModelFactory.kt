/*
 * Creates the patrol record view model for whatever class is asked for, reading its point from the
 * host's intent each time create runs.
 */
package factory

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean
import patrol.PatrolRecordViewModel

/**
 * Builds a managed patrol point's record view model from the point passed as the "detail" extra.
 */
class PatrolRecordViewModelFactory(private val host: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The extra must be present, because the !! throws a NullPointerException when the screen
        // was started without a "detail" PatrolPointBean.
        val point = host.intent.getParcelableExtra<PatrolPointBean>("detail")!!
        return PatrolRecordViewModel(AppContainer.getInstance(host).getRepository(), point) as T
    }
}
