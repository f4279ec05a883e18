/*
 * Shows the details of one plan, passed in the arguments, as a list. The plan and its isManage
 * flag go through PlanViewModelFactory into a PlanViewModel. Each time planLiveData emits a plan
 * with details, a new PatrolAdapter is built and its item taps go to PlanDetailItemClickListener.
 */
package app.patrol.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.PatrolAdapter
import app.databinding.RecyclerOnlyBinding
import app.viewmodel.PlanViewModel
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.patrol.model.Plan

class PatrolPlanFragment : Fragment() {

    lateinit var binding: RecyclerOnlyBinding
    lateinit var viewModel: PlanViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patrol_plan, container, false)
        binding.lifecycleOwner = this
        // Throws if the arguments or the "plan" entry are missing; a missing "isManage" reads as
        // false.
        val plan = arguments!!.getParcelable<Plan>("plan")!!
        val flag = arguments!!.getBoolean("isManage")
        val factory = PlanViewModelFactory(plan, flag)
        viewModel = ViewModelProvider(this, factory).get(PlanViewModel::class.java)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The list is rebuilt only when details is non-null; a null dealUser on the current value
        // throws.
        viewModel.planLiveData.observe(viewLifecycleOwner, Observer { t ->
            t.details?.let { data ->
                val adapter = PatrolAdapter(data, viewModel.planLiveData.value!!.dealUser!!)
                adapter.mListener = PlanDetailItemClickListener(this)
                binding.recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
