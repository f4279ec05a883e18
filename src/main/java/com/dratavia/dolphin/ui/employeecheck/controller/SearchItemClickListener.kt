/*
 * Opens the check detail screen for a tapped search result. It builds the /discover/checkDetail
 * URI that EmployeeCheckDetailActivity is routed under, with the record's id as the id query
 * parameter.
 */
package com.dratavia.dolphin.ui.employeecheck.controller

import app.adapter4.EmployeeCheckAdapter
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.ui.employeecheck.model.EmployeeCheckListBean

class SearchItemClickListener() : EmployeeCheckAdapter.EmployeeCheckListener {
    override fun onItemClick(bean: EmployeeCheckListBean) {
        i0.a.c().a(
            Uri.parse("/discover/checkDetail?id=" + bean.id)
        ).navigation();
    }

}
