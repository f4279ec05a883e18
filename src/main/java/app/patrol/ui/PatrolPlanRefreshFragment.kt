/*
 * Lists the plan for one tab position and chosen time, and reloads it on demand or whenever a
 * PatrolSubmitEvent arrives. The position and time come from the arguments into
 * RefreshViewModelFactory. Each emitted plan with details replaces the list adapter, whose item
 * taps go to RefreshDetailItemClickListener. The binding's detail callback and the event handler
 * both call loadPlan.
 */
package app.patrol.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.PatrolAdapter
import app.base.BaseVmFragment
import app.base2.LoginViewModel
import app.databinding.ItemListBinding2
import app.di.AppContainer
import event.PatrolSubmitEvent
import app.viewmodel.PatrolPlanViewModel2
import com.dratavia.dolphin.rg.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenters.ActionCallback

class PatrolPlanRefreshFragment : BaseVmFragment() {
    lateinit var binding: ItemListBinding2
    lateinit var viewModel: PatrolPlanViewModel2

    override fun getViewModel(): LoginViewModel {
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patrol_plan_refresh, container, false)
        binding.lifecycleOwner = this
        val component = AppContainer.getInstance(context!!)
        // Missing arguments throw; a missing position defaults to 0 and a missing chooseTime to
        // the current time.
        val index = arguments!!.getInt("position", 0)
        val time = arguments!!.getLong("chooseTime", System.currentTimeMillis())
        val factory = RefreshViewModelFactory(component, index, time)
        viewModel = ViewModelProvider(this, factory).get(PatrolPlanViewModel2::class.java)
        //初始化
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewModel.plan.observe(viewLifecycleOwner, Observer { t ->
            t.details?.let { data ->
                val adapter = PatrolAdapter(data, viewModel.plan.value!!.dealUser!!)
                adapter.mListener = RefreshDetailItemClickListener(this)
                binding.recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        })
        // Whatever in the layout invokes this callback reloads the plan.
        binding.setDetail(object : ActionCallback {
            override fun onAction() {
                viewModel.loadPlan()
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so loadPlan runs there after a patrol submission is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshDot(event: PatrolSubmitEvent) {
        viewModel.loadPlan()
    }

    override fun releaseBinding() {
    }

}
