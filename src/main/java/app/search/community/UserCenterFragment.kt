/*
 * Hosts a user-center page driven by MinePageViewModel. onCreateView builds the view model, binds
 * it to the layout and attaches observers. These rebuild the menu adapter, strip a drawable for
 * users whose type isn't "2", and open the company bind screens when loggedIn or loading turns
 * true. Page data is relaunched on every resume, and an InfoUpdateEvent from the event bus reloads
 * the user.
 */
package app.search.community

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.LoadLiveDataCoroutine
import app.account.MinePageViewModel
import app.adapter6.SecondMenuAdapter
import app.base.BaseVmFragment
import app.databinding.CheckedAvatarBinding
import app.di.AppContainer
import app.model2.InfoUpdateEvent
import app.repository.DolphinRepository
import app.util.CoroutineUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.controller.BindCompanyActivity
import com.dratavia.dolphin.ui.user.controller.BindCompanyListActivity
import com.dratavia.dolphin.ui.user.model.MinePageBean
import com.dratavia.dolphin.ui.user.model.User
import decoration.DividerItemDecoration2
import java.util.Objects
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenters.ActionCallback

abstract class UserCenterFragment : BaseVmFragment() {

    class UserCenterViewModelFactory(private val repository: DolphinRepository) :
            ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MinePageViewModel(repository) as T
        }

    }

    override fun getViewModel(): MinePageViewModel {
        return viewModel
    }

    /**
     * Set in onCreateView; getViewModel and the observers throw if reached before that.
     */
    private lateinit var viewModel: MinePageViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The check keeps a recreated view from registering the same fragment twice, which
        // EventBus rejects; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val repository = AppContainer.HOLDER.getInstance(context!!).getRepository()
        val viewModelFactory = UserCenterViewModelFactory(repository)
        // ViewModelProvider keyed on the fragment returns the same instance across view
        // recreation, so the factory runs only the first time.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MinePageViewModel::class.java)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<CheckedAvatarBinding>(inflater,
                R.layout.fragment_user_center, container, false)
        binding.setBindingItem(viewModel)
        binding.lifecycleOwner = this
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Observers use viewLifecycleOwner so they detach with the view while the view model
        // outlives it.
        viewModel.minePage.observe(viewLifecycleOwner, MenuListObserver<Any>(binding))
        viewModel.loggedIn.observe(viewLifecycleOwner, ActionObserver<Any>(0,
                this))
        viewModel.user.observe(viewLifecycleOwner, UserTypeObserver(binding))
        viewModel.loading.observe(viewLifecycleOwner, ActionObserver<Any>(1,
                this))
        val actionSwitcher = binding.includedBar

        // The bar's callback reloads both the user and the menu page.
        actionSwitcher.setProgressState(ActionCallback {
            viewModel.loadUser()
            viewModel.loadMinePage()
        })
        val context = context
        val builder = DividerItemDecoration2.DividerBuilder(context)
        builder.colorRes(R.color.colorDivide)
        // Divider thickness is the pixel value of 0.5 dp rounded to the nearest whole pixel.
        builder.size(CoroutineUtils.dpToPx(0.5f).roundToInt())
        recyclerView.addItemDecoration(DividerItemDecoration2(builder))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so LoadLiveDataCoroutine is relaunched whenever the fragment
        // returns to the foreground.
        val viewModel = viewModel
        Objects.requireNonNull(viewModel)
        // the bit mask marks the arguments left at their defaults
        CoroutineUtils.launch(viewModel.viewModelScope, null, null, LoadLiveDataCoroutine(viewModel, null), 3, null)
    }

    /**
     * Delivered on the main thread, so loadUser runs on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(updateEvent: InfoUpdateEvent) {
        viewModel.loadUser()
    }


    private class MenuListObserver<T>(private val binding: CheckedAvatarBinding) : Observer<T?> {

        override fun onChanged(data: T?) {
            // A new SecondMenuAdapter replaces the old one on every emission; a null page or null
            // menus throws.
            val minePageBean = data as MinePageBean?
            binding.recyclerView.adapter =
                    SecondMenuAdapter(minePageBean!!.menus!!, MenuItemClickListener())
        }

    }

    /**
     * One class serves two flags: action 0 handles loggedIn and action 1 handles loading, and host
     * must be a UserCenterFragment.
     */
    private class ActionObserver<T>(private val action: Int, private val host: Any) : Observer<T?> {

        override fun onChanged(data: T?) {
            when (action) {
                0 -> {
                    // Resetting the flag to false consumes it, so LiveData redelivering the last
                    // value to a new observer doesn't open the screen again.
                    val loggedIn = data as Boolean?
                    if (loggedIn!!) {
                        (host as UserCenterFragment).viewModel.loggedIn.value = false
                        val user = (host as UserCenterFragment).viewModel.user
                        val value = user.value
                        // BindCompanyListActivity opens only for a user whose type is "2" and
                        // whose applyBindStatus is non-zero; a null user throws.
                        if (value!!.type == "2") {
                            if ((host as UserCenterFragment).viewModel.user.value!!.applyBindStatus != 0) {
                                (host as UserCenterFragment).startActivity(
                                        Intent((host as UserCenterFragment).context,
                                                BindCompanyListActivity::class.java))
                            }
                        }
                    }
                }
                1 -> {
                    // A true loading value is likewise consumed before BindCompanyActivity is
                    // started.
                    val b = data as Boolean?
                    if (b!!) {
                        (host as UserCenterFragment).viewModel.loading.value = false
                        val thisObj = host as UserCenterFragment
                        thisObj.startActivity(Intent(thisObj.context, BindCompanyActivity::class.java))
                    }
                }
            }
        }
    }

    private class UserTypeObserver<T>(private val binding: CheckedAvatarBinding) : Observer<T?> {

        override fun onChanged(data: T?) {
            val user = data as User?
            val type = user!!.type
            // Only users whose type is exactly "2" keep the compound drawables on secondTextView;
            // every other type, null included, loses them.
            if (type != "2") {
                binding.secondTextView.setCompoundDrawables(null, null, null, null)
            }
        }

    }

    override fun releaseBinding() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
    }

}
