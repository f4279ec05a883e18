package workbench

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ItemListBinding
import app.di.AppContainer
import app.repository.DolphinRepository
import com.dratavia.dolphin.rg.R
import presenters.ActionCallback
import app.menu.SecondMenuAdapter
import app.workbench.WorkBenchTodoAdapter
import app.workbench.WorkBenchViewModel

class WorkBenchFragment : Fragment() {
  lateinit var viewModel: WorkBenchViewModel

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // context!! throws if the fragment has no context at this point.
    val appContainer = AppContainer.getInstance(context!!)
    viewModel = ViewModelProvider(
      this, WorkBenchFragment.ViewModelFactory(appContainer.getRepository())
    )
      .get(WorkBenchViewModel::class.java)
    val binding = DataBindingUtil
      .inflate<ItemListBinding>(inflater, R.layout.fragment_workbench, container, false)

    binding.setItemData(viewModel)
    // Ties bound LiveData to the view's lifecycle rather than the fragment's.
    binding.lifecycleOwner = viewLifecycleOwner
    viewModel.page.observe(viewLifecycleOwner, Observer {
      // A null menu list keeps the earlier grid; an empty one gives span 0, raised to 1 because
      // GridLayoutManager needs at least one span.
      it.sysMenus?.let { menus ->
        // One grid column per menu entry
        binding.itemList.layoutManager = GridLayoutManager(context, menus.size.coerceAtLeast(1))
        binding.itemList.adapter = SecondMenuAdapter(menus).apply {
          clickListener = SecondMenuClickHandler()
        }
      }

      it.toDos?.let { todos ->
        binding.secondList.layoutManager = LinearLayoutManager(context)
        // Every list, an empty one too, replaces the adapter of an earlier emission.
        binding.secondList.adapter = WorkBenchTodoAdapter(todos).apply {
          clickListener = WorkBenchTodoClickHandler()
        }
      }
    })

    binding.headerInfo.setProgressState(object : ActionCallback {
      override fun onAction() {
        viewModel.retry()
      }
    })

    viewModel.dataResult.observe(
      viewLifecycleOwner,
      SwipeRefreshObserver(binding)
    )

    binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
    binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }

    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, the first one after creation too, so the data reloads each time the
    // screen returns.
    viewModel.refresh()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  class ViewModelFactory(private val repository: DolphinRepository) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
      // Returns a WorkBenchViewModel whatever modelClass is asked for.
      return WorkBenchViewModel(repository) as T

    }
  }


}
