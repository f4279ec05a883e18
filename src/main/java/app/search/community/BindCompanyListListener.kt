/*
 * Turns the company-list adapter's click callbacks into actions for BindCompanyListActivity. An
 * item tap, an unbind or a delete each launches work on the activity's view model with the tapped
 * entry's key, and a bind tap opens BindDetailActivity. The holder's view model must be set before
 * any callback fires.
 */
package app.search.community

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.account.FetchAndMarkLambda
import app.account.FetchAndMarkNotifyLambda
import app.account.SubmitCoroutine
import app.adapter6.BindCompanyListAdapter
import app.util.CoroutineUtils
import com.dratavia.dolphin.ui.user.controller.BindCompanyListActivity
import com.dratavia.dolphin.ui.user.controller.BindDetailActivity
import com.dratavia.dolphin.ui.user.model.BindCompanyListBean
import java.util.Objects

/**
 * The activity's view model is read on each callback rather than being stored here.
 */
class BindCompanyListListener(private val holder: BindCompanyListActivity) : BindCompanyListAdapter.BindCompanyListener {
    public override fun onItemClick(bindCompanyListBean: BindCompanyListBean) {
        val viewModel = holder.viewModel
        // A null companyId throws here, before any work is launched.
        val companyId = bindCompanyListBean.companyId!!
        Objects.requireNonNull(viewModel)
        // The work runs in the view model's job with its fallback handler and is cancelled when
        // viewModelScope is cleared.
        CoroutineUtils.launch(viewModel.viewModelScope, viewModel.scope.plus(viewModel.createFallbackHandler()), null, { FetchAndMarkLambda(viewModel, companyId).invokeSuspend() }, 2, null)
    }

    public override fun onBindClick(bindCompanyListBean: BindCompanyListBean) {
        val status = bindCompanyListBean.status
        // Only an entry whose status is exactly 0 opens the detail screen; a null status or any
        // other value leaves the tap without effect.
        if (status != null) {
            if (status == 0) {
                // BindDetailActivity receives the entry's id under the "id" extra, not its
                // companyId.
                holder.startActivity(Intent(holder, BindDetailActivity::class.java).putExtra("id", bindCompanyListBean.id))
            }
        }
    }

    public override fun onUnbindClick(bindCompanyListBean: BindCompanyListBean) {
        val viewModel = holder.viewModel
        // Unbinding keys on the entry's id, whereas item clicks and deletes use companyId.
        val id = bindCompanyListBean.id!!
        Objects.requireNonNull(viewModel)
        CoroutineUtils.launch(viewModel.viewModelScope, viewModel.scope.plus(viewModel.createFallbackHandler()), null, { FetchAndMarkNotifyLambda(viewModel, id).invokeSuspend() }, 2, null)
    }

    public override fun onDeleteClick(bindCompanyListBean: BindCompanyListBean) {
        val viewModel = holder.viewModel
        val companyId = bindCompanyListBean.companyId!!
        Objects.requireNonNull(viewModel)
        CoroutineUtils.launch(viewModel.viewModelScope, viewModel.scope.plus(viewModel.createFallbackHandler()), null, { SubmitCoroutine(viewModel, companyId)() }, 2, null)
    }

}
