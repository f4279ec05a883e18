/*
 * Starts the push SDK's PushManager on the IO dispatcher and registers the push service and intent
 * service classes against the application context. Once withContext returns, it sets the owner
 * fragment's viewModel pushHasStart to true on the caller's context. This happens only after both
 * registrations have completed.
 */
package app.home

import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.componet.GetuiIntentService
import com.dratavia.dolphin.componet.GetuiPushService
import com.igexin.sdk.PushManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PushInitCoroutine(private val owner: HomeUserObserver) {
    
    private var scope: CoroutineScope? = null

     suspend operator fun invoke(scope: CoroutineScope) {
        this.scope = scope
        withContext(Dispatchers.IO){
            PushManager.getInstance().initialize(DolphinApplication.context, GetuiPushService::class.java)
            PushManager.getInstance().registerPushIntentService(DolphinApplication.context, GetuiIntentService::class.java)
        }
        owner.fragment.viewModel.pushHasStart.value = true
    }
}
