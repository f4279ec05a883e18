/*
 * Runs a keyword search over employee check records and shows the paged results. The bound
 * EmployeeCheckSearchViewModel holds the keyword, a mutable query map and the paged list. A search
 * writes the keyword into the map under keyWord and calls invalidateDataSource, after which
 * pagedList emits a new list that is submitted to the adapter. pageState drives the adapter's
 * state row and the refresh spinner through RefreshStateObserver.
 */
package com.dratavia.dolphin.ui.employeecheck.controller

import app.adapter4.EmployeeCheckAdapter
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseActivity
import com.dratavia.dolphin.rg.R
import app.databinding.SearchEditBinding
import decoration.DividerItemDecoration2
import employeecheck.ui.CheckSearchViewModelFactory
import app.util.CoroutineUtils
import employeecheck.viewmodel.EmployeeCheckSearchViewModel

class EmployeeCheckSearchActivity : BaseActivity() {

    private val viewModel: EmployeeCheckSearchViewModel by viewModels {
        CheckSearchViewModelFactory(
            this
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val bindingUtil : SearchEditBinding = DataBindingUtil.setContentView(this, R.layout.activity_employee_check_search);
        bindingUtil.model = getSearchViewModel();
        // Needed so LiveData used in the layout is observed by the binding and bound views update.
        bindingUtil.setLifecycleOwner(this);
        bindingUtil.emptyText.setOnClickListener {
            finish()
        }
        val accessor = DividerItemDecoration2.DividerBuilder(this);
        accessor.setColor(R.color.colorDivide);
        accessor.setSize(CoroutineUtils.dpToPx(0.5f.toInt()));
        bindingUtil.list.addItemDecoration(DividerItemDecoration2(accessor));

        val recyclerView = bindingUtil.list;
        // The lambda handed to the adapter reloads the search the same way a pull-to-refresh does.
        val adapter = EmployeeCheckAdapter { getSearchViewModel().invalidateDataSource() }
        adapter.listener = SearchItemClickListener()
        recyclerView.adapter = adapter;
        // Safe call: if pageState is null, no observer is added, and neither the adapter state nor
        // the spinner is ever updated.
        getSearchViewModel().pageState?.observe(this, RefreshStateObserver<Any>(adapter, bindingUtil));

        getSearchViewModel().pagedList.observe(this, Observer {
            // The layout manager is replaced on every emitted list, not only the first.
            recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it);
        });


        bindingUtil.refreshLayout.setColorSchemeResources(R.color.colorAccent);
        bindingUtil.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                getSearchViewModel().invalidateDataSource();
            }

        });

        // Any change of the keyword starts a search unless it is empty; a null value throws at the
        // !! check.
        getSearchViewModel().keyword.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                if (t!!.isNotEmpty()){
                    // queryLiveData must already hold a mutable map. The key is written into it in
                    // place rather than posted as a new value, so this step alone does not notify
                    // its observers.
                    getSearchViewModel().queryLiveData.value!!["keyWord"] = getSearchViewModel(). keyword.value!! ;
                    getSearchViewModel().invalidateDataSource()
                }
            }

        });

        bindingUtil.searchInput.setOnKeyListener(object : View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Reacting only to ACTION_UP makes one Enter press search once instead of on both
                // key down and key up; event is assumed non-null.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event!!.action == KeyEvent.ACTION_UP) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    if (getSearchViewModel().keyword.value!!.isNotEmpty()){
                        getSearchViewModel().queryLiveData.value!!["keyWord"] = getSearchViewModel(). keyword.value!! ;
                        getSearchViewModel().invalidateDataSource()
                    }
                }
                // Returning false leaves the key event unconsumed, so the input field still
                // handles it.
                return false;
            }

        })

    }
    fun getSearchViewModel() : EmployeeCheckSearchViewModel{
        return  viewModel;
    }

}
