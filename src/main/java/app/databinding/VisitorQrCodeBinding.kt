/*
 * Binds a visitor pass screen to a VisitorPassViewModel. It shows the QR code bitmap or an error
 * image, the visitor's details, a title, a loading/result state in an included layout, and a
 * footer whose visibility depends on the result status. The viewModel's LiveData values (title,
 * dataResult, qrCodeInfo, qrCodeBitmap) and the included contentBinding are observed in slots 0–4.
 * Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots the bits,
 * reads only the values the dirty bits need, adds branch bits (128/256 for the licence plate,
 * 512/1024 for success), and updates only the views whose masks match. Clicks on coverImage and
 * footerView reach onItemClick and set isLoading or hasError on the viewModel.
 */
package app.databinding

import android.graphics.Bitmap
import android.text.Html
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.BindingAdapters
import app.listener.PositionClickListener
import app.util.DisplayFormatUtils
import app.common.util.CommonUtils
import app.visitor.viewmodel.VisitorPassViewModel
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.visitor.model.QRCodeInfoBean
import com.dratavia.dolphin.vo.Resource
import com.dratavia.dolphin.vo.Status

/**
 * The 5 is the number of observed local fields: title, dataResult, qrCodeInfo, qrCodeBitmap and
 * contentBinding.
 */
open class VisitorQrCodeBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: android.view.View,
    os: Array<Any?>
) : DetailBinding2(
    bindingComponent,
    root,
    5,
    os[16] as ConstraintLayout?,
    os[4] as ImageView?,
    os[15] as ConstraintLayout?,
    os[17] as View?,
    os[13] as LoadingStateBinding?,
    os[1] as NestedScrollView?,
    os[18] as TextView?,
    os[7] as TextView?,
    os[19] as TextView?,
    os[8] as TextView?,
    os[20] as TextView?,
    os[21] as TextView?,
    os[10] as TextView?,
    os[2] as TextView?,
    os[3] as TextView?,
    os[5] as TextView?,
    os[6] as TextView?,
    os[14] as Toolbar?,
    os[12] as TextView?), PositionClickListener.ItemClickListener {
    /**
     * Bits: 1 title, 2 dataResult, 4 qrCodeInfo, 8 qrCodeBitmap, 16 contentBinding, 32 viewModel,
     * 64 full rebind. Bits 128/256 and 512/1024 record branches taken inside executeBindings.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val group: Group
    @JvmField
    val timeText: TextView
    /**
     * Created in init. Callback 1 is attached to coverImage and callback 2 to footerView, and each
     * number comes back as the position in onItemClick.
     */
    @JvmField
    val mCallback1: View.OnClickListener?
    @JvmField
    val mCallback2: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: android.view.View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 22, sIncludes, sViewsWithIds)
    )

    init {
        coverImage.setTag(null)
        // Links the included loading_state binding to this one as its container.
        setContainedBinding(contentBinding)
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        group = os[11] as Group
        group.setTag(null)
        timeText = os[9] as TextView
        timeText.setTag(null)
        scrollView.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        priceView.setTag(null)
        dateView.setTag(null)
        authorView.setTag(null)
        summaryView.setTag(null)
        tagView.setTag(null)
        footerView.setTag(null)
        setRootTag(root)
        mCallback1 = PositionClickListener(this, 1)
        mCallback2 = PositionClickListener(this, 2)
        // Replaces the initial -1 with bit 64, so the first executeBindings is a full bind, and
        // also invalidates contentBinding.
        invalidateAll()
    }

    // Position 1 comes from the cover image, position 2 from the footer view
    final override fun onItemClick(position: Int, view: android.view.View?) {
        if (position == 1) {
            val viewModel = this@VisitorQrCodeBinding.viewModel
            if (viewModel != null) {
                // A click before qrCodeInfo holds a value is ignored. Only orderStatus 2 reacts to
                // the click.
                val qrCodeInfo = viewModel.qrCodeInfo.value as QRCodeInfoBean?
                val orderStatus = qrCodeInfo?.orderStatus
                if (orderStatus != null && orderStatus == 2) {
                    // Sets isLoading only. Any other orderStatus, including null, leaves the
                    // viewModel untouched.
                    viewModel.isLoading.setValue(true)
                }
            }
        } else if (position == 2) {
            val viewModel = this@VisitorQrCodeBinding.viewModel
            if (viewModel != null) {
                // Sets hasError every time, whatever the current state.
                viewModel.hasError.setValue(true)
            }
        }
    }

    override fun setViewModel(viewModel: VisitorPassViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Notifying with id 32 matches the id accepted by setVariable.
            mDirtyFlags = mDirtyFlags or 32L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are snapshot and cleared under the lock so that changes arriving during the
        // bind set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this@VisitorQrCodeBinding.viewModel
        var qrCodeInfo: LiveData<*>? = null
        var qrCodeInfoO: QRCodeInfoBean? = null
        var title: String? = null
        var resource: Resource<*>? = null
        var isVisibleDataResult: Boolean = false
        var d: Int = 0
        var companyName: String? = null
        var userName: String? = null
        var licensePlate: String? = null
        var visitTime: String? = null
        var salutation: String? = null
        var st: String? = null
        var text2: CharSequence? = null
        var hasLicensePlate: Boolean = false
        var data: Bitmap? = null
        var orderStatus: Int = 0
        // Mask 111 is every source bit except 16, because contentBinding changes are handled by
        // its own executeBindings.
        if ((dirtyFlags and 111L) != 0L) {
            // Mask 97 is bits 1, 32 and 64, so the title is re-read only when it, the viewModel,
            // or everything changed.
            if ((dirtyFlags and 97L) != 0L) {
                val titleData: LiveData<*>? = viewModel?.title
                updateLiveDataRegistration(0, titleData)
                title = titleData?.value as String?
            }
            // Mask 102 is bits 2, 4, 32 and 64. qrCodeInfo is included because the footer's
            // visibility also reads qrCodeInfo.visitorStatus.
            val dataResultDirty = dirtyFlags and 102L
            if (dataResultDirty != 0L) {
                val dataResult: LiveData<*>? = viewModel?.dataResult
                updateLiveDataRegistration(1, dataResult)
                val result = dataResult?.value as Resource<*>?
                if ((dirtyFlags and 98L) != 0L) {
                    resource = result
                    // The scroll view is shown only when the result's data is non-null. A null
                    // result or null data hides it.
                    isVisibleDataResult = (result?.data as String?) != null
                }
                // A null result, or any status other than SUCCESS, gives 0, which later forces the
                // footer hidden.
                d = if (result?.status == Status.SUCCESS) 1 else 0
                if (dataResultDirty != 0L) {
                    if (d != 0) {
                        dirtyFlags = dirtyFlags or 1024L
                    } else {
                        dirtyFlags = dirtyFlags or 512L
                    }
                }
            }
            if ((dirtyFlags and 108L) != 0L) {
                qrCodeInfo = viewModel?.qrCodeInfo
                val qrCodeBitmap: LiveData<*>? = viewModel?.qrCodeBitmap
                // The same registration is repeated on the success path below, so slot 2 stays
                // observed even when only dataResult was dirty.
                updateLiveDataRegistration(2, qrCodeInfo)
                updateLiveDataRegistration(3, qrCodeBitmap)
                qrCodeInfoO = qrCodeInfo?.value as QRCodeInfoBean?
                data = qrCodeBitmap?.value as Bitmap?
                val infoDirty = dirtyFlags and 100L
                if (infoDirty != 0L) {
                    var gender: String? = null
                    var visitorName: String? = null
                    if (qrCodeInfoO != null) {
                        companyName = qrCodeInfoO.enterpriseName
                        userName = qrCodeInfoO.userName
                        gender = qrCodeInfoO.gender
                        visitTime = qrCodeInfoO.visitorVisitTime
                        visitorName = qrCodeInfoO.visitorName
                        licensePlate = qrCodeInfoO.licensePlate
                    }
                    // A null qrCodeInfo leaves all text fields null and tagView empty.
                    if (qrCodeInfoO != null) {
                        val status = qrCodeInfoO.orderStatus
                        // Status 2 shows fixed HTML text with a coloured span. Any other status
                        // shows the message, or nothing when it is null.
                        text2 =
                            if (status != null && status == 2) Html.fromHtml("请点击门禁机上的“<font color=\"#F93E3F\">二维码图标</font>”后扫描二维码") else (qrCodeInfoO.message ?: "")
                    } else {
                        text2 = ""
                    }
                    // The company name is prefixed with "-" and then passed through
                    // CommonUtils.appendChar with '-' to form the authorView text.
                    val dashCompany = "-" + companyName
                    salutation = DisplayFormatUtils.formatSalutation(visitorName, gender)
                    hasLicensePlate = licensePlate != null
                    if (infoDirty != 0L) {
                        // Bit 256 means a plate is present. Only that bit allows
                        // hasLicensePlateText to be true.
                        dirtyFlags = dirtyFlags or (if (hasLicensePlate) 256L else 128L)
                    }
                    st = CommonUtils.appendChar(dashCompany, '-')
                }
                // safeUnbox yields 0 for a missing bean or a null orderStatus, and 0 selects the
                // error image below.
                orderStatus = ViewDataBinding.safeUnbox(qrCodeInfoO?.orderStatus)
            }
        }
        // Example: plate "AB12" sets bit 256 with length 4, giving true. Plate "" sets bit 256
        // with length 0, giving false. A null plate sets 128, giving false.
        val hasLicensePlateText = (dirtyFlags and 256L) != 0L && (licensePlate?.length ?: 0) > 0
        var visitorStatusVisible = false
        // This path runs only when dataResult's status is SUCCESS. Only then is visitorStatus
        // compared with "1".
        if ((dirtyFlags and 1024L) != 0L) {
            if (viewModel != null) {
                qrCodeInfo = viewModel.qrCodeInfo
            }
            updateLiveDataRegistration(2, qrCodeInfo)
            if (qrCodeInfo != null) {
                qrCodeInfoO = qrCodeInfo.value as QRCodeInfoBean?
            }
            visitorStatusVisible = "1" == qrCodeInfoO?.visitorStatus
        }
        val infoFlags = dirtyFlags and 100L
        // The group of plate views is visible only for a non-empty plate. It is re-evaluated
        // whenever the info mask (100) matches.
        val groupVisible = if (infoFlags != 0L) (if (hasLicensePlate) hasLicensePlateText else false) else false
        val dataResultFlags = dirtyFlags and 102L
        // The footer stays hidden unless the result succeeded. This overrides any value set above.
        if (dataResultFlags == 0L || d == 0) {
            visitorStatusVisible = false
        }
        if ((dirtyFlags and 64L) != 0L) {
            // Listeners are attached only on a full rebind.
            coverImage.setOnClickListener(mCallback1)
            footerView.setOnClickListener(mCallback2)
        }
        if ((dirtyFlags and 108L) != 0L) {
            // Only orderStatus 2 shows the bitmap, which may be null if qrCodeBitmap has no value
            // yet.
            if (orderStatus == 2) {
                coverImage.setImageBitmap(data)
            } else {
                coverImage.setImageResource(R.drawable.ic_error_code)
            }
        }
        if ((dirtyFlags and 98L) != 0L) {
            // The resource is handed to the included layout, which binds it in its own pass.
            contentBinding.setResource(resource)
            BindingAdapters.setVisibleGone(scrollView, isVisibleDataResult)
        }
        // Mask 100 covers qrCodeInfo, viewModel and full rebind. All seven info views are
        // refreshed together.
        if (infoFlags != 0L) {
            BindingAdapters.setVisibleGone(group, groupVisible)
            TextViewBindingAdapter.setText(timeText, visitTime)
            TextViewBindingAdapter.setText(titleView, userName)
            TextViewBindingAdapter.setText(subtitleView, companyName)
            TextViewBindingAdapter.setText(priceView, licensePlate)
            TextViewBindingAdapter.setText(authorView, st)
            TextViewBindingAdapter.setText(summaryView, salutation)
            TextViewBindingAdapter.setText(tagView, text2)
        }
        if ((dirtyFlags and 97L) != 0L) {
            TextViewBindingAdapter.setText(dateView, title)
        }
        if (dataResultFlags != 0L) {
            BindingAdapters.setVisibleGone(footerView, visitorStatusVisible)
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        ViewDataBinding.executeBindingsOn(contentBinding)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Slot 4
            // is the contained binding.
            0 -> return onChangeViewModelTitle(`object` as MutableLiveData<String>?, fieldId)
            1 -> return onChangeViewModelDataResult(`object` as MutableLiveData<Resource<*>>?, fieldId)
            2 -> return onChangeViewModelQrCodeInfo(`object` as MutableLiveData<QRCodeInfoBean>?, fieldId)
            3 -> return onChangeViewModelQrCodeBitmap(`object` as MutableLiveData<Bitmap>?, fieldId)
            4 -> return onChangeContentBinding(`object` as LoadingStateBinding?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelTitle(
        obj: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0, a change of the whole value, marks the binding dirty. Returning true
        // schedules a rebind.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    private fun onChangeViewModelDataResult(
        obj: MutableLiveData<Resource<*>>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 2 triggers the dataResult branch and the scroll view and footer updates.
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    private fun onChangeViewModelQrCodeInfo(
        obj: MutableLiveData<QRCodeInfoBean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 4 re-reads the visitor details, the image choice and the footer status.
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    private fun onChangeViewModelQrCodeBitmap(
        obj: MutableLiveData<Bitmap>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 8 affects only the cover image.
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    private fun onChangeContentBinding(
        objcontentBinding: LoadingStateBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 16 is not part of any mask that executeBindings tests, but it still makes
            // hasPendingBindings report true.
            mDirtyFlags = mDirtyFlags or 16L
        }
        return true
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The included binding receives the same owner, so its LiveData observations follow the
        // same lifecycle.
        contentBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Work pending in the included layout also counts as pending for this binding.
        if (contentBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment replaces other bits, because bit 64 is part of every mask that
            // executeBindings uses for views.
            mDirtyFlags = 64L
        }
        contentBinding.invalidateAll()
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only id 32 is accepted. Any other id returns false and changes nothing.
        if (32 == variableId) {
            setViewModel(variable as VisitorPassViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {

        /**
         * Sized for the 22 slots passed to mapBindings.
         */
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(22)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Places the loading_state layout, included in the root (index 0), into slot 13, where
            // it becomes contentBinding.
            sIncludes.setIncludes(
                0, arrayOf(
                    "loading_state"
                ), intArrayOf(13), intArrayOf(
                    R.layout.loading_state
                )
            )
            // Maps views that have ids but no bound expressions to slots 14–21, where the
            // superclass constructor picks them up.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 14)
            sViewsWithIds.put(R.id.imageView8, 15)
            sViewsWithIds.put(R.id.cl_code, 16)
            sViewsWithIds.put(R.id.line, 17)
            sViewsWithIds.put(R.id.textView132, 18)
            sViewsWithIds.put(R.id.textView134, 19)
            sViewsWithIds.put(R.id.textView136, 20)
            sViewsWithIds.put(R.id.textView137, 21)
        }
    }

}
