/*
 * Binds a HomePageBean to a banner inside a ConstraintLayout root. setVariable stores the bean and
 * sets a dirty bit, requestRebind schedules a pass, and executeBindings turns the bean's menus
 * into a list of thumbnail strings. It then hands that list, an ImageLoader and a
 * BannerClickListener to the banner. The dirty flags are the shared state and are only touched
 * under synchronized(this); invalidateAll in init forces the first pass.
 */
package app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.BannerClickListener
import app.imageloader.ImageLoader
import com.dratavia.dolphin.ui.main.model.HomePageBean
import com.youth.banner.Banner

open class HomePageBannerBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : HomeBannerBinding(_bindingComponent, root, 0, bindings[1] as Banner?) {

    /**
     * Starts at -1 (all bits set), but init replaces it through invalidateAll with 0x2. Bit 0x1
     * marks a new homePage, and executeBindings acts when either bit in 0x3 is set.
     */
    var mDirtyFlags: Long = -1

    // views
    val mboundView0: ConstraintLayout

    constructor(_bindingComponent: DataBindingComponent?, root: View)
        : this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 2, null, null))

    init {
        banner.setTag(null)
        mboundView0/*constraintLayout*/ = bindings[0] as ConstraintLayout
        mboundView0/*constraintLayout*/.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true;
        // Only variable id 15 is accepted; any other id changes nothing and returns false.
        if (15 == variableId) {
            homePage = variable as HomePageBean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(15)
            super.requestRebind()
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet;
    }

    public override fun onFieldChange(localFieldId: Int, Object: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        // Flags are read and cleared in one locked step, so a setVariable arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val homePage = this@HomePageBannerBinding.homePage
        var homePageMenus: List<HomePageBean.HomeMenuBean>? = null
        val changed = dirtyFlags and 0x3L
        if (changed != 0L && homePage != null) {
            homePageMenus = homePage.menus
        }
        if (changed != 0L) {
            val banner = this@HomePageBannerBinding.banner
            val thumbnails = ArrayList<String>()
            // the banner is only filled when there are menus to show
            if (homePageMenus != null && homePageMenus.isNotEmpty()) {
                // Thumbnails are added in menu order, so index i matches homePageMenus[i], the
                // same list the click listener receives.
                for (bean in homePageMenus) {
                    thumbnails.add(bean.thumbnail!!)
                }
                banner.y = thumbnails
                banner.s = thumbnails.size
                banner.N = ImageLoader()
                banner.R_2 = BannerClickListener(homePageMenus, banner)
                banner.b()
            }
        }
    }
}
