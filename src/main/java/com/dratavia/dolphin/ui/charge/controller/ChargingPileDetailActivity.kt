/*
 * Shows one charging pile's details and runs its payment flow. onCreate may switch a payment
 * setting to SANDBOX based on manifest metadata, binds the layout to the view model and registers
 * observers. paidRule2 starts a PayRunnable on a new thread. PayResultHandler turns a result
 * message into either paidNormal = true or a failure message. paidNormal then opens the
 * channel-detail route and closes this screen. pileDetail fills a four-column channel grid, and
 * loading opens a preview of the pile picture. handler is created in onCreate before any payment
 * can start, and its queued messages are dropped in onDestroy.
 */
package com.dratavia.dolphin.ui.charge.controller

import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.content.pm.PackageManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.charge.model.ChargingPileDetailBean
import com.dratavia.dolphin.ui.charge.model.PayResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.base.BaseVmActivity
import app.databinding.ContentListBinding
import app.charge.ui.ChannelSelectListener
import app.charge.ui.DeviceViewModelFactory
import app.charge.ui.PayRunnable
import app.charge.viewmodel.ChargingPileDetailViewModel
import app.charging.adapter.ChannelAdapter
import app.util.PictureImageEngine
import presenters.ActionCallback
import i0.a
import java.lang.ref.WeakReference

class ChargingPileDetailActivity : BaseVmActivity() {

  /**
   * The view model is built by DeviceViewModelFactory with this activity, and detailViewModel
   * simply returns this same instance.
   */
  override val viewModel by viewModels<ChargingPileDetailViewModel> { DeviceViewModelFactory(this) }

  companion object {

    const val INDEX_DEFAULT = 0

  }

  /**
   * 支付 Handler
   */
  lateinit var handler: PayResultHandler

  val detailViewModel: ChargingPileDetailViewModel
  get() {
    return viewModel
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // 支付宝沙箱配置
    var info: ApplicationInfo? = null
    // Reads this app's own manifest metadata; if the lookup fails, info stays null and the check
    // below throws, so the screen does not open.
    try {
      info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
    }
    if (info == null) {
      throw NullPointerException()
    } else if (info.metaData.getBoolean("USE_SNAD_BOX_ALIPAY")) {
      m0.a.a_4 = m0.a.a_2.SANDBOX
    }
    val binding = DataBindingUtil.setContentView<ContentListBinding>(this, R.layout.activity_charging_pile_detail)
    binding.setState(detailViewModel)
    binding.lifecycleOwner = this

    binding.toolbar.setNavigationOnClickListener { finish() }
    val spannableString = SpannableString(resources.getString(R.string.please_input_payment_amount))
    // Shrinks the whole hint text to 12 dp, because the span's second argument marks the size as
    // density-independent.
    spannableString.setSpan(AbsoluteSizeSpan(12, true), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    val hint = SpannableString(spannableString)
    binding.searchInput.hint = hint

    // Created before the observers, since a payment result can only be handled once this handler
    // exists and onDestroy clears it.
    handler = PayResultHandler(this)
    // paidRule2 is a one-shot trigger: on true it starts a payment thread and then resets itself
    // to false, so a repeated emission does not start a second payment; chargeOrder and its
    // alipaySdk must be non-null or the !! throws.
    detailViewModel.paidRule2.observe(this, Observer<Boolean> { rule2 ->
      if (rule2) {
        PayRunnable(this, detailViewModel.chargeOrder.value!!.alipaySdk!!).run { Thread(this).start() }
        detailViewModel.paidRule2.value = false
      }
    })
    detailViewModel.paidNormal.observe(this, DetailActionObserver<Any?>(0, this))
    // The header's retry action reloads the pile detail from the view model.
    binding.headerBinding.setProgressState(ActionCallback { detailViewModel.loadPileDetail() })
    val layoutManager = GridLayoutManager(this, 4)
    binding.recyclerView.layoutManager = layoutManager
    // Each new pileDetail value builds a fresh adapter and click listener; channelList must be
    // non-null.
    detailViewModel.pileDetail.observe(this, Observer<ChargingPileDetailBean> {
      val channelAdapter = ChannelAdapter(this, it.channelList!!)
      channelAdapter.mListener = ChannelSelectListener(this, channelAdapter)
      binding.recyclerView.adapter = channelAdapter
      channelAdapter.notifyDataSetChanged()
    })
    binding.recyclerView.setHasFixedSize(false)
    binding.recyclerView.isNestedScrollingEnabled = false
    detailViewModel.loading.observe(this, DetailActionObserver<Any?>(1, this))
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops pending pay messages so a late result is not handled after the screen is gone.
    handler.removeCallbacksAndMessages(null)
  }

  /**
   * Holds the activity weakly, so a queued payment result does not keep a destroyed screen alive.
   */
  class PayResultHandler(activity: ChargingPileDetailActivity) : Handler() {

    private val activityRef: WeakReference<ChargingPileDetailActivity> = WeakReference(activity)

    override fun handleMessage(msg: Message) {
      val activity = activityRef.get()
      super.handleMessage(msg)
      // Messages are ignored when the activity has been collected or when what is not 1.
      if (activity != null && msg.what == 1) {
        // msg.obj must be a Map of strings here, or the cast throws.
        val result = PayResult(msg.obj as Map<String?, String?>)
        val resultInfo: String = result.getResult()
        val resultStatus: String = result.getResultStatus()
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
          // Setting paidNormal to true fires DetailActionObserver mode 0, which navigates away;
          // both branches post a message through postSuccessWithMessage.
          activity.detailViewModel.paidNormal.value = true
          activity.detailViewModel.postSuccessWithMessage("支付成功")
        } else {
          activity.detailViewModel.postSuccessWithMessage("支付失败")
        }
      }
    }

  }

  /**
   * One observer class serves two LiveData, chosen by the mode: 0 for paidNormal and 1 for
   * loading, while any other mode throws. Inside onChanged, this.state is the mode and the bare
   * state is the emitted value.
   */
  internal class DetailActionObserver<T> constructor(private val state: Int, private val activity: ChargingPileDetailActivity) : Observer<Any> {

    override fun onChanged(
      state: Any?
    ) {
      when (this.state) {
        0 -> if (state as Boolean) {
              // For example, orderNumber A1 gives the route /charge/channelDetail?orderNumber=A1,
              // and the screen then finishes.
              a.c().a(Uri.parse("/charge/channelDetail?orderNumber=${activity.detailViewModel.chargeOrder.value!!.orderNumber}")).navigation()
              activity.finish()
            }
        1 -> if (state as Boolean) {
              // Resets loading first so it acts as a one-shot trigger, then previews pileDetail's
              // pictureUrl as item 0 with download turned off.
              activity.detailViewModel.loading.value = false
              val list = ArrayList<LocalMedia>()
              val localMedia = LocalMedia()
              localMedia.path = activity.detailViewModel.pileDetail.value!!.pictureUrl
              list.add(localMedia)
              PictureSelector
                      .create(activity)
                      .themeStyle(R.style.picture_default_style)
                      .isNotPreviewDownload(true)
                      .loadImageEngine(PictureImageEngine.getInstance())
                      .openExternalPreview(0, list)
            }
        else -> throw NullPointerException()
      }
    }

  }

}
