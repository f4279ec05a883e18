/*
 * Shows one employee check record under the /discover/checkDetail route. The layout is bound to a
 * CheckDetailViewModel2, which is also returned as the base activity's LoginViewModel, so this
 * class and BaseVmActivity work on the same instance. The presenter's action reloads the record
 * through initLoad.
 */
package com.dratavia.dolphin.ui.employeecheck.controller

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.BaseVmActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dratavia.dolphin.rg.R
import app.base2.LoginViewModel
import app.databinding.DialogActionsBinding
import presenters.ActionCallback
import employeecheck.ui.ListViewModelFactory
import employeecheck.viewmodel.CheckDetailViewModel2
import kotlin.jvm.JvmField

@Route(path = "/discover/checkDetail")
class EmployeeCheckDetailActivity : BaseVmActivity() {

    @Autowired
    @JvmField
    var id: String? = null
    /**
     * Created lazily by ListViewModelFactory on first access, which happens in onCreate through
     * getViewModel2, and kept across configuration changes like any viewModels delegate.
     */
    private val detailViewModel: CheckDetailViewModel2 by viewModels { ListViewModelFactory(this) }
    override val viewModel: LoginViewModel
        get() = getViewModel2()

    fun getViewModel2(): CheckDetailViewModel2 {
        return detailViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        i0.a.c().d(this)
        super.onCreate(savedInstanceState)
        val dataBinding : DialogActionsBinding =  DataBindingUtil.setContentView(this, R.layout.activity_employee_check_detail);
        dataBinding.setModel(getViewModel2());
        // Without a lifecycle owner the binding would not observe LiveData in the model, so bound
        // views would not update.
        dataBinding.lifecycleOwner = this;
        dataBinding.toolbar.setNavigationOnClickListener { finish() };
        dataBinding.setPresenter(object : ActionCallback{
            override fun onAction() {
                getViewModel2().initLoad()
            }
        })
    }
}
