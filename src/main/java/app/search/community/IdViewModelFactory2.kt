/*
 * Builds a MeetingOrderDetailViewModel from the app container's repository and the holder
 * activity's id, whatever modelClass asks for; the activity's id must be set before the view model
 * is first requested, or create throws.
 */
package app.search.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.MeetingOrderDetailViewModel
import app.di.AppContainer

class IdViewModelFactory2(holder: com.dratavia.dolphin.ui.user.controller.MeetingRoomOrderDetailActivity) : ViewModelProvider.Factory {
    private val holder: com.dratavia.dolphin.ui.user.controller.MeetingRoomOrderDetailActivity

    init {
        this.holder = holder
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return MeetingOrderDetailViewModel (AppContainer.HOLDER.getInstance(holder).getRepository(), holder.id!!) as T
    }

}
