/*
 * Base fragment that handles loginResult the way BaseVmActivity does, but ties the observer to the
 * view lifecycle, so it stops at onDestroyView, where subclasses release their binding. The
 * loading dialog lives in the host activity's fragment manager under the tag "loading".
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.base2.LoginViewModel
import app.dialog.LoadingDialog
import app.util.ToastHelper
import com.dratavia.dolphin.vo.Resource
import com.dratavia.dolphin.vo.Status

abstract class BaseVmFragment : Fragment() {
    abstract fun getViewModel(): LoginViewModel

    abstract fun releaseBinding()

    fun dismissLoading() {
        // Dismissal is skipped unless this fragment is started.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            (activity?.supportFragmentManager?.findFragmentByTag("loading") as? DialogFragment)?.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner detaches this observer when the view is destroyed, so each new view
        // registers afresh.
        getViewModel().loginResult.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissLoading()
                    if (it.data != null) {
                        ToastHelper.show(it.data)
                    }
                }
                Status.ERROR -> {
                    dismissLoading()
                    ToastHelper.show(it.message)
                }
                Status.LOADING -> {
                    val prev = activity?.supportFragmentManager?.findFragmentByTag("loading")
                    var transaction: FragmentTransaction? = null
                    transaction = activity?.supportFragmentManager?.beginTransaction()
                    transaction?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    // Any earlier dialog under the tag is removed in the same transaction that
                    // adds the new one, which leaves one dialog at a time. The activity must be
                    // attached, because a null transaction throws at the !! asserts.
                    if (prev != null) {
                        transaction!!.remove(prev)
                    }
                    LoadingDialog().show(transaction!!, "loading")
                }
                Status.NOT_FIND -> Unit
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        releaseBinding()
    }
}
