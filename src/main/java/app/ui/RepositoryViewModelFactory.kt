/*
 * Supplies a VisitorPassViewModel built from the container's repository and the owner's visitorId,
 * whatever class is requested; visitorId must be set before the view model is first requested.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import com.dratavia.dolphin.ui.visitor.controller.CodeActivity
import app.visitor.viewmodel.VisitorPassViewModel

class RepositoryViewModelFactory(private val owner: CodeActivity) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    return VisitorPassViewModel(
      AppContainer.get(owner).getRepository(),
      owner.visitorId!!
    ) as T
  }
}
