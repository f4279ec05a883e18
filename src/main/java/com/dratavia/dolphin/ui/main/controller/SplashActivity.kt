/*
 * Decides where the app goes from the launch screen. It binds the layout to the view model, then
 * watches userState and starts the login, community-choice or main screen. It finishes itself
 * after each start, so Back never returns to the splash. It also hands each countText value to
 * BadgeUtil.
 */
package com.dratavia.dolphin.ui.main.controller

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.base.BaseVmActivity
import com.dratavia.dolphin.rg.R
import com.dratavia.dolphin.ui.user.controller.LoginActivity
import app.databinding.FragmentStatusBinding
import app.home.ProfileViewModelFactory
import app.menu.HomeViewModel2
import app.util.BadgeUtil

@Suppress("DEPRECATION")
class SplashActivity : BaseVmActivity() {
    companion object {
        const val STATUS_INIT = 0
    }

    /**
     * Built by ProfileViewModelFactory with this activity; the base class observes its results.
     */
    override val viewModel by viewModels<HomeViewModel2> { ProfileViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model becomes the binding's item and this activity its lifecycle owner, so
        // LiveData used in the layout updates while the activity is active.
        val bind = DataBindingUtil.setContentView<FragmentStatusBinding>(
            this, R.layout.activity_splash)
            .apply { setItem(viewModel) }
            .apply { lifecycleOwner = this@SplashActivity }

        // 0: login, 1: choose community, 2: main page
        viewModel.userState.observe(this, Observer {
            when (it) {
                0 -> {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
                1 -> {
                    // The "firstChoose" extra is set to true on this route only.
                    startActivity(
                        Intent(this, ChooseCommunityActivity::class.java).putExtra(
                            "firstChoose",
                            true
                        )
                    )
                    finish()
                }

                2 -> {
                    // Because of erasure, the cast checks only that homePages is an ArrayList and
                    // throws ClassCastException otherwise; the list then travels as the "homeMenu"
                    // parcelable extra.
                    startActivity(Intent(this, MainActivity::class.java).putParcelableArrayListExtra("homeMenu",viewModel.homePages as java.util.ArrayList<out Parcelable>))
                    finish()
                }

                else -> Unit
            }
        })

        // Each new count text is passed to BadgeUtil together with this activity.
        viewModel.countText.observe(this, Observer {
            BadgeUtil.setBadgeCountText(it,this)

        })

    }
}
