/*
 * Supplies a VisitorRecordViewModel built from the VisitorRecordBean in the owner intent's
 * "detail" extra, whatever class is requested; launching without that extra makes the !! throw.
 */
package app.ui

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.visitor.viewmodel.VisitorRecordViewModel
import com.dratavia.dolphin.ui.visitor.model.VisitorRecordBean

class RecordViewModelFactory(private val owner: Activity) : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel?> create(modelClass: Class<T>): T {
    return VisitorRecordViewModel(
      owner.intent.getParcelableExtra<VisitorRecordBean>("detail")!!
    ) as T
  }
}
