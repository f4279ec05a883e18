/*
 * Binds the charging pile detail screen to a ChargingPileDetailViewModel held in mState. The view
 * model's dataResult, pileDetail and amount LiveData are observed through
 * updateLiveDataRegistration. Each change sets a bit in dirtyFlags via onFieldChange, and
 * executeBindings later reads those bits to update only the affected views. Text typed in
 * searchInput flows back into amount through inverseTextListener. Clicks on the photo, count text
 * and action button reach onItemClick through PositionClickListener ids. The included
 * loading_state layout is bound as headerBinding and is rebound at the end of every pass.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.charge.model.ChargingPileDetailBean
import com.dratavia.dolphin.vo.Resource
import com.dratavia.dolphin.vo.Status
import app.listener.PositionClickListener
import presenters.ActionCallback
import app.util.DisplayFormatUtils
import app.charge.viewmodel.ChargingPileDetailViewModel

/**
 * The array os holds the views found by mapBindings, indexed by slot. The superclass receives
 * slots 2, 4, 5, 10 to 12, 14 and 16 to 33, and this class keeps slots 0, 1, 3, 6 to 9, 13 and 15
 * in its own fields. The 4 passed up is the count of local observable slots, matching ids 0 to 3
 * in onFieldChange.
 */
open class ChargingPileDetailBinding private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : ContentListBinding(component, view, 4, os[18] as ConstraintLayout, os[11] as ConstraintLayout, os[22] as ConstraintLayout, os[12] as EditText, os[33] as Guideline, os[19] as ImageView, os[32] as ImageView, os[28] as ImageView, os[25] as View, os[16] as LoadingStateBinding, os[26] as RecyclerView, os[20] as TextView, os[21] as TextView, os[5] as TextView, os[4] as TextView, os[23] as TextView, os[27] as TextView, os[24] as TextView, os[17] as Toolbar, os[14] as TextView, os[2] as TextView, os[10] as TextView, os[29] as View, os[30] as View, os[31] as View), PositionClickListener.ItemClickListener {
    // Bit flags marking which bindings must be re-evaluated
    @JvmField
    var dirtyFlags: Long = 0
    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val scrollView: ScrollView
    @JvmField
    val tvAction: TextView
    @JvmField
    val tvAddress: TextView
    @JvmField
    val tvEstimatedCharge: TextView
    @JvmField
    val tvPhotoHint: TextView
    @JvmField
    val viewStatusBg: View
    @JvmField
    val cardPhoto: CardView
    @JvmField
    val ivPhoto: ImageView
    /**
     * These listeners are built once in init with ids 1, 3 and 2. executeBindings attaches them to
     * ivPhoto, tvAction and countText only on a full rebind.
     */
    @JvmField
    val mCallback4: View.OnClickListener?
    @JvmField
    val mCallback5: View.OnClickListener?
    @JvmField
    val mCallback6: View.OnClickListener?

    // Callback ids: 1 photo, 2 count text, 3 action button
    final override fun onItemClick(i: Int, view: View) {
        // Each branch reads mState again and does nothing while it is null, so clicks that arrive
        // before setState are ignored.
        if (i == 1) {
            val k2 = this@ChargingPileDetailBinding.mState
            if (k2 != null) {
                val mutableLiveData = k2.loading
                mutableLiveData.setValue(true)
            }
        } else if (i == 2) {
            val k3 = this@ChargingPileDetailBinding.mState
            if (k3 != null) {
                // The count text passes 1 to submitOrder, while the action button (id 3) passes 2.
                k3.submitOrder(1)
            }
        } else if (i == 3) {
            val k = this@ChargingPileDetailBinding.mState
            if (k != null) {
                k.submitOrder(2)
            }
        }
    }

    /**
     * Bit 32 marks the view model variable as changed. Every mask tested in executeBindings except
     * 64 contains it, so the next pass re-registers all LiveData sources from the new view model
     * and recomputes every view.
     */
    override fun setState(viewModel: ChargingPileDetailViewModel?) {
        this.mState = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 32
        }
        // Property id 32 is the same id that setVariable routes to this method.
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    @JvmField
    var inverseTextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val user = TextViewBindingAdapter.getTextString(searchInput)
            val viewModel = this@ChargingPileDetailBinding.mState
            // With no view model or no amount LiveData, the typed text is dropped.
            if (viewModel != null) {
                val amount = viewModel.amount
                if (amount != null) {
                    amount.value = user
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirty: Long = 0
        // dirtyFlags is copied and cleared under the lock, so bits set by other threads during
        // this pass are kept for the next pass rather than lost.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        // The locals below keep their defaults when their mask is not hit. Each view update
        // further down runs under a mask that implies the one used to compute its value, so a
        // partial pass never writes an uncomputed default.
        val viewModel = this@ChargingPileDetailBinding.mState
        var color = 0
        var success = false
        var statusText: String? = null
        var photoVisible = false
        var feeRuleIsTwo = false
        var address: String? = null
        var statusBackground: Drawable? = null
        var pileName: String? = null
        var photoHintVisible = false
        var remark: String? = null
        var pictureUrl: String? = null
        var feeText: String? = null
        var amountText: String? = null
        var estimateText: String? = null
        var resource: Resource<*>? = null
        // Bit layout: 1 is dataResult, 2 is pileDetail and 4 is amount (LiveData slots 0, 1 and
        // 2), 32 is the view model itself, and 64 is a full rebind from invalidateAll. 103 is the
        // union of every bit read here, so this block is skipped when nothing relevant changed.
        if (dirty and 103 != 0L) {
            // 97 = 64 | 32 | 1, so dataResult is re-read only when it changed, when the view model
            // changed, or when all bindings were invalidated.
            if (dirty and 97 != 0L) {
                val chargeOrder = viewModel?.dataResult
                // Registering slot 0 makes later dataResult changes call onFieldChange with id 0,
                // which sets bit 1. Passing null when there is no view model drops the previous
                // observation.
                updateLiveDataRegistration(0, chargeOrder)
                resource = chargeOrder?.value
                // success is false for a null resource and for every status other than SUCCESS; it
                // decides scrollView's visibility below.
                success = resource?.status == Status.SUCCESS
            }
            // 102 = 64 | 32 | 4 | 2, so pileDetail and amount are both re-read when either of them
            // changes.
            if (dirty and 102 != 0L) {
                val pileDetail = viewModel?.pileDetail
                val amount = viewModel?.amount
                updateLiveDataRegistration(1, pileDetail)
                updateLiveDataRegistration(2, amount)
                val detail: ChargingPileDetailBean? = pileDetail?.value
                amountText = amount?.value
                val fee: String? = detail?.fee
                // Hours = amount / fee. For example, amount "30" and fee "1.5" give 20.0 and the
                // text "预计充电20.0小时". If either value is missing or not a number, or fee is
                // zero, the text is empty. This
                // runs when only amount changes, because 102 includes bit 4.
                val amountValue: Double? = amountText?.toDoubleOrNull()
                val feeValue: Double? = fee?.toDoubleOrNull()
                estimateText = if (amountValue != null && feeValue != null && feeValue != 0.0) {
                    val hours: Double = amountValue / feeValue
                    "预计充电" + String.format("%.1f", hours) + "小时"
                } else {
                    ""
                }
                // 98 = 64 | 32 | 2, so the pile fields are re-derived only when pileDetail or the
                // view model changed, not on every keystroke in amount.
                if (dirty and 98 != 0L) {
                    var pileStatus: String? = null
                    var feeRule: String? = null
                    // A null detail leaves every field null. That gives the offline status, the
                    // remark placeholder and the photo hint instead of the photo card.
                    if (detail != null) {
                        address = detail.address
                        pileName = detail.pileName
                        pileStatus = detail.pileStatus
                        feeRule = detail.feeRule
                        remark = detail.remark
                        pictureUrl = detail.pictureUrl
                    }
                    // Only the exact string "1" counts as online. "0", null or any other value
                    // selects the offline text, background and hint colour.
                    statusText = if ("1" == pileStatus) "在线" else "离线"
                    val backgroundRes: Int = if ("1" == pileStatus) R.drawable.bg_pile_online else R.drawable.bg_pile_offline
                    val colorRes: Int = if ("1" == pileStatus) R.color.colorGreen else R.color.colorTextHint
                    feeText = DisplayFormatUtils.getFreeOrPriceLabel(feeRule, fee)
                    // feeRuleIsTwo is true only for the fee rule "2", and it decides whether
                    // rootPanel is shown.
                    feeRuleIsTwo = "2" == feeRule
                    // Null and empty remarks both display 无.
                    if (remark.isNullOrEmpty()) {
                        remark = "无"
                    }
                    // A null or empty pictureUrl gives length 0, so the hint is shown and the
                    // photo card is hidden. Any non-empty URL does the reverse, so exactly one of
                    // the two is visible.
                    val photoLength: Int = pictureUrl?.length ?: 0
                    // The drawable and colour are resolved from the root view's context on each
                    // pass where bit 2, 32 or 64 is set.
                    statusBackground = root.context.getDrawable(backgroundRes)
                    color = ContextCompat.getColor(root.context, colorRes)
                    photoVisible = photoLength > 0
                    photoHintVisible = photoLength == 0
                }
            }
        }
        // All pile-derived values are written here under the same mask that computed them.
        if (dirty and 98 != 0L) {
            BindingAdapters.setVisibleGone(rootPanel, feeRuleIsTwo)
            ViewBindingAdapter.setBackground(viewStatusBg, statusBackground)
            TextViewBindingAdapter.setText(tvAddress, address)
            BindingAdapters.setVisibleGone(tvPhotoHint, photoHintVisible)
            BindingAdapters.setVisibleGone(cardPhoto, photoVisible)
            BindingAdapters.loadCropUrl(ivPhoto, pictureUrl, AppCompatResources.getDrawable(ivPhoto.context, R.drawable.error))
            TextViewBindingAdapter.setText(emptyText, feeText)
            TextViewBindingAdapter.setText(titleText, statusText)
            titleText.setTextColor(color)
            TextViewBindingAdapter.setText(subtitleText, pileName)
            TextViewBindingAdapter.setText(footerText, remark)
        }
        // 100 = 64 | 32 | 4, so the input field is refreshed from amount but not when only
        // pileDetail changes.
        if (dirty and 100 != 0L) {
            TextViewBindingAdapter.setText(searchInput, amountText)
        }
        // Bit 64 is set only by invalidateAll, so the text watcher and click listeners are
        // attached once per full rebind and not on data changes.
        if (dirty and 64 != 0L) {
            TextViewBindingAdapter.setTextWatcher(searchInput, null as androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged?, null as androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged?, null as androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged?, inverseTextListener)
            tvAction.setOnClickListener(mCallback5)
            ivPhoto.setOnClickListener(mCallback4)
            countText.setOnClickListener(mCallback6)
        }
        if (dirty and 97 != 0L) {
            // headerBinding receives the same Resource whose status decides scrollView's
            // visibility; scrollView is shown only on SUCCESS.
            headerBinding.setResource(resource)
            BindingAdapters.setVisibleGone(scrollView, success)
        }
        if (dirty and 102 != 0L) {
            TextViewBindingAdapter.setText(tvEstimatedCharge, estimateText)
        }
        // The included binding's pending updates run now, after setResource, so it reflects this
        // pass's resource.
        ViewDataBinding.executeBindingsOn(headerBinding)
    }

    /**
     * Pending work in the included loading_state binding also counts, so a rebind is reported
     * while either binding has dirty state.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Only bit 64 is set. Every mask checked in executeBindings includes it, so the next
            // pass recomputes everything and reattaches the listeners.
            dirtyFlags = 64
        }
        headerBinding.invalidateAll()
        requestRebind()
    }

    /**
     * LiveData slot ids map to dirty bits: 0 to 1, 1 to 2, 2 to 4 and 3 to 8. Unknown slots and
     * field ids other than 0 return false, so no rebind is requested. Returning true makes the
     * framework schedule executeBindings.
     */
    public override fun onFieldChange(i: Int, o: Any?, i2: Int): Boolean {
        val flag: Long = when (i) {
            0 -> 1
            1 -> 2
            2 -> 4
            3 -> 8
            else -> return false
        }
        if (i2 != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or flag
        }
        return true
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The owner is passed on to headerBinding so its LiveData observations follow the same
        // lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Variable id 3 stores the ActionCallback in mHandler, and id 32 goes through setState. Any
     * other id returns false, so the caller knows the variable was not taken.
     */
    public override fun setVariable(i: Int, o: Any?): Boolean {
        val handled: Boolean
        if (3 == i) {
            mHandler = o as ActionCallback?
            handled = true
        } else if (32 == i) {
            setState(o as ChargingPileDetailViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    companion object {
        @JvmField
        val includedLayouts: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray
        /**
         * Slot 0 (the root) includes the loading_state layout, whose binding lands in slot 16 of
         * the 34-slot array. sViewsWithIds gives slots 17 to 33 to views found by id rather than
         * by binding tag.
         */
        init {
            val iArr = intArrayOf(16)
            val iArr2 = intArrayOf(R.layout.loading_state)
            includedLayouts = ViewDataBinding.IncludedLayouts(34)
            includedLayouts.setIncludes(0, arrayOf<String>("loading_state"), iArr, iArr2)
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(com.luck.picture.lib.R.id.toolbar, 17)
            sViewsWithIds.put(R.id.cl_main, 18)
            sViewsWithIds.put(R.id.imageView63, 19)
            sViewsWithIds.put(R.id.textView212, 20)
            sViewsWithIds.put(R.id.textView213, 21)
            sViewsWithIds.put(R.id.cl_photo, 22)
            sViewsWithIds.put(R.id.textView216, 23)
            sViewsWithIds.put(R.id.textView220, 24)
            sViewsWithIds.put(R.id.line_top, 25)
            sViewsWithIds.put(R.id.rv_channel, 26)
            sViewsWithIds.put(R.id.textView218, 27)
            sViewsWithIds.put(R.id.iv_rmb, 28)
            sViewsWithIds.put(R.id.view, 29)
            sViewsWithIds.put(R.id.view123, 30)
            sViewsWithIds.put(R.id.view124, 31)
            sViewsWithIds.put(R.id.imageView64, 32)
            sViewsWithIds.put(R.id.guideline, 33)
        }
    }

    /**
     * mapBindings walks the inflated tree and fills a 34-entry array indexed by slot, which the
     * private constructor then reads from.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 34, includedLayouts, sViewsWithIds))

    init {
        // Every bit stays set until invalidateAll below replaces them with 64.
        this.dirtyFlags = -1
        // Clearing the tags after mapBindings has used them removes the binding markers from the
        // views.
        rootPanel.setTag(null)
        searchInput.setTag(null)
        // This links the included loading_state binding to this one before any pass runs.
        setContainedBinding(headerBinding)
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        scrollView = os[1] as ScrollView
        scrollView.setTag(null)
        tvEstimatedCharge = os[13] as TextView
        tvEstimatedCharge.setTag(null)
        tvAction = os[15] as TextView
        tvAction.setTag(null)
        viewStatusBg = os[3] as View
        viewStatusBg.setTag(null)
        tvAddress = os[6] as TextView
        tvAddress.setTag(null)
        tvPhotoHint = os[7] as TextView
        tvPhotoHint.setTag(null)
        cardPhoto = os[8] as CardView
        cardPhoto.setTag(null)
        ivPhoto = os[9] as ImageView
        ivPhoto.setTag(null)
        emptyText.setTag(null)
        titleText.setTag(null)
        countText.setTag(null)
        subtitleText.setTag(null)
        footerText.setTag(null)
        setRootTag(view)
        // The listeners are built after the fields above exist and before invalidateAll, whose
        // first pass attaches them.
        mCallback4 = PositionClickListener(this, 1)
        mCallback5 = PositionClickListener(this, 3)
        mCallback6 = PositionClickListener(this, 2)
        // This requests the first full binding pass.
        invalidateAll()
    }
}
