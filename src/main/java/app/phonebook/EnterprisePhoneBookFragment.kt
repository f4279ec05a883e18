/*
 * Shows a paged, pull-to-refresh list of enterprise phone users of one type, with a confirmation
 * step per row. onCreateView builds an EnterpriseUserViewModel through the nested factory, binds
 * it to the layout, and wires the adapter, the load-state observer and the refresh gesture. A
 * swipe and any RefreshEvent from EventBus both invalidate the current data source so paging
 * reloads. Tapping a row saves its position and shows a shared ConfirmDialog; onConfirm reads that
 * position back from the paged list and runs sync for that user's id.
 */
package app.phonebook

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter4.EnterpriseAdapter
import app.base.BaseVmFragment
import app.base2.LoginViewModel
import decoration.DividerItemDecoration2
import app.databinding.RefreshListOnlyBinding
import app.di.AppContainer
import app.dialog.ConfirmDialog
import app.model2.RefreshEvent
import app.phonebook.viewmodel.EnterpriseUserViewModel
import app.util.CoroutineUtils
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.phonebook.controller.PhoneDetailActivity
import com.dratavia.dolphin.ui.phonebook.model.EnterprisePhoneUserBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EnterprisePhoneBookFragment : BaseVmFragment(), ConfirmDialog.ConfirmListener {

    /**
     * Set in onCreateView; getViewModel, onConfirm and refreshAll all need it to be set first.
     */
    private lateinit var viewModel: EnterpriseUserViewModel

    /**
     * The row last tapped, -1 until any row is tapped; onConfirm uses it as an index into the
     * current paged list.
     */
    private var selectedPosition = -1

    override fun getViewModel(): LoginViewModel = viewModel

    override fun onConfirm() {
        // The id is read when the dialog is confirmed, not when the row is tapped, and each !!
        // requires the list, the item and its id to be present.
        val id = viewModel.pagedUsers.value!![selectedPosition]!!.id!!
        // sync runs in the view model's scope with its exception handler and scope added to the
        // context, so the job is tied to the view model rather than this view.
        CoroutineUtils.launch(viewModel.viewModelScope, viewModel.createExceptionHandler() + viewModel.scope) {
            viewModel.sync(id)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Registration here is matched by unregistering in onDestroyView, so events only arrive
        // while a view exists.
        EventBus.getDefault().register(this)

        val serviceLocator = AppContainer.instance(context!!)
        // The fragment arguments must carry "type"; the factory wraps it in a one-entry map, for
        // example "a" becomes {"type"="a"}.
        val type = arguments!!.getString("type")!!
        // ViewModelProvider keeps the view model tied to this fragment, so the factory is only
        // used when none exists yet.
        val model = ViewModelProvider(
            this,
            ListViewModelFactory(
                type,
                serviceLocator
            )
        ).get(EnterpriseUserViewModel::class.java)
        viewModel = model

        val binding: RefreshListOnlyBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_enterprise_phone_book,
                container,
                false
            )

        binding.setItem(viewModel)
        // Setting the lifecycle owner lets LiveData used in the layout update the bound views.
        binding.lifecycleOwner = this

        //设置recyclerView属性
        binding.recyclerView.apply {

            // Each divider is 0.5 dp high, converted to pixels for this context, and inset by 72
            // and 17 dp.
            addItemDecoration(
                DividerItemDecoration2(
                    DividerItemDecoration2.DividerBuilder(this@EnterprisePhoneBookFragment.context).apply {
                        setColor(R.color.colorDivide)
                        setHeight(CoroutineUtils.dipToPx(this@EnterprisePhoneBookFragment.context, 0.5f))
                        setMargins(
                            CoroutineUtils.dpToPx(72),
                            CoroutineUtils.dpToPx(17)
                        )
                    }
                )
            )
        }

        // The lambda given to the adapter retries the current data source; if there is none, it
        // does nothing.
        val adapter = EnterpriseAdapter {
            viewModel.dataSource.currentSource?.retry()
        }
        adapter.listener = object : EnterpriseAdapter.EnterpriseClickListener {
            override fun onItemClick(bean: EnterprisePhoneUserBean, position: Int) {
                selectedPosition = position
                val tag = "resign"
                // The dialog is looked up by the tag "resign", so an existing instance is reused
                // instead of a second one being stacked.
                val confirmDialog = parentFragmentManager.findFragmentByTag(tag)
                val ftx = parentFragmentManager.beginTransaction()
                ftx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                if (confirmDialog != null) {
                    val dialog = confirmDialog as ConfirmDialog
                    // The listener is set again so the reused dialog reports to this fragment.
                    dialog.mListener = this@EnterprisePhoneBookFragment
                    // Checking isAdded keeps a dialog that is already showing from being shown
                    // twice.
                    if (!dialog.isAdded) {
                        dialog.show(ftx, tag)
                    }
                } else {
                    val dialog = ConfirmDialog().apply {
                        mListener = this@EnterprisePhoneBookFragment
                        arguments = Bundle().apply {
                            putString("title", "确认离职此员工？")
                            putString("cancelText", "取消")
                            putString("confirmText", "确认")
                        }
                    }
                    if (!dialog.isAdded) {
                        dialog.show(ftx, tag)
                    }
                }

            }

            // This opens the detail screen with the row's id under "id", the key
            // PhoneDetailViewModelFactory reads.
            override fun onResignClick(bean: EnterprisePhoneUserBean) {
                startActivity(
                    Intent(context, PhoneDetailActivity::class.java)
                        .putExtra("id", bean.id)
                )
            }
        }
        //设置数据适配器
        binding.recyclerView.adapter = adapter
        //设置刷新进度条颜色
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)

        // If state is null, no load-state observer is attached.
        viewModel.state?.observe(viewLifecycleOwner, LoadStateObserver(adapter, binding))

        viewModel.pagedUsers.observe(viewLifecycleOwner, Observer {
            // A new layout manager is set on every list emission, then submitList hands the new
            // page list to the adapter.
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            adapter.submitList(it)
        })

        // The refresh spinner is turned off by LoadStateObserver once the state is no longer
        // INIT_RUNNING.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.dataSource.currentSource?.invalidate()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAll(event: RefreshEvent) {
        viewModel.dataSource.currentSource?.invalidate()
    }

    /**
     * Cancelling the dialog does nothing, and selectedPosition keeps its last value.
     */
    override fun cancel() {

    }

    class ListViewModelFactory(
        private val type: String,
        private val serviceLocator: AppContainer
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored, so an EnterpriseUserViewModel is always returned.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return EnterpriseUserViewModel(
                serviceLocator.getRepository(),
                hashMapOf<String, String>().apply { put("type", type) }
            ) as T
        }
    }

    /**
     * The binding is only a local value in onCreateView, so nothing is held here to release.
     */
    override fun releaseBinding() {

    }
}
