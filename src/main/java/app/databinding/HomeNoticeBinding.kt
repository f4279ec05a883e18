/*
 * Binds a home notice row to a HomePageBean and a HomeAdapter.OnItemClickListener. When the bean
 * changes, its menu titles become the notices of a MarqueeView, which is started and given a click
 * listener over the same menu list. A tap on the title text reaches onItemClick, which forwards to
 * whatever listener is set at that moment. Bits are set under a lock by setVariable and
 * snapshotted and cleared by executeBindings, and no LiveData is observed.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.model.HomePageBean
import com.sunfusheng.marqueeview.MarqueeView
import app.binding.MarqueeClickListener
import app.department.adapter.HomeAdapter
import app.listener.PositionClickListener
import java.util.ArrayList

class HomeNoticeBinding
private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>)
: MarqueeBinding(component, view, 0
, bindings[3] as ImageView
, bindings[1] as MarqueeView
, bindings[2] as TextView
, bindings[4] as View), PositionClickListener.ItemClickListener {

    // mapBindings fills 5 slots with no included layouts, finding iv_news and view9 by id into
    // slots 3 and 4.
    constructor(component: DataBindingComponent?, view: View)
    : this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds))

    companion object {
        @JvmField val sViewsWithIds:SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.iv_news, 3)
            sViewsWithIds.put(R.id.view9, 4)
        }
    }

    // dirty bits: 0x1 home info, 0x2 notice model, 0x4 everything
    @JvmField var mDirtyFlags = -1L
    @JvmField val rootLayout:ConstraintLayout
    @JvmField val presentListener:View.OnClickListener
    init{
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.marqueeView.setTag(null)
        this.titleText.setTag(null)
        setRootTag(view)
        // listeners
        this.presentListener = PositionClickListener(this, 1)
        invalidateAll()
    }
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    // Id 15 sets homeInfo (bit 0x1) and id 12 sets the listener (bit 0x2). Any other id returns
    // false.
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (15 == variableId) {
            this.homeInfo = variable as HomePageBean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(15)
            super.requestRebind()
        }
        else if (12 == variableId) {
            this.listener = variable as HomeAdapter.OnItemClickListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(12)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    // Nothing is observed, so field changes never cause a rebind.
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val homeInfo = this@HomeNoticeBinding.homeInfo
        var listOfPresentDataMenusMenuTitle: List<HomePageBean.HomeMenuBean>? = null
        // The mask 0x5 means the bean changed or a full invalidation happened. A listener-only
        // change (0x2) leaves the marquee alone.
        if ((dirtyFlags and 0x5L) != 0L && homeInfo != null) {
            listOfPresentDataMenusMenuTitle = homeInfo.menus
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            val marquee = this.marqueeView
            val listOfPresentDataMenusMenuTitleListOfString = ArrayList<String>()
            // Null or empty menus leave the marquee untouched, so its earlier notices and click
            // listener stay. Each menu must have a non-null title, or the !! throws
            // NullPointerException.
            if (!listOfPresentDataMenusMenuTitle.isNullOrEmpty()) {
                for (bean in listOfPresentDataMenusMenuTitle) {
                    listOfPresentDataMenusMenuTitleListOfString.add(bean.title!!)
                }
                val firstStartArg = marquee.k
                val secondStartArg = marquee.l
                if (listOfPresentDataMenusMenuTitleListOfString.size != 0) {
                    marquee.setNotices(listOfPresentDataMenusMenuTitleListOfString)
                    // Start is posted to the view's message queue, so it runs after this binding
                    // pass rather than inside it, using the values read before posting.
                    marquee.post { marquee.start(firstStartArg, secondStartArg) }
                }
                marquee.setOnItemClickListener(MarqueeClickListener(marquee, listOfPresentDataMenusMenuTitle))
            }
        }
        // The title click listener is attached only on full invalidation.
        if ((dirtyFlags and 0x4L) != 0L) {

            this.titleText.setOnClickListener(presentListener)
        }
    }
    // The position is ignored, and the listener is read when clicked. A listener set after binding
    // still receives the tap, and with none set the tap does nothing.
    override fun onItemClick(position: Int, target: View?) {
        val listener = this@HomeNoticeBinding.listener


        if (listener != null) {




            listener.onClick2()
        }
    }
}
