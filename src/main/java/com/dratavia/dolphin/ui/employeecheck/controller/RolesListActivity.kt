/*
 * Lists the available roles and shows which one is currently chosen. The role passed in the role
 * extra becomes the controller's selectedRole. Each time roles emits, a new RoleAdapter is built
 * from that list, the selected role at that moment and a RoleChooserReference tied to this
 * activity.
 */
package com.dratavia.dolphin.ui.employeecheck.controller

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.employeecheck.model.RoleBean
import app.databinding.ToolbarListBinding3
import decoration.DividerItemDecoration2
import role.view.RoleAdapter
import employeecheck.ui.RoleChooserReference
import employeecheck.ui.RolesViewModelFactory
import app.util.CoroutineUtils
import employeecheck.viewmodel.ListController

class RolesListActivity : BaseActivity() {

    private val viewModel: ListController by viewModels { RolesViewModelFactory(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingUtil : ToolbarListBinding3 = DataBindingUtil.setContentView(this, R.layout.activity_roles_list);
        bindingUtil.setItemState(getListController());
        bindingUtil.toolbar.setNavigationOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                finish();
            }

        });
        bindingUtil.setLifecycleOwner(this);

        // getParcelableExtra returns null when the caller sent no role, which leaves nothing
        // preselected. It is set before roles is observed, so the first adapter already sees it.
        getListController().selectedRole.value = intent.getParcelableExtra("role");

        val recyclerView = bindingUtil.recyclerView;
        recyclerView.layoutManager = LinearLayoutManager(this);
        val dividerBuilder = DividerItemDecoration2.DividerBuilder(this);
        dividerBuilder.setColor(R.color.colorDivide);
        // Half a density-independent pixel, converted for this screen's density.
        dividerBuilder.setSize(CoroutineUtils.dipToPx(this, 0.5F));
        recyclerView.addItemDecoration(DividerItemDecoration2(dividerBuilder));

        // A new adapter replaces the old one on every emission, so the selected role is read
        // afresh each time.
        getListController().roles.observe(this, Observer {
            val roleBeans : List<RoleBean> = it;
            val adapter: RoleAdapter = RoleAdapter(
                roleBeans, getListController().selectedRole.value,
                RoleChooserReference(this)
            );
            recyclerView.adapter = adapter;
            adapter.notifyDataSetChanged();
        });


    }

    fun getListController() : ListController {
        return viewModel;
    }

}
