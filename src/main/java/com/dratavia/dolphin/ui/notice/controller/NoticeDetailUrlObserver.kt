/*
 * Loads a notice detail's URL into the bound WebView on each change; a detail with a null url
 * leaves the current page unchanged.
 */
package com.dratavia.dolphin.ui.notice.controller

import androidx.lifecycle.Observer
import com.dratavia.dolphin.ui.notice.model.NoticeDetailBean
import app.databinding.WebPageBinding4

class NoticeDetailUrlObserver(
    private val binding: WebPageBinding4
) : Observer<NoticeDetailBean> {

    override fun onChanged(detail: NoticeDetailBean) {
        detail.url?.let {
            binding.webView.loadUrl(it)
        }
    }

}
