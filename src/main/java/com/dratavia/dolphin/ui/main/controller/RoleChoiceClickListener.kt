/*
 * Maps its card index to a role number and starts CompleteInfoActivity when completeFlag is set,
 * otherwise BindCompanyActivity, passing the role in the "role" extra.
 */
package com.dratavia.dolphin.ui.main.controller

import android.content.Intent
import android.view.View
import com.dratavia.dolphin.ui.user.controller.BindCompanyActivity

class RoleChoiceClickListener(
	private var index: Int,
	private val activity: ChooseRoleActivity,
	private val completeFlag: Boolean
) :
	View.OnClickListener {

	override fun onClick(v: View) {
		// Button index 0 selects role 1, index 1 selects role 2.
		val role = when (index) {
			0 -> 1
			1 -> 2
			else -> throw NullPointerException()
		}
		val intent =
			Intent(
				activity,
				if (completeFlag) CompleteInfoActivity::class.java
				else BindCompanyActivity::class.java
			).putExtra("role", role)
		activity.startActivity(intent)
	}
}
