/*
 * Abstract screen where the user picks a community from the list held by CommunityItemModel.
 * onCreate binds the layout, then wires the model's LiveData: each list emission builds a new
 * CommunityAdapter whose clicks go to CommunityClickHandler, the four flags feed
 * ChooseCommunityObserver with indices 0 to 3, and dataResult drives the refresh spinner through
 * LoadingStateObserver. The activity is registered with EventBus from onCreate until onDestroy,
 * and a CommunityPickedEvent posted in that window closes it. firstChoose is read from the intent
 * before any observer is attached, and the observers read it later to choose where to go.
 */
package app.home

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseVmActivity
import app.base2.LoginViewModel
import app.databinding.ListBinding
import app.databinding.LoadingStateBinding
import decoration.DividerItemDecoration2
import app.department.adapter.CommunityAdapter
import app.menu.CommunityItemModel
import app.model2.CommunityPickedEvent
import app.util.CoroutineUtils
import com.dratavia.dolphin.rg.R
import presenters.ActionCallback
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

abstract class ChooseCommunityActivity2 : BaseVmActivity() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Creates CommunityItemModel through the factory the first time value is read and caches it;
     * because the store is the activity's ViewModelStore, a recreated activity gets the same model
     * back.
     */
    val viewModelLazy = ViewModelLazy(
        CommunityItemModel::class,
        ActivityViewModelStoreGetter(this),
        {
            ListViewModelFactory(
                this
            )
        }
    )

    val communityViewModel: CommunityItemModel
        get() = viewModelLazy.value

    /**
     * Hands BaseVmActivity the same instance as communityViewModel, typed as LoginViewModel.
     */
    override val viewModel: LoginViewModel
        get() = communityViewModel

    /**
     * Delivered on the main thread, and only while the activity is registered, i.e. between
     * onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bindSuccess(event: CommunityPickedEvent) {
        finish()
    }

    /**
     * Stays false unless the intent carries a "firstChoose" extra set to true.
     */
    var firstChoose = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val binding: ListBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_choose_community
        )
        binding.setListModel(communityViewModel)
        firstChoose = intent.getBooleanExtra("firstChoose",false)

        // On the first choice the user cannot go back
        if (firstChoose) {
            binding.toolbar.navigationIcon = null
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        val emptyState: LoadingStateBinding = binding.emptyState
        // The empty or error state's action reloads the list, so the user can retry from there.
        emptyState.setProgressState(object : ActionCallback {
            override fun onAction() {
                communityViewModel.loadCommunities()
            }
        })

        // Each emission replaces the adapter rather than updating the existing one.
        communityViewModel.communities.observe(this, Observer { list: List<*> ->
            binding.recyclerView.setAdapter(
                CommunityAdapter(
                    list,
                    CommunityClickHandler(this)
                )
            )
        })
        // The index picks the branch in ChooseCommunityObserver, so these numbers must stay in
        // step with its when block.
        communityViewModel.isLoading.observe(this, ChooseCommunityObserver(0, this))
        communityViewModel.noPermission.observe(this, ChooseCommunityObserver(1, this))
        communityViewModel.permissionGranted.observe(this, ChooseCommunityObserver(2, this))
        communityViewModel.isSubmitting.observe(this, ChooseCommunityObserver(3, this))
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration2(
                DividerItemDecoration2.DividerBuilder(this).apply {
                    setColor(R.color.colorDivide)
                    setSize(CoroutineUtils.dp(0.5f).roundToInt())
                }
            )
        )
        // Lets the layout's binding expressions observe LiveData, which they need to update.
        binding.setLifecycleOwner(this)

        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener {
            val model = communityViewModel
            // The refresh runs in the model's scope, so it is cancelled when the model is cleared,
            // and failures go to the model's exceptionHandler.
            model.viewModelScope.launch(model.loadContext() + model.exceptionHandler) {
                model.refreshCommunities()
            }
        }

        communityViewModel.dataResult.observe(this, LoadingStateObserver(binding))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate; without it the bus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this)
    }


}
