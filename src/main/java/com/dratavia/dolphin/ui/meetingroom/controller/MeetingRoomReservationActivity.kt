/*
 * Shows a company name and phone number taken from the launching intent's "name" and "phone"
 * extras, and lets the user act on the number. A tap places a call through callPhone. If
 * CALL_PHONE is not yet granted, it is first requested with request code 1, and
 * onRequestPermissionsResult then either calls or shows a toast. A long press copies the number to
 * the clipboard.
 */
package com.dratavia.dolphin.ui.meetingroom.controller

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.util.ToastHelper
import com.dratavia.dolphin.R.id
import com.dratavia.dolphin.rg.R
import android.widget.TextView

class MeetingRoomReservationActivity : BaseActivity() {

    companion object {
        const val INITIAL_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meeting_room_reservation)
        findViewById<Toolbar>(id.toolbar).setNavigationOnClickListener { finish() }

        val name = intent.getStringExtra("name")
        val phone = intent.getStringExtra("phone")
        findViewById<TextView>(id.tv_company_name).text = name
        findViewById<TextView>(id.tv_company_phone).text = phone

        findViewById<TextView>(id.tv_company_phone).setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                callPhone()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 1)
            }
        }

        findViewById<TextView>(id.tv_company_phone).setOnLongClickListener {
            // Returning true consumes the long press, so the click listener does not also fire.
            val telPhone = intent.getStringExtra("phone")!!
            val cmb: ClipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("copy", telPhone))
            ToastHelper.show("复制成功")
            true
        }
    }

    fun callPhone() {
        // The activity's "phone" extra is read here before the local intent below shadows the
        // property; for example, the extra "123" gives the URI tel:123.
        val data = Uri.parse("tel:" + intent.getStringExtra("phone"))
        val intent = Intent(Intent.ACTION_CALL, data)

        // ACTION_CALL needs the CALL_PHONE grant, so without it this method returns and does
        // nothing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return
        }

        startActivity(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 1) {
            // grantResults is empty when the request is interrupted, so its size is checked before
            // index 0 is read.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && permissions[0] == Manifest.permission.CALL_PHONE) {
                callPhone()
            } else {
                ToastHelper.show("需要打电话权限哦~")
            }
        }
    }
}
