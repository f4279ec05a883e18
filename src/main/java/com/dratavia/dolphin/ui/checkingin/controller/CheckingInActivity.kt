/*
 * Shows a check-in screen for a chosen date and uses continuous device location to decide whether
 * the user stands within the loaded attendance range. onCreate binds the layout to the view model,
 * wires the refresh, settings and date-picker controls, and either builds the location client at
 * once or asks for fine-location permission, with onRequestPermissionsResult building it later.
 * Changing selectedDate reloads the detail, and each new checkingInDetail restarts locating so the
 * next fix is measured against fresh coordinates. onLocationChanged turns each fix into a
 * great-circle distance and writes inRange and enabled. isLocating is the shared flag that says
 * the lateinit client exists.
 */
package com.dratavia.dolphin.ui.checkingin.controller

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.base.BaseVmActivity
import presenters.ActionCallback
import app.checkingin.CheckingInViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.checkingin.model.CheckingInDetailBean
import app.common.util.CommonUtils
import app.databinding.ProfileBinding4
import factory.CheckingInViewModelFactory
import app.util.DateUtil
import com.bigkoo.pickerview.configure.PickerOptions as OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener as OnDatePickedListener
import com.bigkoo.pickerview.view.TimePickerView as DatePickerDialog
import app.util.DateUtils
import app.util.ToastHelper
import java.util.Calendar
import java.util.Date

@Route(path = "/home/clockin")
class CheckingInActivity : BaseVmActivity(), AMapLocationListener {

    /**
     * Its LiveData fields carry the selected day as a millisecond timestamp, the loaded detail,
     * checkInSuccess, inRange and enabled, which the bound layout and this activity both read.
     */
    override val viewModel: CheckingInViewModel by viewModels { CheckingInViewModelFactory(this) }
    lateinit var mLocationClient: AMapLocationClient
    lateinit var mLocationOption: AMapLocationClientOption
    /**
     * Set true only at the end of initLocation; the observer, onDestroy and onResume check it
     * before touching the lateinit client, which would throw if read before permission was
     * granted.
     */
    var isLocating: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleOwner must be set so LiveData bound in the layout refreshes the views.
        val binding: ProfileBinding4 = DataBindingUtil.setContentView<ProfileBinding4>(this, R.layout.activity_checking_in).apply {
            setUserInfo(viewModel)
            lifecycleOwner = this@CheckingInActivity
            toolbar.setNavigationOnClickListener { finish() }
        }
        // Before permission is granted this does nothing; afterwards stop-then-start forces a new
        // fix against the newly loaded coordinates.
        viewModel.checkingInDetail.observe(this, Observer<CheckingInDetailBean> {
            if (isLocating) {
                mLocationClient.stopLocation()
                mLocationClient.startLocation()
            }
        })
        // LiveData delivers the current value once the activity starts, so a preset date triggers
        // the first loadDetail here as well as every later pick.
        viewModel.selectedDate.observe(this, Observer {
            viewModel.loadDetail()
        })
        binding.root.findViewById<View>(R.id.tv_refresh_location).setOnClickListener { viewModel.loadDetail() }
        binding.root.findViewById<View>(R.id.tv_go_to_open).setOnClickListener { startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
        binding.setDeviceInfo(object : ActionCallback {
            override fun onAction() {
                viewModel.loadDetail()
            }
        })

        binding.titleView.setOnClickListener {
            val selectDate = Calendar.getInstance()
            // Requires selectedDate to already hold a timestamp; the picker opens on that day.
            selectDate.time = Date(viewModel.selectedDate.value!!)
            val startDate = Calendar.getInstance()
            startDate.add(Calendar.MONTH, -3)   //设置时间是当前的3个月前
            val endDate = Calendar.getInstance()
            //时间选择器
            val options = OptionsPickerBuilder(2)
            options.context = this
            // Writing the picked time back into selectedDate fires the observer above, which
            // reloads the detail for that day.
            options.timeSelectListener = OnDatePickedListener { date, _ ->
                viewModel.selectedDate.value = date.time
                binding.titleView.text = DateUtils.formatDate(date.time)
            }
            options.submitColor = this.resources.getColor(R.color.colorAccent)//确定按钮文字颜色
            options.cancelColor = this.resources.getColor(R.color.colorAccent)//取消按钮文字颜色
            options.bgColor = this.resources.getColor(R.color.colorWhite)//滚轮背景颜色
            options.yearLabel = "年"//设置默认年单位
            options.monthLabel = "月"//设置默认月单位
            options.dayLabel = "日"//设置默认日单位
            options.hourLabel = ""//设置默认时单位
            options.minuteLabel = ""//设置默认分单位
            options.secondLabel = ""//设置默认秒单位
            options.date = selectDate
            options.itemsVisibleCount = 18
            options.startDate = startDate
            options.endDate = endDate
            DatePickerDialog(options).show()
        }
        // Request code 1 is the one checked in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initLocation()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
    }

    fun initLocation() {
        // Built on DolphinApplication.instance rather than on the activity.
        mLocationClient = AMapLocationClient(DolphinApplication.instance)
        mLocationClient.setLocationListener(this)
        mLocationOption = AMapLocationClientOption()
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        // A fresh fix is requested every 5000 ms with a 20000 ms network timeout, repeatedly
        // rather than once, and cached positions are not reused.
        mLocationOption.setInterval(5 * 1000L)
        mLocationOption.setHttpTimeOut(20 * 1000L)
        mLocationOption.setOnceLocation(false)
        mLocationOption.setLocationCacheEnable(false)
        mLocationClient.setLocationOption(mLocationOption)
        // startLocation is not called here; locating begins only when the checkingInDetail
        // observer or onResume restarts the client.
        isLocating = true
        // checkInSuccess must be non-null; when true, the reload's result reaches the observer,
        // which starts locating.
        if (viewModel.checkInSuccess.value!!) {
            viewModel.loadDetail()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isLocating) {
            mLocationClient.onDestroy()
        }
    }

    override fun onLocationChanged(amapLocation: AMapLocation) {
        viewModel.postEmptySuccess()
        viewModel.postSuccess()
        // An errorCode of 0 marks a usable fix.
        if (amapLocation.errorCode == 0) {
            var myLon: Double = amapLocation.longitude
            var myLat: Double = amapLocation.latitude
            // Requires a loaded detail whose longitude and latitude are non-null and parse as
            // Double, otherwise this throws.
            var lon = viewModel.checkingInDetail.value!!.longitude!!.toDouble()
            var lat = viewModel.checkingInDetail.value!!.latitude!!.toDouble()
            var radMyLat = DateUtil.toRadians(myLat)
            var radLat = DateUtil.toRadians(lat)
            var radMyLon = DateUtil.toRadians(myLon)
            var radLon = DateUtil.toRadians(lon)
            // Angles are rewritten as spherical coordinates: a latitude of 30° north becomes π/2 −
            // π/6 = π/3, the angle from the north pole, and a longitude of −90° becomes 2π − π/2 =
            // 3π/2.
            if (radMyLat < 0)
                radMyLat = Math.PI / 2 + Math.abs(radMyLat) // south
            if (radMyLat > 0)
                radMyLat = Math.PI / 2 - Math.abs(radMyLat) // north
            if (radMyLon < 0)
                radMyLon = 2 * Math.PI - Math.abs(radMyLon)// west
            if (radLat < 0)
                radLat = Math.PI / 2 + Math.abs(radLat) // south
            if (radLat > 0)
                radLat = Math.PI / 2 - Math.abs(radLat) // north;
            if (radLon < 0)
                radLon = 2 * Math.PI - Math.abs(radLon) // west;
            // 地球半径
            val R = 6378137.0
            // 三角函数
            val x1 = R * Math.cos(radMyLon) * Math.sin(radMyLat)
            val y1 = R * Math.sin(radMyLon) * Math.sin(radMyLat)
            val z1 = R * Math.cos(radMyLat)
            val x2 = R * Math.cos(radLon) * Math.sin(radLat)
            val y2 = R * Math.sin(radLon) * Math.sin(radLat)
            val z2 = R * Math.cos(radLat)
            // l is the straight chord between the device and the attendance point.
            val l = Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)
                    + (z1 - z2) * (z1 - z2))
            // The law of cosines on the triangle R, R, l gives the central angle; for l = R, cos θ
            // = 0.5, θ = π/3 and distance ≈ 6,679,170 m along the surface.
            val theta = Math.acos((R * R + R * R - l * l) / (2 * R * R))
            val distance = theta * R
            // Both the distance and attendanceRange are in metres. Being within range is what sets
            // inRange to true.
            viewModel.inRange.value = distance <= viewModel.checkingInDetail.value!!.attendanceRange!!.toDouble()
            // A successful fix always re-enables the control, whether or not the user is in range.
            viewModel.enabled.value = true
        } else {
            var current = System.currentTimeMillis()
            // Now and the selected time pass through the same remainderAfterAlign call with a
            // one-day step of 86,400,000 ms, and equal results are taken as the same day.
            var currentDate = CommonUtils.remainderAfterAlign(CommonUtils.defaultTimeZone("TimeZone.getDefault()"), current, 86400000L, current)
            val selectedTime = viewModel.selectedDate.value!!
            var selectDate = CommonUtils.remainderAfterAlign(CommonUtils.defaultTimeZone("TimeZone.getDefault()"), selectedTime, 86400000L, selectedTime)
            // only report the failure while today's record is shown
            if (currentDate == selectDate) {
                val errorInfo = amapLocation.errorInfo
                // The message uses a custom centred layout on the application context, shown for
                // the long duration with the location error text.
                val context = DolphinApplication.instance!!
                val view = View.inflate(context, R.layout.dialog_toast, null)
                val msgView = view.findViewById<TextView>(R.id.tv_toast_msg)
                val toast = Toast(context)
                toast.setView(view)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.setDuration(Toast.LENGTH_LONG)
                msgView.text = errorInfo
                toast.show()
            }
            // Only errorCode 12 disables the control; any failure marks the user out of range and
            // stops locating until the observer or onResume restarts it.
            viewModel.enabled.value = amapLocation.errorCode != 12
            viewModel.inRange.value = false
            mLocationClient.stopLocation()
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result, a denial or a different first permission shows a message and closes the
        // screen, since it cannot work without location.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0] == android.Manifest.permission.ACCESS_FINE_LOCATION) {
                initLocation()
            } else {
                ToastHelper.show("需要定位权限哦~")
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // checkInSuccess must be non-null here.
        if (viewModel.checkInSuccess.value!!) {
            var current = System.currentTimeMillis()
            var currentDate = CommonUtils.remainderAfterAlign(CommonUtils.defaultTimeZone("TimeZone.getDefault()"), current, 86400000L, current)
            val selectedTime = viewModel.selectedDate.value!!
            var selectDate = CommonUtils.remainderAfterAlign(CommonUtils.defaultTimeZone("TimeZone.getDefault()"), selectedTime, 86400000L, selectedTime)
            // Location only restarts on resume when today's record is shown, and once the client exists.
            if (currentDate == selectDate && isLocating) {
                mLocationClient.stopLocation()
                mLocationClient.startLocation()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
