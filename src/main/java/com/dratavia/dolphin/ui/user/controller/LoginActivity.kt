/*
 * Drives the login screen from LoginViewModel's LiveData: the layout is bound to the model, and
 * each observed flag becomes a navigation or UI action. A loaded user with no current community is
 * sent to the community picker; otherwise loginCheck runs. A true loginSuccess opens MainActivity
 * and closes this screen. The other flags open the protocol, privacy, register and forget-password
 * screens or hide the keyboard. All notifications are cleared on entry, and a notice dialog
 * appears while the stored first flag is set.
 */
package com.dratavia.dolphin.ui.user.controller

import app.account.LoginViewModel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelLazy
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.main.controller.ChooseCommunityActivity
import com.dratavia.dolphin.ui.main.controller.MainActivity
import com.dratavia.dolphin.ui.main.controller.ServiceProtocolActivity
import app.search.community.LoginViewModelFactory
import app.databinding.LoginFormBinding2
import app.home.NoticeDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginActivity : BaseVmActivity() {
    /**
     * The model is built by LoginViewModelFactory from this activity and kept in the activity's
     * ViewModelStore, so the same instance survives configuration changes.
     */
    override val viewModel by ViewModelLazy(LoginViewModel::class, { viewModelStore }, { LoginViewModelFactory(this) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        val binding: LoginFormBinding2 = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.setModel(viewModel)
        viewModel.user.observe(this) {
            // A user without a current community goes to ChooseCommunityActivity with
            // firstChoose=true, and this screen closes instead of running the login check.
            if (it.currentCommunity == null) {
                startActivity(Intent(this, ChooseCommunityActivity::class.java).putExtra("firstChoose", true))
                finish()
            } else {
                viewModel.loginCheck()
            }
        }
        viewModel.pending.observe(this) {
            if (it) {
                // Each flag is reset to false before it is acted on, so it fires only once.
                // LiveData hands its latest value to an observer that registers again, for example
                // after rotation, and without the reset the screen would reopen.
                viewModel.pending.value = false
                startActivity(Intent(this, ServiceProtocolActivity::class.java))
            }
        }
        viewModel.checked.observe(this) {
            if (it) {
                viewModel.checked.value = false
                // This uses the same one-shot pattern as pending, but it opens the protocol screen
                // with isPrivacy=true.
                startActivity(Intent(this, ServiceProtocolActivity::class.java).putExtra("isPrivacy", true))
            }
        }
        viewModel.loginSuccess.observe(this) {
            if (it) {
                viewModel.loginSuccess.value = false
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
        viewModel.sendingCode.observe(this) {
            if (it) {
                viewModel.sendingCode.value = false
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The decor view's window token targets this window whichever field has focus, and
                // flag 0 hides the keyboard without extra conditions.
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
        }
        viewModel.showDialog.observe(this) {
            if (it) {
                // Despite its name, showDialog opens RegisterActivity, not a dialog.
                startActivity(Intent(this, RegisterActivity::class.java))
                viewModel.showDialog.value = false
            }
        }
        viewModel.showError.observe(this) {
            if (it) {
                // Likewise, showError leads to ForgetPasswordActivity.
                startActivity(Intent(this, ForgetPasswordActivity::class.java))
                viewModel.showError.value = false
            }
        }
        // This lets binding expressions in the layout observe LiveData, tied to this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        // The notice dialog is shown while the "first" flag is still set
        GlobalScope.launch(Dispatchers.Main) {
            if (isFirst) {
                val notice = NoticeDialogFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                notice.show(transaction, "notice")
            }
        }
    }

    /**
     * The stored first flag is read again on each access. When the LOGIN_STATE preferences hold no
     * such key, the value counts as true, so the notice shows when nothing has been stored yet.
     */
    private val isFirst: Boolean
        get() {
            val sharedPreferences = getSharedPreferences("LOGIN_STATE", Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean("first", true)
        }
}
