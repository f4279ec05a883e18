/*
 * Searches the owner list by keyword, opened from ChooseResponsibleActivity with the same "id"
 * extra. A non-empty searchText, whether seen by its observer or read when Enter is released, is
 * written as "keyWord" into the view model's query map and followed by refresh(). Picking a result
 * posts a ResponsibleChosenEvent and finishes this screen. Because the list screen underneath
 * finishes on that event, both screens close.
 */
package com.dratavia.dolphin.ui.assets.controller

import app.adapter4.ResponsibleAdapter
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.assets.model.ResponsibleBean
import app.databinding.SearchListBinding6
import decoration.DividerItemDecoration2
import app.model2.ResponsibleChosenEvent
import factory.SearchBindingFactory
import network.state.NetworkState
import org.greenrobot.eventbus.EventBus
import util.dp
import app.assets.viewmodel.ResponsibleSearchViewModel

class ChooseResponsibleSearchActivity: BaseVmActivity() {


    override val viewModel:ResponsibleSearchViewModel by viewModels<ResponsibleSearchViewModel> { SearchBindingFactory(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding = DataBindingUtil.setContentView<SearchListBinding6>(this,R.layout.activity_choose_responsible_search)
        binding.setViewModel(viewModel)
        // Tapping emptyText closes only this search screen, returning to the list.
        binding.emptyText.setOnClickListener {
            finish()
        }
        binding.lifecycleOwner = this
        val decorationBuilder = DividerItemDecoration2.DividerBuilder(this)
        decorationBuilder.color(R.color.colorDivide)
        decorationBuilder.size(1.dp)
        binding.recyclerView.addItemDecoration(DividerItemDecoration2(decorationBuilder))
        val adapter = ResponsibleAdapter(this.intent.getStringExtra("id")) {
            viewModel.dataSource.currentSource?.retry()
        }
        adapter.listener = object : ResponsibleAdapter.ItemClickListener{
            override fun onItemClick(bean: ResponsibleBean?) {
                // This screen is not registered on EventBus, so it finishes itself; the posted
                // event is what closes ChooseResponsibleActivity beneath it.
                EventBus.getDefault().post(ResponsibleChosenEvent(bean!!.realName,bean.id))
                finish()
            }
        }
        binding.recyclerView.adapter = adapter
        viewModel.stateLiveData?.observe(this, SearchLoadStateObserver(adapter,binding))
        viewModel.pagedList.observe(this, Observer {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            adapter.submitList(it)
        })
        binding.refreshLayout.setOnRefreshListener {
            // Unlike the list screen, pull-to-refresh goes through viewModel.refresh() rather than
            // invalidating the data source directly.
            viewModel.refresh()
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        viewModel.searchText.observe(this, Observer {
            // Empty text never triggers a search, so after typing "a" and then clearing the box,
            // query still holds keyWord "a" and the old results stay.
            if (it.isNotEmpty()){
                // The map inside query is changed in place and never reassigned, so query's
                // observers are not notified; the refresh() call is what reloads.
                viewModel.query.value!!["keyWord"] = viewModel.searchText.value!!
                viewModel.refresh()
            }
        })
        binding.searchInput.setOnKeyListener(object :View.OnKeyListener{
            override fun onKey(p0: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the release of Enter counts, so one key press runs once. Returning false
                // lets the key event carry on to default handling. Since the searchText observer
                // may already have searched the same keyword, Enter can issue a second refresh.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event!!.action == KeyEvent.ACTION_UP){
                    //隐藏输入法
                    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    if (viewModel.searchText.value!!.isNotEmpty()){
                        viewModel.query.value!!["keyWord"] = viewModel.searchText.value!!
                        viewModel.refresh()
                    }
                }
                return false
            }
        })
    }

    /**
     * isRefreshing is true only for NetworkState.INIT_RUNNING, so later page loads do not show the
     * pull-to-refresh spinner.
     */
    class SearchLoadStateObserver(private val adapter: ResponsibleAdapter, private val binding:SearchListBinding6):Observer<NetworkState>{
        override fun onChanged(it: NetworkState) {
            adapter.setLoadState(it)
            binding.refreshLayout.isRefreshing = it == NetworkState.INIT_RUNNING
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0x00
    }
}
