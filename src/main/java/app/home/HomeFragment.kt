/*
 * Home tab fragment. onCreateView builds HomeViewModel from the repository supplied by
 * AppContainer, binds fragment_home, and observes the model: homePages rebuilds the menu adapter,
 * dataResult toggles the refresh spinner, birthday may show a dialog, memberCode sets the badge
 * and label, and two flags navigate through HomeNavigationObserver. The count behind memberCode is
 * reloaded through MemberCodeLoader on every resume and on every NotificationEvent. EventBus
 * registration happens in onCreateView, guarded by isRegistered, and is undone in onDestroy,
 * because the view can be created more than once for one fragment instance.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HomeBinding2
import app.dialog.BirthdayDialog
import app.department.adapter.HomeAdapter
import app.di.AppContainer
import app.menu.HomeViewModel
import app.menu.MemberCodeLoader
import app.model2.NotificationEvent
import app.repository.DolphinRepository
import app.util.BadgeUtil
import com.dratavia.dolphin.app.DolphinApplication
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.model.BirthdayBean
import com.dratavia.dolphin.ui.message.controller.MessageListActivity
import com.dratavia.dolphin.ui.scan.controller.HomePageScanActivity
import com.dratavia.dolphin.vo.Resource
import com.dratavia.dolphin.vo.Status
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenters.ActionCallback

class HomeFragment : Fragment(), HomeAdapter.OnItemClickListener {
    /**
     * Called by HomeAdapter; opens the message list with type 1.
     */
    override fun onClick2() {
        startActivity(Intent(context, MessageListActivity::class.java).putExtra("type", 1))
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Ignores modelClass and always builds HomeViewModel, so it may be used only where
     * HomeViewModel is requested, as it is below.
     */
    class HomeViewModelFactory(private val repository: DolphinRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return HomeViewModel(repository) as T
        }

    }

    lateinit var binding: HomeBinding2

    /**
     * Assigned in onCreateView; HomeNavigationObserver and HomeUserObserver read it, so it must be
     * set before they run.
     */
    lateinit var viewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // Without the guard, a second onCreateView on the same instance would register it again,
        // and EventBus throws when a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val repository = DolphinApplication.instance!!.applicationContext.let {
            AppContainer.getInstance(
                it
            ).getRepository()
        }
        // Scoped to the fragment rather than its view, so the same model survives view recreation,
        // and the factory is used only when the model is first created.
        viewModel =
            ViewModelProvider(this, HomeViewModelFactory(repository)).get(HomeViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, group, false)
        binding.setHomeModel(viewModel)

        binding.setLifecycleOwner(this)

        binding.itemList.layoutManager = LinearLayoutManager(context)

        // Observers use viewLifecycleOwner, so they are removed with the view and do not pile up
        // when it is recreated.
        viewModel.homePages.observe(viewLifecycleOwner, Observer {
            val homeAdapter = HomeAdapter(it)
            // Menu item clicks go to HomeMenuListener, while the adapter's onClick2 comes back to
            // this fragment.
            homeAdapter.onItemClickListener = HomeMenuListener(this)
            homeAdapter.onItemClick = this
            binding.itemList.adapter = homeAdapter

        })
        viewModel.isError.observe(viewLifecycleOwner, HomeNavigationObserver(0, this))
        // Tapping the notice icon raises the flag that HomeNavigationObserver index 0 turns into a
        // NoticeTypeActivity launch.
        binding.root.findViewById<View>(R.id.iv_notice).setOnClickListener { viewModel.isError.value = true }
        // HomeUserObserver starts the push service once a user is loaded.
        viewModel.user.observe(viewLifecycleOwner, HomeUserObserver(this))
        binding.setHandler(object :
            ActionCallback {
            override fun onAction() {
                viewModel.loadData()
            }
        })
        viewModel.dataResult.observe(viewLifecycleOwner, Observer {
            // The spinner shows only while the status is LOADING and hides for every other status.
            binding.refreshLayout.isRefreshing = (it as Resource<*>).status == Status.LOADING
        })
        // When isLoadingMore becomes true, index 1 opens ChooseCommunityActivity.
        viewModel.isLoadingMore.observe(viewLifecycleOwner, HomeNavigationObserver(1, this))
        viewModel.birthday.observe(viewLifecycleOwner, Observer {
            val bean = it as BirthdayBean
            // The greeting dialog is shown only the first time
            if (bean.isFirst) {
                BirthdayDialog().let { dialogFragment ->
                    val bundle = Bundle()
                    // BirthdayDialog receives its text and image through the keys "title",
                    // "content" and "url".
                    bundle.putString("title", bean.blessingPerson)
                    bundle.putString("content", bean.blessingWords)
                    bundle.putString("url", bean.imageUrl)
                    dialogFragment.arguments = bundle
                    parentFragmentManager.beginTransaction().run {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        dialogFragment.show(this, "")
                    }
                }
            }
        })
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener {
            val model = viewModel
            // The refresh runs in the model's scope, combining the model's exception handler with
            // its scope context.
            model.viewModelScope.launch(model.createExceptionHandler() + model.scope) {
                model.loadHomePages()
            }
        }
        binding.avatar.setOnClickListener {
            startActivity(
                Intent(context, HomePageScanActivity::class.java)
                    .putExtra(
                        "menu",
                        viewModel.extraMenu.value ?: throw NullPointerException()
                    )
            )
        }
        viewModel.memberCode.observe(viewLifecycleOwner, Observer {
            // The badge gets the raw string, while the label is capped: "150" shows "99+", while
            // "99" and "42" show as they are.
            BadgeUtil.setBadgeCountText(it, activity)
            if (it.toInt() > 99) {
                binding.nameText.text = "99+"
            } else {
                binding.nameText.text = it
            }
        })
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // The count is reloaded each time the fragment resumes, so it is fresh when the user
        // returns.
        model.viewModelScope.launch {
            MemberCodeLoader(model).load()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessageCount(event: NotificationEvent) {
        val model = viewModel
        model.viewModelScope.launch {
            MemberCodeLoader(model).load()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
