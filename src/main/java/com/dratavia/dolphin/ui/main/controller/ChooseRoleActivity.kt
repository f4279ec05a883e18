/*
 * Shows two cards for picking a role, each wired to a RoleChoiceClickListener that opens the next
 * screen. The screen stays open until a FinishChooseRoleEvent arrives on EventBus, which is why it
 * registers in onCreate and unregisters in onDestroy. The "showBack" extra decides whether the
 * toolbar offers a back action. The "completeFlag" extra is handed to both listeners and picks
 * their destination.
 */
package com.dratavia.dolphin.ui.main.controller

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding.CardAvatarBinding
import event.FinishChooseRoleEvent
import com.dratavia.dolphin.rg.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseRoleActivity : BaseActivity() {
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun finishThis(finishChooseRoleEvent: FinishChooseRoleEvent) {
		finish()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		EventBus.getDefault().register(this)
		val binding = DataBindingUtil.setContentView<CardAvatarBinding>(
			this, R.layout.activity_choose_role
		)
		if (intent.getBooleanExtra("showBack", false)) {
			binding.toolbar.setNavigationOnClickListener { finish() }
		} else {
			// Without "showBack" the navigation icon is removed, so the toolbar offers no way
			// back.
			binding.toolbar.navigationIcon = null
		}
		val completeFlag = intent.getBooleanExtra("completeFlag", false)
		// avatarCard uses index 0, which maps to role 1; bannerCard uses index 1, which maps to
		// role 2.
		binding.avatarCard.setOnClickListener(RoleChoiceClickListener(0, this, completeFlag))
		binding.bannerCard.setOnClickListener(RoleChoiceClickListener(1, this, completeFlag))
	}

	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
	}
}
