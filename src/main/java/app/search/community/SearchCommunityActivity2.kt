/*
 * Lets the user search a list of communities passed in by intent and pick one.
 * SearchViewModelFactory builds the view model from that intent. Text typed into the search field
 * reaches searchText, whose observer writes the matches into filtered, and each filtered update
 * replaces the list adapter. A pick goes through CommunitySelectListener to the view model. When
 * its done value turns true, the screen posts events, may open CompleteInfoActivity, and closes.
 */
package app.search.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.CommunityViewModel
import app.base.BaseVmActivity
import app.databinding.EditListBinding
import app.department.adapter.CommunityAdapter
import app.model2.ChangeCommunityEvent
import app.model2.CommunityPickedEvent
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.controller.CompleteInfoActivity
import com.dratavia.dolphin.ui.user.model.CommunityBean
import org.greenrobot.eventbus.EventBus

open class SearchCommunityActivity2 : BaseVmActivity() {
    var firstChoose = false

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val viewModel by viewModels<CommunityViewModel> { SearchViewModelFactory(this) }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<EditListBinding>(this, R.layout.activity_search_community)
        binding.setItemModel(viewModel)
        binding.lifecycleOwner = this

        binding.emptyText.setOnClickListener {
            finish()
        }

        binding.list.run {
            layoutManager = LinearLayoutManager(this@SearchCommunityActivity2)
            addItemDecoration(DividerItemDecoration(this@SearchCommunityActivity2, DividerItemDecoration.VERTICAL))
        }

        // This is read before any observer can fire. When it is true, a finished pick opens
        // CompleteInfoActivity; otherwise the screen only posts ChangeCommunityEvent.
        firstChoose = intent.getBooleanExtra("firstChoose", false)

        // A new adapter is built on every filtered change instead of updating the existing one.
        viewModel.filtered.observe(this, Observer { list ->
            binding.list.adapter = CommunityAdapter(list as List<CommunityBean>, CommunitySelectListener(this))
        })

        // Hide the soft keyboard when Enter is released in the search field
        binding.searchInput.setOnKeyListener(View.OnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only the key-up is handled, so one Enter press hides the keyboard once;
                // currentFocus!! throws if no view has focus.
                if (keyEvent.action == KeyEvent.ACTION_UP) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
            // Returning false leaves the event unconsumed, so the field still receives the key.
            return@OnKeyListener false
        })

        // Matching is a case-sensitive substring test: typing "park" keeps "Oakpark" but drops
        // "Parkside". A blank query shows no rows, not all of them.
        viewModel.searchText.observe(this, Observer { name ->
            if (!name.isBlank()) {
                viewModel.run {
                    filtered.value = allCommunities.filter { bean ->
                        bean.communityName!!.contains(viewModel.searchText.value!!)
                    }
                }
            } else {
                viewModel.filtered.value = emptyList()
            }
        })

        viewModel.done.observe(this, Observer { perform ->
            if (perform) {
                EventBus.getDefault().post(CommunityPickedEvent())

                if (firstChoose) {
                    startActivity(Intent(this, CompleteInfoActivity::class.java))
                } else {
                    EventBus.getDefault().post(ChangeCommunityEvent())
                }
                finish()
            }
        })
    }
}
