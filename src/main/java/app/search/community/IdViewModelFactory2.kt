package app.search.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.MeetingOrderDetailViewModel
import app.di.AppContainer

class IdViewModelFactory2(holder: ActivityHost) : ViewModelProvider.Factory {
    private val holder: ActivityHost

    init {
        this.holder = holder
    }

    /**
     * modelClass is ignored. orderId must be set on the activity before the first lookup or !!
     * throws.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return MeetingOrderDetailViewModel (AppContainer.HOLDER.getInstance(holder.getActivity()).getRepository(), holder.getActivity().orderId!!) as T
    }

}
