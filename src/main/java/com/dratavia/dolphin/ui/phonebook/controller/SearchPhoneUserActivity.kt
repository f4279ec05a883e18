/*
 * Searches the phone book as the user types and shows the results in a paged list with dividers.
 * Tapping a row opens PhoneDetailActivity with that row's id. Text changes feed viewModel.keyword.
 * A non-empty keyword is copied into the query map under "keyWord", and postSuccess is called. The
 * same call also runs on swipe-refresh and from the adapter's callback. New pagedList values go to
 * the adapter through submitList. networkState values go to the adapter's setNetworkState and
 * drive the refresh spinner. Pressing Enter hides the keyboard and repeats the same query step.
 */
package com.dratavia.dolphin.ui.phonebook.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.databinding.SearchBarBinding
import app.phonebook.PhoneUserDetailViewModel
import app.phonebook.viewmodel.PhoneBookListViewModel2
import android.text.Editable
import android.text.TextWatcher
import app.adapter4.PhoneBookListAdapter
import util.dpToPx
import util.dpToPxInt
import com.dratavia.dolphin.rg.R
import decoration.DividerItemDecoration2
import network.state.NetworkState
import com.dratavia.dolphin.ui.phonebook.model.PhoneBookListBean

/**
 * SearchPhoneUserActivity
 */
class SearchPhoneUserActivity : BaseActivity() {

    /**
     * SearchPhoneUserActivity's StoreProvider
     */
    class SearchPhoneUserStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
        /**
         * Uses the activity's own store, so the view model is kept across configuration changes
         * and shared by every read of viewModel.
         */
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    /**
     * SearchPhoneUserActivity's Observer
     */
    private class SearchPhoneUserStateObserver(private val adapter: PhoneBookListAdapter,
                                               private val binding: SearchBarBinding) :
            Observer<Any> {
        override fun onChanged(t: Any?) {
            // The spinner shows only for INIT_RUNNING; any other state leaves it hidden.
            val state = t as NetworkState
            adapter.setNetworkState(state)
            binding.refreshLayout.isRefreshing = state == NetworkState.INIT_RUNNING
        }
    }

    /**
     * SearchPhoneUserActivity's Observer
     */
    private class SearchPhoneUserListObserver(private val adapter: PhoneBookListAdapter) :
            Observer<Any> {
        /**
         * Each new PagedList replaces what the adapter shows.
         */
        override fun onChanged(t: Any?) {
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(t as PagedList<PhoneBookListBean>)
        }
    }

    /**
     * SearchPhoneUserActivity's ViewModel
     */
    val viewModel: PhoneBookListViewModel2 by ViewModelLazy(PhoneBookListViewModel2::class,
            SearchPhoneUserStoreProvider(this)) {
        // Built by PhoneUserDetailViewModel(this) on first read; the result is used as a
        // PhoneBookListViewModel2.
        PhoneUserDetailViewModel(this)
    }

    /**
     * 创建Activity
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity view's base setting
        val binding = DataBindingUtil.setContentView<SearchBarBinding>(
                this, R.layout.activity_search_phone_user)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit writes the full text into keyword, including clearing the field; the
            // keyword observer decides whether to search.
            override fun afterTextChanged(s: Editable?) { viewModel.keyword.value = s.toString() }
        })
        binding.lifecycleOwner = this
        // cancel listener
        binding.emptyText.setOnClickListener {
            finish()
        }
        // initial list view
        val adapter = PhoneBookListAdapter {
            // The lambda given to the adapter re-runs the search through postSuccess, the same
            // step swipe-refresh uses.
            viewModel.postSuccess()
        }
        // item's listener
        adapter.listener = object : PhoneBookListAdapter.PhoneBookItemListener {
            override fun onItemClick(bean: PhoneBookListBean) {
                // Only the row's id is passed to the detail screen, under the "id" extra.
                startActivity(Intent(this@SearchPhoneUserActivity, PhoneDetailActivity::class.java)
                        .putExtra("id", bean.id))
            }
        }
        // default as list
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val dividerBuilder = DividerItemDecoration2.DividerBuilder(this)
        dividerBuilder.setColor(R.color.colorDivide)
        // The divider is 0.5 dp thick, and both margins are 15 dp.
        dividerBuilder.setSize(dpToPx(this, 0.5f))
        dividerBuilder.setMargins(15.dpToPxInt(), 15.dpToPxInt())
        binding.recyclerView.addItemDecoration(DividerItemDecoration2(dividerBuilder))
        // display refresh and load
        viewModel.networkState?.observe(this, SearchPhoneUserStateObserver(adapter, binding))
        viewModel.pagedList.observe(this, SearchPhoneUserListObserver(adapter))
        // swipe refresh event
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener { viewModel.postSuccess() }
        // input listener
        viewModel.keyword.observe(this, Observer<String> {
            // An empty keyword, such as after clearing the field, starts no search, so the query
            // map keeps its last "keyWord" and the list keeps its last results.
            if (it.isNotEmpty()) {
                // query.value must be non-null here; the map is changed in place rather than
                // replaced, and postSuccess is called right after.
                viewModel.query.value!!["keyWord"] = viewModel.keyword.value!!
                viewModel.postSuccess()
            }
        })
        binding.searchInput.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(currentFocus?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
                // Same guard as the keyword observer; keyword must already hold a value from a
                // text change, since it is read with !!.
                if (viewModel.keyword.value!!.isNotEmpty()) {
                    viewModel.query.value!!["keyWord"] = viewModel.keyword.value!!
                    viewModel.postSuccess()
                }
            }
            // Returning false leaves the key event unconsumed, so the text field still receives
            // it.
            return@setOnKeyListener false
        }
    }

}
