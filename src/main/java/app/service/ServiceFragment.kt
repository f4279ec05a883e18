/*
 * Service screen that shows a grid of often-used menus, plus a tab for each system menu whose
 * second-level menus fill a list below. Data flows from HomeViewModel: servicePage builds the grid
 * and tabs and seeds secondMenus with the first tab's menus. Tab selection swaps secondMenus, and
 * MenuObserver rebuilds the list adapter on each change. The toolbar's progress callback calls
 * fetchData, and text updates appear as toasts.
 */
package app.service

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import presenters.ActionCallback
import app.databinding.TabListBinding
import app.util.ToastHelper
import com.google.android.material.tabs.TabLayout
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.model.SecondMenuBean
import com.dratavia.dolphin.ui.service.model.ServicePageBean
import app.viewmodel4.HomeViewModel
import ui.servicemenu.MostUsedAdapter
import ui.servicemenu.ServiceMenuAdapter

class ServiceFragment : Fragment() {


    lateinit var viewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so it outlives view re-creation within the
        // fragment.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(HomeViewModel::class.java)
        val binding = DataBindingUtil.inflate<TabListBinding>(inflater, R.layout.fragment_service, container, false)
        viewModel.text.observe(viewLifecycleOwner, ToastObserver)
        binding.setModel(viewModel)
        binding.lifecycleOwner = this



        // Four columns for the often-used grid and three for the second-level menu list.
        binding.gridView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)

        viewModel.servicePage.observe(viewLifecycleOwner, object : Observer<ServicePageBean> {
            override fun onChanged(bean: ServicePageBean) {
                // An empty or null list leaves the previous grid adapter in place.
                if (!bean.oftenMenus.isNullOrEmpty()) {
                    val adapter = MostUsedAdapter(bean.oftenMenus!!)
                    adapter.mListener = MostUsedClickListener()
                    binding.gridView.adapter = adapter
                }
                if (!bean.sysMenus.isNullOrEmpty()) {
                    // Tabs are rebuilt from scratch. Each addTab appends, so getTabAt(i) is the
                    // tab just added; for example, three sysMenus give tabs 0 to 2, titled in
                    // order.
                    binding.tabLayout.removeAllTabs()
                    for (i in bean.sysMenus!!.indices) {
                        // 生成自定义布局的View
                        binding.tabLayout.addTab(
                            binding.tabLayout.newTab()
                                .setCustomView(R.layout.custom_service_tab)
                        )

                        // 在代码中改变TabView的标题
                        val tabView = binding.tabLayout.getTabAt(i)
                        val view = tabView!!.customView
                        val text = view!!.findViewById<TextView>(R.id.text)!!
                        text.text = bean.sysMenus!![i].title
                    }
                    // The first system menu's menus must be non-null, or the !! throws.
                    viewModel.secondMenus.value = bean.sysMenus!![0].menus!!
                }
            }

        })
        binding.toolbarInclude.setProgressState(ActionCallback { viewModel.fetchData() })

        viewModel.secondMenus.observe(viewLifecycleOwner, MenuObserver(binding))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView
                val text = view!!.findViewById<TextView>(R.id.text)
                // This reads the current page's sysMenus by tab position, so a page must have been
                // delivered before any tab exists.
                viewModel.secondMenus.value =
                    viewModel.servicePage.value!!.sysMenus!![tab.position].menus
                // A selected title grows from 15 to 20 over 300 ms, and onTabUnselected reverses
                // this.
                ObjectAnimator.ofFloat(text, "textSize", 15f, 20f).apply {
                    duration = 300
                }.start()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView
                ObjectAnimator.ofFloat(
                    view!!.findViewById<TextView>(R.id.text),
                    "textSize",
                    20f,
                    15f
                ).apply { duration = 300 }.start()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        return binding.root
    }

    /**
     * Nested, not inner, so it holds only the binding it is given. Each menu list gets a fresh
     * ServiceMenuAdapter with its own MenuItemClickListener.
     */
    class MenuObserver(private val binding: TabListBinding): Observer<List<SecondMenuBean>> {
        override fun onChanged(t: List<SecondMenuBean>) {
            val dataShowAdapter =
                ServiceMenuAdapter(t)
            dataShowAdapter.mListener = MenuItemClickListener()
            binding.recyclerView.adapter = dataShowAdapter
        }
    }

    /**
     * Stateless singleton that skips null and blank strings.
     */
    object ToastObserver: Observer<String?> {
        override fun onChanged(t: String?) {
            if (!t.isNullOrBlank())
                ToastHelper.show(t)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
