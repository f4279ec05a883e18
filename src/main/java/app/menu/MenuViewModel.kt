/*
 * Keeps the first-level menu tabs, publishing their titles and two-state icons through LiveData
 * for observers. The refresh method fetches the menus from the remote API and replaces the stored
 * copies through the repository. It then loads each menu's normal and selected icon concurrently
 * with Glide via loadIcon and pairs them into one drawable per tab. Titles and icons are published
 * together after every icon has loaded, so both lists follow the menus' order. All work runs in
 * viewModelScope with the handler from createExceptionHandler.
 */
package app.menu

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.LoginViewModel
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.model.FirstMenuBean
import com.bumptech.glide.Glide
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.DolphinRepository
import java.util.concurrent.ExecutionException

class MenuViewModel(
    val repository: DolphinRepository
) : LoginViewModel() {
    val menuNames = MutableLiveData<List<String>>(ArrayList())
    val menuDrawables = MutableLiveData<List<Drawable>>(ArrayList())
    var menus: List<FirstMenuBean> = emptyList()

    init {
        // The stored menus become the tabs, with their titles and icons, before any refresh.
        viewModelScope.launch(createExceptionHandler() + scope) {
            MenuLoadCoroutine(this@MenuViewModel).run(this)
        }
    }

    suspend fun loadIcon(icon: String): Drawable? {
        return withContext(Dispatchers.IO) {
            val request = Glide.with(DolphinApplication.instance!!).asDrawable()
            request.load(icon)
            // get() blocks this IO thread until Glide finishes; only an ExecutionException becomes
            // null here, and any other exception reaches the caller.
            val bitmap: Drawable? = try { request.submit().get() } catch (e: ExecutionException) { null }
            // fall back to the error drawable when nothing could be loaded
            bitmap ?: DolphinApplication.instance!!.getDrawable(R.drawable.error)
        }
    }

    fun refresh() {
        viewModelScope.launch(createExceptionHandler() + scope) {
            Log.v("main", "refresh_start")
            val titles = ArrayList<String>()
            val icons = ArrayList<Drawable>()
            menus = repository.api.getFirstLevelMenus()
            val persistence = withContext(Dispatchers.IO) { repository.queryFirstMenus() }
            // The delete runs only when something is stored, and each menu is then saved in its
            // own switch to the IO dispatcher.
            if (persistence.isNotEmpty()) withContext(Dispatchers.IO) { repository.clearFirstMenus() }
            for (menu in menus) {
                Log.v("main", "${menu.id}")
                withContext(Dispatchers.IO) { repository.saveFirstMenu(menu) }
            }
            // icons are built in the background; the refresh itself finishes without waiting for them
            async {
                val drawables = ArrayList<Deferred<Drawable?>>()
                val drawablesSelected = ArrayList<Deferred<Drawable?>>()
                for (menu in menus) {
                    titles.add(menu.name!!)
                    drawables.add(async { loadIcon(menu.icon!!) })
                    drawablesSelected.add(async { loadIcon(menu.iconSelected!!) })
                }
                for (drawable in drawables) {
                    icons.add(StateListDrawable().apply {
                        addState(intArrayOf(-android.R.attr.state_selected), drawable.await())
                        // indexOf compares Deferred objects by reference, so it returns this
                        // icon's position; for example, the second menu's normal icon pairs with
                        // drawablesSelected[1].
                        addState(intArrayOf(android.R.attr.state_selected), drawablesSelected[drawables.indexOf(drawable)].await())
                    })
                }
                // Both values are assigned only after every await has finished, so observers never
                // get titles without their matching icons.
                menuNames.value = titles
                menuDrawables.value = icons
            }
            postEmptySuccess()
            Log.v("main", "refresh_end")
        }
    }

}
