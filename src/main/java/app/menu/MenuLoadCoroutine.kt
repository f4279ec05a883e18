/*
 * Fetches the first-level menu list using Dispatchers.IO. A child async block then starts loading
 * each menu's normal and selected icons concurrently, and merges each pair into a
 * StateListDrawable. The names and selectors are published to the view model only after every icon
 * has been awaited.
 */
package app.menu

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.Log
import app.repository.LoadFirstMenus
import app.util.CoroutineUtils
import com.dratavia.dolphin.ui.main.model.FirstMenuBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers

class MenuLoadCoroutine(val viewModel: MenuViewModel) {

    suspend fun run(coroutineScope: CoroutineScope) {
        Log.v("main", "start")
        val names = arrayListOf<String>()
        val selectors = arrayListOf<StateListDrawable>()
        viewModel.menus =
            CoroutineUtils.withContext(Dispatchers.IO) { LoadFirstMenus(this, viewModel.repository)() }
        Log.v("main", "middle")
        // Nothing awaits this block, so run goes on to postEmptySuccess while the icons may still
        // be loading.
        CoroutineUtils.async(coroutineScope) {
            val normalDefer = ArrayList<Deferred<Drawable?>>()
            val selectedDefer = ArrayList<Deferred<Drawable?>>()
            viewModel.menus.forEach {
                names.add(it.name!!)
                val iconDefer = CoroutineUtils.async(this) { viewModel.loadIcon(it.icon!!) }
                normalDefer.add(iconDefer)
                val selectedIconDefer =
                    CoroutineUtils.async(this) { viewModel.loadIcon(it.iconSelected!!) }
                selectedDefer.add(selectedIconDefer)
            }
            // Both deferred lists follow menu order. indexOf therefore pairs entry i with selected
            // icon i: the third menu gets the third normal and the third selected icon.
            normalDefer.forEach {
                val selector = StateListDrawable().apply {
                    // The negated attribute matches the not-selected state.
                    this.addState(intArrayOf(-android.R.attr.state_selected), it.await())
                    this.addState(
                        intArrayOf(android.R.attr.state_selected),
                        selectedDefer[normalDefer.indexOf(it)].await()
                    )
                }
                selectors.add(selector)
            }
            // 在上面两个for循环之后再赋值
            viewModel.menuNames.value = names
            viewModel.menuDrawables.value = selectors
        }
        viewModel.postEmptySuccess()
        Log.v("main", "end")
    }
}
