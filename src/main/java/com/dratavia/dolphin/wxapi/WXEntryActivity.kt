/*
 * Receives callbacks from the WeChat SDK. It builds the API handle on creation and routes the
 * launching intent and later intents through handleIntent, with itself as the event handler.
 * Responses arrive in onResp; requests in onReq.
 */
package com.dratavia.dolphin.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dratavia.dolphin.rg.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    lateinit var wxapi:IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxentry)
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxapi.handleIntent(intent, this)
    }
    /**
     * Calling setIntent first makes getIntent return this newer intent instead of the launching
     * one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxapi.handleIntent(intent, this)
    }
    // Closes on a type 2 response, whatever its result
    override fun onResp(resp: BaseResp) {
        when {
            // errCode falls back to -1 when absent, so a missing code takes the else branch.
            resp.errCode?: -1 == BaseResp.ErrCode.ERR_OK -> {
                when (resp.type) {
                    2 -> {
                        finish()
                    }
                }
            }
            else -> {
                when (resp.type) {
                    2 -> {
                        finish()
                    }
                }
            }
        }
    }
    /**
     * Incoming requests are accepted and dropped.
     */
    override fun onReq(req: BaseReq) {
    }
}
